/*
 * Wraps a plan list reply with its status code and status text; plans reuse
 * ViewMorePlansModel.PlanItem, so both replies share one plan type and its selection flag.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubscriptionPlansResponse implements Serializable {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("status")
    private String status;
    @SerializedName("plans")
    private ArrayList<ViewMorePlansModel.PlanItem> plans;

    public int getStatusCode() { return statusCode; }
    public String getStatus() { return status; }
    public ArrayList<ViewMorePlansModel.PlanItem> getPlans() { return plans; }
}

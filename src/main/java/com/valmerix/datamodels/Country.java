/*
 * Country entry that Gson fills with a code, a name and a flag URL. The selected flag also comes
 * from JSON, but setSelected can overwrite it later. The field is not transient, so a changed
 * value is kept when the object is serialized again.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("flagUrl")
    private String flagUrl;
    @SerializedName("selected")
    private boolean selected;

    public String getCode() { return code; }
    public String getName() { return name; }
    public String getFlagUrl() { return flagUrl; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}

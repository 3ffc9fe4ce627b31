/*
 * Carries a list of subscription plans with their FAQs, as read by Gson. Filterforcourse holds
 * just a bundle id, and PlanItem extends it, so each plan has its own bundleId plus a details list
 * of further Filterforcourse entries. PlanItem keeps many price fields side by side, and several
 * getters return one field under two names. Plan is a separate, smaller plan type that does not
 * extend Filterforcourse. Both plan types keep a selected flag that stays outside JSON.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ViewMorePlansModel implements Serializable {
    @SerializedName("plans")
    private ArrayList<PlanItem> plans;

    public ArrayList<PlanItem> getPlans() { return plans; }

    /**
     * Reuses the FAQ type from SubscriptionPaymentData, so both screens share one question and
     * answer shape.
     */
    @SerializedName("bundleFaqs")
    private ArrayList<SubscriptionPaymentData.BundleFAQ> bundleFaqs;

    public ArrayList<SubscriptionPaymentData.BundleFAQ> getBundleFaqs() { return bundleFaqs; }

    /**
     * bundleId is boxed, so an absent value stays null rather than 0; callers must check before
     * unboxing.
     */
    public static class Filterforcourse implements Serializable {
        @SerializedName("bundleId")
        private Integer bundleId;

        public Integer getBundleId() { return bundleId; }
    }

    /**
     * Gson reads this class's fields and the inherited bundleId from the same JSON object.
     */
    public static class PlanItem extends Filterforcourse {
        @SerializedName("planId")
        private String planId;
        @SerializedName("name")
        private String name;
        @SerializedName("title")
        private String title;
        @SerializedName("duration")
        private String duration;
        @SerializedName("months")
        private int months;
        @SerializedName("plantype")
        private int plantype;
        /**
         * The amount fields differ in type: price is a string, most of the others are primitive
         * doubles, and showingPrice and couponDiscount are boxed.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("originalPrice")
        private double originalPrice;
        /**
         * Gson builds PlanItem through its implicit no-argument constructor, so showingPrice and
         * couponDiscount start at 0.0. A missing key leaves them at 0.0, but an explicit JSON null
         * replaces that with null.
         */
        @SerializedName("showingPrice")
        private Double showingPrice = 0.0;
        @SerializedName("sellingPrice")
        private double sellingPrice;
        @SerializedName("salePrice")
        private double salePrice;
        @SerializedName("perMonthCost")
        private double perMonthCost;
        @SerializedName("monthlyPrice")
        private double monthlyPrice;
        @SerializedName("finalPriceAfterUseEmoney")
        private double finalPriceAfterUseEmoney;
        @SerializedName("couponDiscount")
        private Double couponDiscount = 0.0;
        @SerializedName("emoneyUsed")
        private boolean emoneyUsed;
        @SerializedName("usedEmoney")
        private String usedEmoney;
        @SerializedName("emoneyAmount")
        private String emoneyAmount;
        /**
         * courseIds arrives as one string. courseCount is boxed, so a missing count stays null,
         * unlike totalCourses, which reads as 0.
         */
        @SerializedName("courseIds")
        private String courseIds;
        @SerializedName("courseCount")
        private Integer courseCount;
        @SerializedName("totalCourses")
        private int totalCourses;
        @SerializedName("label")
        private String label;
        @SerializedName("popularLabel")
        private String popularLabel;
        @SerializedName("tagText")
        private String tagText;
        @SerializedName("message")
        private String message;
        @SerializedName("shortMessage")
        private String shortMessage;
        @SerializedName("bestValue")
        private boolean bestValue;
        @SerializedName("defaultPlan")
        private boolean defaultPlan;
        @SerializedName("highlighted")
        private boolean highlighted;
        /**
         * transient keeps selected out of both Gson and Java serialization, so a plan that has
         * just been read or deserialized starts with selected false and must be selected again.
         */
        private transient boolean selected;
        @SerializedName("priceAfterCoupon")
        private String priceAfterCoupon;

        public String getPriceAfterCoupon() { return priceAfterCoupon; }
        /**
         * details starts as an empty list, so it is not null when the key is absent; an explicit
         * JSON null would still replace it.
         */
        @SerializedName("details")
        private ArrayList<Filterforcourse> details = new ArrayList<>();

        public ArrayList<Filterforcourse> getDetails() { return details; }

        public String getPlanId() { return planId; }
        public String getName() { return name; }
        public String getTitle() { return title; }
        public String getDuration() { return duration; }
        public int getMonths() { return months; }
        public int getPlantype() { return plantype; }
        public String getPrice() { return price; }
        public double getOriginalPrice() { return originalPrice; }
        /**
         * getShowingPrice returns the boxed value, which can be null; getShowingprice unboxes it,
         * so it needs showingPrice to be non-null.
         */
        public Double getShowingPrice() { return showingPrice; }
        public double getShowingprice() { return showingPrice; }
        public double getSellingPrice() { return sellingPrice; }
        public double getSalePrice() { return salePrice; }
        public double getPerMonthCost() { return perMonthCost; }
        public double getMonthlyPrice() { return monthlyPrice; }
        public double getFinalPriceAfterUseEmoney() { return finalPriceAfterUseEmoney; }
        public Double getCouponDiscount() { return couponDiscount; }
        public boolean isEmoneyUsed() { return emoneyUsed; }
        public String getUsedEmoney() { return usedEmoney; }
        public String getEmoneyAmount() { return emoneyAmount; }
        public String getCourseIds() { return courseIds; }
        public Integer getCourseCount() { return courseCount; }
        public int getTotalCourses() { return totalCourses; }
        public String getLabel() { return label; }
        public String getPopularLabel() { return popularLabel; }
        public String getTagText() { return tagText; }
        public String getMessage() { return message; }
        public String getShortMessage() { return shortMessage; }
        public boolean isBestValue() { return bestValue; }
        public boolean isDefaultPlan() { return defaultPlan; }
        public boolean isHighlighted() { return highlighted; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        /**
         * clearSelected and reset both only set selected to false and change no other state.
         */
        public void clearSelected() { selected = false; }
        public void reset() { selected = false; }
        @SerializedName("planInfo")
        private String planInfo;
        public String getPlanInfo() { return planInfo; }
        @SerializedName("validDate")
        private String validDate;
        public String getValidDate() { return validDate; }
        /**
         * getPlanType, getPlanName and getFinalPriceAfterEmoney are second names for plantype,
         * name and finalPriceAfterUseEmoney.
         */
        public int getPlanType() { return plantype; }
        public String getPlanName() { return name; }
        public double getFinalPriceAfterEmoney() { return finalPriceAfterUseEmoney; }
    }

    /**
     * A smaller plan shape with its own price string and a numeric priceAmount. It is not linked
     * to PlanItem or Filterforcourse, so it has no bundleId.
     */
    public static class Plan implements Serializable {
        @SerializedName("planInfo")
        private String planInfo;
        @SerializedName("price")
        private String price;
        @SerializedName("priceAmount")
        private double priceAmount;
        @SerializedName("originalPrice")
        private double originalPrice;
        @SerializedName("perMonthCost")
        private double perMonthCost;
        @SerializedName("months")
        private int months;
        @SerializedName("message")
        private String message;
        @SerializedName("shortMessage")
        private String shortMessage;
        @SerializedName("popularText")
        private String popularText;
        @SerializedName("bestValue")
        private boolean bestValue;
        /**
         * As with PlanItem's flag, transient keeps this out of JSON and Java serialization, so it
         * starts false after reading.
         */
        private transient boolean selected;

        public String getPlanInfo() { return planInfo; }
        public String getPrice() { return price; }
        public double getPriceAmount() { return priceAmount; }
        public double getOriginalPrice() { return originalPrice; }
        public double getPerMonthCost() { return perMonthCost; }
        public int getMonths() { return months; }
        public String getMessage() { return message; }
        public String getShortMessage() { return shortMessage; }
        public String getPopularText() { return popularText; }
        public boolean isBestValue() { return bestValue; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        /**
         * onSelected only sets selected to true; clearing it goes through setSelected(false).
         */
        public void onSelected() { selected = true; }
    }
}

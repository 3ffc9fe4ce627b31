// Stands in for the backend's plan, purchase, payment and currency endpoints: plans are listed from the seed; a plan is granted only for a Razorpay order whose payment the app reports with the gateway's payment id.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlanEndpoints extends StateEndpoints {
    /** Razorpay orders by id: the buyer, bundle and plan; "paymentId" once paid. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    PlanEndpoints(JsonObject data, Map<String, JsonObject> sessions, List<JsonObject> users) {
        super(data, sessions, users);
    }

    @Override
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "getSusbscriptionPlans": {
                user(p);
                return json("plans", plans(p), "bundleFaqs", data.getAsJsonArray("faqs"));
            }
            case "getSubscriptionDetails": {
                String catId = p.getOrDefault("catId", "");
                boolean active = false;
                for (JsonElement s : arr(user(p), "subscriptions")) active |= catId.isEmpty() || str(s.getAsJsonObject(), "categoryId").equals(catId);
                return json("statusCode", 200, "status", active ? "active" : "inactive", "plans", plans(p));
            }
            case "getConvertionAmount": {
                JsonObject from = currency(p.getOrDefault("oldcurrencyType", "INR")), to = currency(p.getOrDefault("newcurrencyType", "INR"));
                double rupees = number(p.getOrDefault("finalAmount", "0")) / from.get("perRupee").getAsDouble();
                return json("showingAmount", money(to, rupees), "additionalDiscount", 0, "currencies", options(rupees, str(to, "currencyCode")));
            }
            case "getConvertionAmountv1": {
                double rupees = number(p.getOrDefault("amount", "0"));
                JsonObject to = currency(p.getOrDefault("currency", "INR"));
                return json("showingAmount", money(to, rupees), "items", options(rupees, str(to, "currencyCode")));
            }
            case "getMyPurchasesCourses": {
                JsonArray courses = new JsonArray();
                for (JsonElement s : arr(user(p), "subscriptions")) {
                    JsonObject c = byId("courses", "courseId", str(s.getAsJsonObject(), "courseId"));
                    if (c != null && str(c, "categoryId").equals(p.getOrDefault("selectedcatId", ""))) courses.add(json("id", str(c, "courseId"), "title", str(c, "title"), "image", str(c, "image")));
                }
                return json("bundleList", courses, "isViewAll", false);
            }
            case "getPurchaseBundle": {
                JsonObject user = user(p);
                JsonArray categories = new JsonArray();
                for (JsonElement b : bundles(user, false)) {
                    categories.add(json("categoryId", str(b.getAsJsonObject(), "bundleId"), "categoryName", str(b.getAsJsonObject(), "name"),
                            "selected", false));
                }
                JsonArray purchases = new JsonArray();
                for (JsonObject o : orders.values()) {
                    if (!str(o, "userId").equals(id(user)) || !o.has("paymentId")) continue;
                    purchases.add(json("id", str(o, "orderId"), "bundleId", str(o, "bundleId"), "catId", str(o, "catId"), "catName", str(o, "catName"),
                            "title", str(o, "catName") + " " + str(o, "planName"), "isExpired", false, "isCourse", false, "expiryDate", str(o, "expiryDate")));
                }
                return json("id", "", "title", "My purchases", "categories", categories, "purchases", purchases, "purchasesData", purchases);
            }
            case "getMyExams":
            case "getUserEnrolledCategory": return bundleResponse(bundles(user(p), false));
            case "getStudyPackages": {
                JsonArray out = new JsonArray();
                for (JsonElement b : bundles(user(p), false)) {
                    JsonObject o = b.getAsJsonObject();
                    out.add(json("id", str(o, "bundleId"), "bundleId", str(o, "bundleId"), "title", str(o, "name") + " Infinity",
                            "subtitle", o.get("courseCount").getAsInt() + " courses", "image", str(o, "iconUrl")));
                }
                return out;
            }
            case "getBuyTogethrContent":
            case "getDataBuyTogethrContent": {
                user(p);
                String catId = p.getOrDefault("catId", "");
                JsonArray out = new JsonArray();
                for (JsonElement b : bundles(null, true)) {
                    if (catId.isEmpty() || catId.equals("0") || str(b.getAsJsonObject(), "bundleId").equals(catId)) out.add(b);
                }
                return bundleResponse(out);
            }
            case "getCourseListWithBundleId": {
                JsonObject user = user(p);
                String bundleId = p.getOrDefault("bundleId", p.getOrDefault("bundleId_main", ""));
                JsonArray courses = new JsonArray();
                for (JsonObject c : seed("courses")) if (str(c, "categoryId").equals(bundleId)) courses.add(course(user, c));
                return json("bundlecourselist", courses);
            }
            case "paySubscriptionWithRazorPay": {
                JsonObject user = user(p), plan = seed("plans").get(0), to = user;
                for (JsonObject pl : seed("plans")) if (str(pl, "months").equals(p.getOrDefault("PurchasedType", ""))) plan = pl;
                String giftEmail = p.getOrDefault("GiftEmail", "");
                if (!giftEmail.isEmpty()) {
                    to = null;
                    for (JsonObject u : users) if (str(u, "email").equalsIgnoreCase(giftEmail)) to = u;
                    if (to == null) throw new BackendServer.Refused(404, "No user has this email");
                }
                String orderId = "order_" + (orders.size() + 1), bundleId = p.getOrDefault("bundleid", "0");
                JsonObject course = byId("courses", "courseId", p.getOrDefault("CourseId", ""));
                String catId = !bundleId.equals("0") ? bundleId : course != null ? str(course, "categoryId") : p.getOrDefault("CatId", "");
                JsonObject cat = byId("categories", "id", catId);
                if (cat == null) return status(400, "No such bundle");
                orders.put(orderId, json("orderId", orderId, "txnId", "txn_" + orderId, "userId", id(user), "recipientId", id(to), "bundleId", bundleId,
                        "catId", str(cat, "id"), "catName", str(cat, "name"), "planName", str(plan, "name"),
                        "expiryDate", LocalDate.now().plusMonths(plan.get("months").getAsInt()).toString()));
                double price = plan.get("price").getAsDouble() - discount(p.getOrDefault("ReferralCode", ""), plan);
                return json("orderId", orderId, "txnId", "txn_" + orderId, "amount", amount(currency("INR"), price), "keyId", "",
                        "email", str(user, "email"), "contact", str(user, "phone"), "description", str(plan, "name"));
            }
            case "razorPayCompletePaymentApi": {
                JsonObject user = user(p), order = orders.get(p.getOrDefault("orderId", ""));
                String paymentId = p.getOrDefault("paymentId", "");
                if (order == null || !str(order, "userId").equals(id(user)) || paymentId.isEmpty() || order.has("paymentId"))
                    return status(402, "The payment could not be confirmed, no plan was activated");
                order.addProperty("paymentId", paymentId);
                JsonObject to = userById(str(order, "recipientId"));
                for (JsonObject c : seed("courses")) {
                    if (str(c, "categoryId").equals(str(order, "catId"))) arr(to, "subscriptions").add(json("courseId", c.get("courseId").getAsLong(),
                            "categoryId", c.get("categoryId").getAsInt(), "bundleIds", bundleIds(order), "expiryDate", str(order, "expiryDate")));
                }
                to.addProperty("subscribed", true);
                return status(200, "Payment successful, your plan is active");
            }
            case "paySubscriptionWithPayPal":
            case "paytmSdkPayment":
            case "getPayUBizTransactionID":
            case "updateBackendForPaymentDetails":
                user(p);
                throw new BackendServer.Refused(503, "Payments are not available, nothing was charged");
            case "subscriptionResponseFromPayTmSDK":
                user(p);
                return status(402, "The payment could not be confirmed, no plan was activated");
            case "getTransactionDetailsAfterPayment": {
                JsonObject user = user(p);
                for (JsonObject o : orders.values()) {
                    if (o.has("paymentId") && str(o, "userId").equals(id(user)) && str(o, "txnId").equals(p.getOrDefault("transactionId", p.getOrDefault("txnId", ""))))
                        return json("statusCode", 200, "status", "success", "message", "Payment successful");
                }
                JsonObject out = status(402, "The payment could not be confirmed, no plan was activated");
                out.addProperty("status", "failed");
                return out;
            }
            default: return null;
        }
    }

    private JsonArray plans(Map<String, String> p) {
        String catId = p.getOrDefault("catId", p.getOrDefault("catid", ""));
        String courseId = p.getOrDefault("courseId", p.getOrDefault("course", ""));
        JsonObject currency = currency(p.getOrDefault("currency", "INR"));
        String coupon = p.getOrDefault("couponCode", "");
        StringBuilder ids = new StringBuilder();
        int count = 0;
        for (JsonObject c : seed("courses")) {
            boolean paid = c.has("isPaid") && c.get("isPaid").getAsBoolean();
            boolean asked = (catId.isEmpty() || catId.equals("0") || str(c, "categoryId").equals(catId)) && (courseId.isEmpty() || courseId.equals("0") || str(c, "courseId").equals(courseId));
            if (!paid || !asked) continue;
            ids.append(ids.length() == 0 ? "" : ",").append(str(c, "courseId"));
            count++;
        }
        JsonArray out = new JsonArray();
        List<JsonObject> plans = seed("plans");
        for (int i = 0; i < plans.size(); i++) {
            JsonObject plan = plans.get(i);
            int months = plan.get("months").getAsInt();
            double rate = currency.get("perRupee").getAsDouble();
            double price = Math.round(plan.get("price").getAsDouble() * rate * 100) / 100.0, off = discount(coupon, plan);
            double perMonth = Math.round(price / months * 100) / 100.0;
            JsonObject item = json("planId", str(plan, "planId"), "name", str(plan, "name"), "title", str(plan, "name"),
                    "duration", months + (months == 1 ? " month" : " months"), "months", months, "plantype", months,
                    "price", amount(currency, plan.get("price").getAsDouble()));
            for (String key : new String[]{"originalPrice", "showingPrice", "sellingPrice", "salePrice"}) item.addProperty(key, price);
            item.addProperty("finalPriceAfterUseEmoney", Math.round((plan.get("price").getAsDouble() - off) * rate * 100) / 100.0);
            item.addProperty("perMonthCost", perMonth);
            item.addProperty("monthlyPrice", perMonth);
            item.addProperty("couponDiscount", Math.round(off * rate * 100) / 100.0);
            item.addProperty("emoneyUsed", false);
            item.addProperty("usedEmoney", "0");
            item.addProperty("emoneyAmount", "0");
            item.addProperty("priceAfterCoupon", amount(currency, plan.get("price").getAsDouble() - off));
            item.addProperty("courseIds", ids.toString());
            item.addProperty("courseCount", count);
            item.addProperty("totalCourses", count);
            item.addProperty("message", !coupon.isEmpty() && byId("coupons", "code", coupon.toUpperCase(Locale.ROOT)) == null ? "This coupon code is not valid"
                    : str(currency, "currencySymbol") + String.format(Locale.ROOT, "%.2f", perMonth) + " a month");
            item.addProperty("bestValue", i == plans.size() - 1 && plans.size() > 1);
            item.addProperty("defaultPlan", i == 0);
            item.addProperty("validDate", LocalDate.now().plusMonths(months).toString());
            out.add(item);
        }
        return out;
    }

    private static JsonArray bundleIds(JsonObject order) {
        JsonArray ids = new JsonArray();
        ids.add(str(order, "bundleId"));
        return ids;
    }

    private JsonObject currency(String code) {
        JsonObject c = byId("currencies", "currencyCode", code.toUpperCase(Locale.ROOT));
        return c != null ? c : byId("currencies", "currencyCode", "INR");
    }

    private static String money(JsonObject currency, double rupees) {
        return str(currency, "currencySymbol") + amount(currency, rupees);
    }

    /** The amount in the currency, without its symbol, as the app's other price fields are sent. */
    private static String amount(JsonObject currency, double rupees) {
        double amount = rupees * currency.get("perRupee").getAsDouble();
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(Locale.ROOT, "%.2f", amount);
    }

    /** Rupees off a plan for a known coupon code; coupons don't apply to one-month plans, as the app says. */
    private double discount(String code, JsonObject plan) {
        JsonObject coupon = byId("coupons", "code", code.trim().toUpperCase(Locale.ROOT));
        return coupon == null || plan.get("months").getAsInt() == 1 ? 0 : coupon.get("discount").getAsDouble();
    }

    private JsonArray options(double rupees, String selected) {
        JsonArray out = new JsonArray();
        for (JsonObject c : seed("currencies")) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"currencyCode", "currencyName", "currencySymbol"}) o.addProperty(key, str(c, key));
            o.addProperty("currencyType", str(c, "currencyCode"));
            o.addProperty("amount", money(c, rupees));
            o.addProperty("selected", str(c, "currencyCode").equals(selected));
            out.add(o);
        }
        return out;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonArray bundles(JsonObject user, boolean paidOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject cat : seed("categories")) {
            int count = 0, paid = 0;
            boolean mine = user == null;
            for (JsonObject c : seed("courses")) {
                if (!str(c, "categoryId").equals(str(cat, "id"))) continue;
                count++;
                paid += c.has("isPaid") && c.get("isPaid").getAsBoolean() ? 1 : 0;
                mine |= user != null && enrolledCourseIds(user).contains(str(c, "courseId"));
            }
            if (!mine || (paidOnly && paid == 0)) continue;
            out.add(json("bundleId", str(cat, "id"), "name", str(cat, "name"), "iconUrl", str(cat, "iconUrl"), "courseCount", count));
        }
        return out;
    }

    private static JsonObject bundleResponse(JsonArray bundles) {
        return json("data", bundles);
    }
}

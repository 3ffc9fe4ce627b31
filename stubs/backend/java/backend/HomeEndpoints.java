// Stands in for the backend's home-screen endpoints: Learn feed blocks, top classes, money, coupons, notifications and devices, kept per user in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers the home screen's own calls. Each user has an invite code; another user's code (or the
 * seed code VALMERIX200) applied once credits the joining bonus to the user's money, and to the inviter's.
 */
final class HomeEndpoints {
    private static final String SEED_COUPON = "VALMERIX200";
    private static final double COUPON_CREDIT = 50;

    private final JsonObject data;
    private final Map<String, JsonObject> sessions;
    private final List<JsonObject> users;
    /** userId -> money total */
    private final Map<String, Double> money = new HashMap<>();
    /** userId -> codes already applied */
    private final Map<String, Set<String>> applied = new HashMap<>();
    /** userId -> notifications switched off */
    private final Map<String, Boolean> notificationsOff = new HashMap<>();

    HomeEndpoints(JsonObject data, Map<String, JsonObject> sessions, List<JsonObject> users) {
        this.data = data;
        this.sessions = sessions;
        this.users = users;
    }

    /** The answer of a home endpoint, or null when the endpoint is not one of these. */
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "getStartedBlock": return startedBlock(user(p));
            case "getLastStreakData": return lastStreak(user(p));
            case "getAppUpdateInfo": {
                // The latest release, offered when it is newer than the version the app sends; its APK is served by the stand-in.
                JsonObject latest = data.getAsJsonObject("appUpdate"), out = new JsonObject();
                if (latest.get("versionCode").getAsInt() <= Integer.parseInt(p.getOrDefault("versionCode", "0"))) return out;
                String apk = System.getProperty("valmerix.backend.url") + "downloads/" + latest.get("apkFile").getAsString();
                out.addProperty("playStoreVersionUrl", apk);
                out.addProperty("apkUrl", apk);
                return out;
            }
            case "getTopClasses":
            case "getDataTopClasses": return topClasses(user(p), p.getOrDefault("CategoryIds", p.getOrDefault("catId", "")));
            case "getUserCurrencyTypeAndSymbol": {
                JsonObject out = new JsonObject();
                out.addProperty("currencySymbol", "₹");
                out.addProperty("conversionRate", "1");
                return out;
            }
            case "getUserLevelDetails": return level(byUserId(user(p), p.getOrDefault("UserId", "")));
            case "updateNotifications":
                notificationsOff.put(userId(user(p)), "true".equalsIgnoreCase(p.get("disabled")));
                return status(200, "Updated");
            case "updateAdvertiserId":
                user(p);
                return status(200, "");
            case "checkDeviceUseAllowed": {
                user(p);
                JsonObject out = new JsonObject();
                out.addProperty("isExpired", false);
                out.addProperty("limitMinutes", 0);
                out.addProperty("message", "");
                out.addProperty("remainingMillis", 0);
                return out;
            }
            case "getUserSpecificCouponCode": {
                JsonObject out = status(200, "");
                out.addProperty("data", inviteCode(user(p)));
                return out;
            }
            case "applyUserSpecificCouponCode": return applyCoupon(user(p), p.getOrDefault("couponCode", ""));
            default: return null;
        }
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) throw new IllegalStateException("Your session has expired, please log in again");
        return user;
    }

    /** The user with this id (another profile's level), else the caller. */
    private JsonObject byUserId(JsonObject me, String id) {
        for (JsonObject u : sessions.values()) if (userId(u).equals(id)) return u;
        return me;
    }

    private static String userId(JsonObject user) {
        return user.get("userId").getAsString();
    }

    private static String inviteCode(JsonObject user) {
        return ("VX" + userId(user)).toUpperCase(Locale.ROOT);
    }

    /** The get-started checklist: one item per kind of study the app offers, each done once the user has done it. */
    private JsonObject startedBlock(JsonObject user) {
        JsonArray blocks = new JsonArray();
        String[][] items = {{"1", "Open your first course", "learn_first_course"},
                {"2", "Watch a video lesson", "learn_first_video"},
                {"3", "Take a practice test", "learn_first_test"}};
        boolean video = false;
        for (JsonElement v : data.getAsJsonArray("videos")) video |= user.has("viewed") && user.getAsJsonArray("viewed").contains(new JsonPrimitive(v.getAsJsonObject().get("contentId").getAsString()));
        boolean[] done = {user.has("lastVisitedCourseId"), video, user.has("attempted") && user.getAsJsonArray("attempted").size() > 0};
        int doneCount = (done[0] ? 1 : 0) + (done[1] ? 1 : 0) + (done[2] ? 1 : 0);
        // Each item's link (the app's own, /l/<type>/<id>) to what it asks for in the user's first course: the course, its first video, its first test.
        JsonArray courses = user.has("courses") ? user.getAsJsonArray("courses") : new JsonArray();
        String course = courses.size() == 0 ? "" : courses.get(0).getAsJsonObject().get("courseId").getAsString();
        String[] links = {"2/" + course, "", ""};
        for (JsonElement ch : data.getAsJsonArray("chapters")) {
            if (!ch.getAsJsonObject().get("courseId").getAsString().equals(course)) continue;
            for (JsonElement v : data.getAsJsonArray("videos")) {
                if (links[1].isEmpty() && v.getAsJsonObject().get("chapterId").equals(ch.getAsJsonObject().get("chapterId"))) links[1] = "1/" + v.getAsJsonObject().get("contentId").getAsString() + "?contentType=v";
            }
        }
        for (JsonElement t : data.getAsJsonArray("tests")) {
            if (links[2].isEmpty() && t.getAsJsonObject().get("courseId").getAsString().equals(course)) links[2] = "3/" + t.getAsJsonObject().get("quizId").getAsString();
        }
        for (int i = 0; i < items.length; i++) {
            String[] item = items[i];
            JsonObject block = new JsonObject();
            block.addProperty("type", item[0]);
            block.addProperty("data", item[1]);
            block.addProperty("prefKey", item[2]);
            block.addProperty("link", "");
            block.addProperty("url", "https://app.valmerix.example/l/" + links[i]);
            block.addProperty("completed", done[i]);
            block.addProperty("completedCount", doneCount);
            block.addProperty("flagged", false);
            blocks.add(block);
        }
        JsonObject out = new JsonObject();
        out.add("blockdata", blocks);
        out.add("tutorialvideos", new JsonArray());
        return out;
    }

    /** Today's study time and the run of days up to today with time studied, from the time the user's contents recorded. */
    private static JsonObject lastStreak(JsonObject user) {
        JsonObject daily = user.has("dailyTime") ? user.getAsJsonObject("dailyTime") : new JsonObject();
        LocalDate day = LocalDate.now();
        String today = day.toString(), last = "";
        int streak = 0;
        for (; daily.has(day.toString()) && daily.get(day.toString()).getAsLong() > 0; day = day.minusDays(1)) streak++;
        for (String d : daily.keySet()) if (d.compareTo(last) > 0) last = d;
        JsonObject out = new JsonObject();
        out.addProperty("duration", daily.has(today) ? daily.get(today).getAsString() : "0");
        out.addProperty("durationWeb", "0");
        out.addProperty("streakCount", String.valueOf(streak));
        out.addProperty("totalLearningDays", String.valueOf(daily.size()));
        out.addProperty("lastDate", last);
        return out;
    }

    /** The seed courses of the given categories, or of the categories the user is enrolled in. */
    private JsonArray topClasses(JsonObject user, String categoryIds) {
        Set<String> categories = new HashSet<>();
        if (!categoryIds.isEmpty()) {
            for (String id : categoryIds.split(",")) categories.add(id.trim());
        } else if (user.has("courses")) {
            for (JsonElement c : user.getAsJsonArray("courses")) {
                JsonObject entry = c.getAsJsonObject();
                if (entry.has("categoryId")) categories.add(entry.get("categoryId").getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (categories.contains(course.get("categoryId").getAsString())) out.add(course.deepCopy());
        }
        return out;
    }

    private JsonObject level(JsonObject user) {
        JsonObject out = new JsonObject();
        int viewed = user.has("viewed") ? user.getAsJsonArray("viewed").size() : 0, tests = user.has("attempted") ? user.getAsJsonArray("attempted").size() : 0;
        int correct = 0;
        long seconds = 0;
        if (user.has("results")) for (Map.Entry<String, JsonElement> r : user.getAsJsonObject("results").entrySet()) correct += r.getValue().getAsJsonObject().get("correctCount").getAsInt();
        if (user.has("dailyTime")) for (Map.Entry<String, JsonElement> d : user.getAsJsonObject("dailyTime").entrySet()) seconds += d.getValue().getAsLong();
        out.addProperty("level", 1 + (viewed + tests) / 10);
        out.addProperty("contentCount", viewed);
        out.addProperty("testCount", tests);
        out.addProperty("correctAnswers", correct);
        out.addProperty("learningMinutes", seconds / 60);
        out.addProperty("totalEmoney", money.getOrDefault(userId(user), 0.0));
        out.addProperty("emoneyCurrency", "₹");
        out.addProperty("joiningBonus", COUPON_CREDIT);
        out.addProperty("upvoteThreshold", 10);
        out.addProperty("upvoteReward", 5);
        out.addProperty("correctAnswerReward", 1);
        return out;
    }

    /** A known code not yet used by this user, and not the user's own, credits the user's money. */
    private JsonObject applyCoupon(JsonObject user, String rawCode) {
        String code = rawCode.trim().toUpperCase(Locale.ROOT);
        String id = userId(user);
        Set<String> used = applied.computeIfAbsent(id, k -> new HashSet<>());
        boolean known = code.equals(SEED_COUPON) || isOtherUsersCode(code, user);
        if (!known || used.contains(code)) return status(400, "This coupon code is not valid");
        used.add(code);
        double total = money.merge(id, COUPON_CREDIT, Double::sum);
        // The inviter whose code it is gets the same bonus.
        for (JsonObject other : users) {
            if (!userId(other).equals(id) && inviteCode(other).equals(code)) {
                money.merge(userId(other), COUPON_CREDIT, Double::sum);
                break;
            }
        }
        JsonObject out = status(200, "Coupon applied! ₹50 added to your Money");
        out.addProperty("amount", (int) Math.round(total));
        return out;
    }

    private boolean isOtherUsersCode(String code, JsonObject user) {
        for (JsonObject other : users) {
            if (other != user && !userId(other).equals(userId(user)) && inviteCode(other).equals(code)) return true;
        }
        return false;
    }

    private static JsonObject status(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        out.addProperty("message", message);
        return out;
    }
}

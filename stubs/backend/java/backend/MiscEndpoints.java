// Stands in for the backend's search, notification, call-back and banner endpoints, answered from the stand-in's data and per-user state in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Search finds the stand-in's courses, documents, videos and tests whose title contains the query
 * (ignoring case), and searchAllV2 the others in a chapter so titled; every query searched is counted
 * for the top queries.
 * Notifications are kept per user; a call-back request needs a phone number.
 */
final class MiscEndpoints {
    private final JsonObject data;
    private final Map<String, JsonObject> sessions;
    /** query -> times searched, in first-searched order */
    private final Map<String, Integer> queries = new LinkedHashMap<>();
    /** userId -> notifications, newest first */
    private final Map<String, JsonArray> notifications = new HashMap<>();
    /** documents uploaded so far, by all users; each user keeps theirs, newest first, as "uploads" */
    private int uploaded;
    /** userId -> call-back requests */
    private final Map<String, JsonArray> callBacks = new HashMap<>();

    private final List<JsonObject> users;

    MiscEndpoints(JsonObject data, Map<String, JsonObject> sessions, List<JsonObject> users) {
        this.data = data;
        this.sessions = sessions;
        this.users = users;
    }

    /** The answer of one of these endpoints, or null when the endpoint is not one of them. */
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "searchContent": return content(query(p), false);
            case "searchTest": return tests(query(p), false);
            case "searchCourse": return courses(query(p), false);
            case "searchAllV1":
            case "searchAllV2": {
                // The second search adds to the first only what it did not find: items in a chapter so titled.
                String q = query(p);
                boolean byChapter = endpoint.equals("searchAllV2");
                JsonObject out = new JsonObject();
                out.add("courses", courses(q, byChapter));
                out.add("documents", content(q, byChapter));
                out.add("tests", tests(q, byChapter));
                return out;
            }
            case "searchCourseAutoComplete": {
                JsonArray out = new JsonArray();
                for (JsonElement c : courses(query(p), false)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("title", c.getAsJsonObject().get("title").getAsString());
                    out.add(s);
                }
                return out;
            }
            case "getTopSearchQueries": {
                List<Map.Entry<String, Integer>> top = new ArrayList<>(queries.entrySet());
                top.sort((a, b) -> b.getValue() - a.getValue());
                JsonArray out = new JsonArray();
                for (int i = 0; i < top.size() && i < 5; i++) out.add(top.get(i).getKey());
                return out;
            }
            case "getExamSearch": {
                String q = p.getOrDefault("searchtext", "").toLowerCase(Locale.ROOT);
                JsonArray out = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("categories")) {
                    JsonObject cat = c.getAsJsonObject();
                    String name = cat.get("name").getAsString();
                    if (q.isEmpty() || !name.toLowerCase(Locale.ROOT).contains(q)) continue;
                    JsonObject exam = new JsonObject();
                    exam.addProperty("examId", cat.get("id").getAsString());
                    exam.addProperty("examName", name);
                    if (!cat.get("imageUrl").getAsString().isEmpty()) exam.addProperty("imageUrl", cat.get("imageUrl").getAsString()); // none without a picture
                    out.add(exam);
                }
                return out;
            }
            case "getUserCategoryList": return data.getAsJsonArray("categories");
            case "getBannerList": {
                JsonObject out = new JsonObject();
                out.add("bannerList", data.getAsJsonArray("banners"));
                return out;
            }
            case "getNotifications": return notificationsOf(user(p));
            case "getNotificationCount": {
                int unread = 0;
                for (JsonElement n : notificationsOf(user(p))) unread += n.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
                JsonObject out = status(200, "");
                out.addProperty("data", String.valueOf(unread));
                return out;
            }
            case "markNotificationRead": {
                for (JsonElement n : notificationsOf(user(p))) n.getAsJsonObject().addProperty("read", true);
                return status(200, "Marked read");
            }
            case "updateDeviceToken": {
                user(p).addProperty("deviceToken", p.getOrDefault("deviceToken", p.getOrDefault("token_id", "")));
                return status(200, "Updated");
            }
            case "getScheduleCallData": {
                JsonObject out = new JsonObject();
                JsonArray requests = callBacks.get(id(user(p)));
                out.addProperty("data", requests == null || requests.size() == 0 ? "" : "scheduled");
                return out;
            }
            case "scheduleCallApi": {
                JsonObject user = user(p);
                String phone = p.getOrDefault("phone", "").trim();
                if (phone.isEmpty()) throw new IllegalArgumentException("Please enter your phone number");
                JsonObject request = new JsonObject();
                for (String key : new String[]{"name", "phone", "purpose", "slot", "calldate", "details"}) {
                    request.addProperty(key, p.getOrDefault(key, ""));
                }
                callBacks.computeIfAbsent(id(user), k -> new JsonArray()).add(request);
                JsonObject out = new JsonObject();
                out.addProperty("data", "scheduled");
                return out;
            }
            case "uploadDocument": {
                JsonObject user = user(p);
                String title = p.getOrDefault("title", "").trim();
                if (title.isEmpty()) throw new IllegalArgumentException("Please enter a title");
                String content = p.getOrDefault("fileContent", "");
                if (content.isEmpty()) throw new IllegalArgumentException("Please choose a file");
                JsonObject doc = new JsonObject();
                doc.addProperty("id", 900000 + uploaded++);
                doc.addProperty("title", title);
                doc.addProperty("contentType", "p");
                doc.addProperty("fileName", p.getOrDefault("fileName", ""));
                doc.addProperty("classId", p.getOrDefault("classId", "0"));
                JsonArray newest = new JsonArray();
                newest.add(doc);
                newest.addAll(StateEndpoints.arr(user, "uploads"));
                user.add("uploads", newest);
                return status(200, "Uploaded");
            }
            case "getUploadedContent": {
                for (JsonObject u : users) if (id(u).equals(p.getOrDefault("userId", ""))) return StateEndpoints.arr(u, "uploads");
                return new JsonArray();
            }
            default: return null;
        }
    }

    private String query(Map<String, String> p) {
        String q = p.getOrDefault("query", p.getOrDefault("searchText", p.getOrDefault("searchtext", ""))).trim();
        if (!q.isEmpty()) queries.merge(q.toLowerCase(Locale.ROOT), 1, Integer::sum);
        return q.toLowerCase(Locale.ROOT);
    }

    private static boolean matches(JsonObject item, String field, String q) {
        return !q.isEmpty() && item.has(field) && item.get(field).getAsString().toLowerCase(Locale.ROOT).contains(q);
    }

    /** Found by its field (the first search), or else by the title of a chapter that holds it (the second). */
    private boolean found(JsonObject item, String field, String q, boolean byChapter) {
        return byChapter ? !matches(item, field, q) && inChapter(item, q) : matches(item, field, q);
    }

    /** Whether a chapter titled with q holds the item (a course: is one of its chapters). */
    private boolean inChapter(JsonObject item, String q) {
        String key = item.has("chapterId") ? "chapterId" : "courseId";
        for (JsonElement e : data.getAsJsonArray("chapters")) {
            JsonObject chapter = e.getAsJsonObject();
            if (chapter.get(key).getAsString().equals(item.get(key).getAsString()) && matches(chapter, "title", q)) return true;
        }
        return false;
    }

    private JsonArray courses(String q, boolean byChapter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (!found(c, "title", q, byChapter)) continue;
            JsonObject course = c.deepCopy();
            course.addProperty("id", c.get("courseId").getAsString());
            out.add(course);
        }
        return out;
    }

    private JsonArray content(String q, boolean byChapter) {
        JsonArray out = new JsonArray();
        for (String list : new String[]{"documents", "videos"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject src = e.getAsJsonObject();
                if (!found(src, "title", q, byChapter)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", src.get("contentId").getAsLong());
                item.addProperty("title", src.get("title").getAsString());
                item.addProperty("contentType", "videos".equals(list) ? "v" : "p");
                item.addProperty("url", "https://app.valmerix.example/content/" + src.get("contentId").getAsLong());
                out.add(item);
            }
        }
        return out;
    }

    private JsonArray tests(String q, boolean byChapter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tests")) {
            JsonObject t = e.getAsJsonObject();
            if (!found(t, "quizName", q, byChapter)) continue;
            JsonObject test = new JsonObject();
            for (String key : new String[]{"quizId", "quizGuid", "courseId", "chapterId", "quizName", "duration"}) {
                test.add(key, t.get(key));
            }
            test.addProperty("questionCount", t.getAsJsonArray("questions").size());
            out.add(test);
        }
        return out;
    }

    private JsonArray notificationsOf(JsonObject user) {
        return notifications.computeIfAbsent(id(user), k -> new JsonArray());
    }

    /**
     * Keeps, after each request, what it did to a user in the app's notification types: an answer
     * to their doubt (20), a new follower (4), their test result (53).
     */
    void observe(String endpoint, Map<String, String> p, JsonElement answer, TestEndpoints tests, StateEndpoints forum) {
        JsonObject me = sessions.get(p.getOrDefault("token", ""));
        if (me == null) return;
        String name = me.get("name").getAsString();
        if (endpoint.equals("saveForumPostReply") && answer.getAsJsonObject().has("forumId")) {
            Map<String, String> q = Map.of("token", p.get("token"), "RootPostId", answer.getAsJsonObject().get("forumId").getAsString());
            for (JsonElement e : forum.handle("getForumPostDetails", q).getAsJsonArray()) {
                JsonObject root = e.getAsJsonObject();
                if (root.get("viewType").getAsInt() == 1 && !root.get("authorId").getAsString().equals(id(me))) {
                    tell(root.get("authorId").getAsString(), 20, name, root.get("question").getAsString(), "7/" + q.get("RootPostId"));
                }
            }
        } else if (endpoint.equals("followUnFollow") && StateEndpoints.has(me, "following", p.getOrDefault("PeopleUserId", ""))) {
            tell(p.get("PeopleUserId"), 4, name, "", "6/" + id(me));
        } else if (endpoint.equals("endQuiz")) {
            JsonObject result = tests.handle("getTestResult", p).getAsJsonObject();
            tell(id(me), 53, "You", result.get("testName").getAsString() + ": " + result.get("marksScored").getAsString()
                    + "/" + result.get("maxMarks").getAsString(), "3/" + result.get("testId").getAsString());
        }
    }

    private void tell(String userId, int type, String users, String name, String link) {
        JsonObject n = new JsonObject();
        n.addProperty("type", type);
        n.addProperty("users", users);
        n.addProperty("name", name);
        n.addProperty("url", "https://app.valmerix.example/l/" + link);
        n.addProperty("imageUrl", "");
        n.addProperty("read", false);
        JsonArray list = new JsonArray();
        list.add(n);
        list.addAll(notifications.getOrDefault(userId, new JsonArray()));
        notifications.put(userId, list);
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) throw new IllegalStateException("Your session has expired, please log in again");
        return user;
    }

    private static String id(JsonObject user) {
        return user.has("userId") ? user.get("userId").getAsString() : "";
    }

    private static JsonObject status(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        out.addProperty("message", message);
        return out;
    }
}

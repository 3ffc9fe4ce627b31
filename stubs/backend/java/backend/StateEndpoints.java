// Shared lookups for the endpoint groups that read the stand-in's seed data and the users kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class StateEndpoints {
    final JsonObject data;
    final Map<String, JsonObject> sessions;
    final List<JsonObject> users;

    StateEndpoints(JsonObject data, Map<String, JsonObject> sessions, List<JsonObject> users) {
        this.data = data;
        this.sessions = sessions;
        this.users = users;
    }

    abstract JsonElement handle(String endpoint, Map<String, String> p);

    JsonObject user(Map<String, String> p) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) throw new BackendServer.Refused(401, "Your session has expired, please log in again");
        return user;
    }

    JsonObject other(Map<String, String> p, String... keys) {
        for (String key : keys) {
            String id = p.getOrDefault(key, "");
            if (id.isEmpty()) continue;
            for (JsonObject u : users) if (id(u).equals(id)) return u;
            throw new BackendServer.Refused(400, "No such user");
        }
        return user(p);
    }

    JsonObject userById(String id) {
        for (JsonObject u : users) if (id(u).equals(id)) return u;
        return null;
    }

    static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static boolean has(JsonObject user, String list, String id) {
        return user.has(list) && user.getAsJsonArray(list).contains(new JsonPrimitive(id));
    }

    List<JsonObject> seed(String list) {
        List<JsonObject> out = new ArrayList<>();
        if (data.has(list)) for (JsonElement e : data.getAsJsonArray(list)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject byId(String list, String key, String id) {
        for (JsonObject o : seed(list)) if (str(o, key).equals(id)) return o;
        return null;
    }

    JsonObject courseOf(JsonObject item) {
        if (item.has("courseId")) return byId("courses", "courseId", str(item, "courseId"));
        JsonObject chapter = byId("chapters", "chapterId", str(item, "chapterId"));
        return chapter == null ? null : byId("courses", "courseId", str(chapter, "courseId"));
    }

    List<String> enrolledCourseIds(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonElement c : arr(user, "courses")) ids.add(str(c.getAsJsonObject(), "courseId"));
        return ids;
    }

    static boolean locked(JsonObject user, JsonObject course) {
        return course != null && course.has("isPaid") && course.get("isPaid").getAsBoolean() && arr(user, "subscriptions").size() == 0;
    }

    JsonObject course(JsonObject user, JsonObject c) {
        JsonObject out = c.deepCopy();
        String courseId = str(c, "courseId");
        out.addProperty("id", courseId);
        out.addProperty("name", str(c, "title"));
        JsonObject category = byId("categories", "id", str(c, "categoryId"));
        if (category != null) out.addProperty("categoryName", str(category, "name"));
        int docs = 0, videos = 0, tests = 0, done = 0;
        for (JsonObject ch : seed("chapters")) {
            if (!str(ch, "courseId").equals(courseId)) continue;
            for (String list : new String[]{"documents", "videos"}) {
                for (JsonObject d : seed(list)) {
                    if (!str(d, "chapterId").equals(str(ch, "chapterId"))) continue;
                    if (list.equals("videos")) videos++; else docs++;
                    if (user != null && has(user, "viewed", str(d, "contentId"))) done++;
                }
            }
        }
        for (JsonObject t : seed("tests")) {
            if (!str(t, "courseId").equals(courseId)) continue;
            tests++;
            if (user != null && has(user, "attempted", str(t, "quizId"))) done++;
        }
        out.addProperty("docCount", docs);
        out.addProperty("videoCount", videos);
        out.addProperty("testCount", tests);
        out.addProperty("totalCount", docs + videos + tests);
        out.addProperty("doneCount", done);
        out.addProperty("enrolled", user != null && enrolledCourseIds(user).contains(courseId));
        out.addProperty("isPurchased", false);
        out.addProperty("isInfinity", user == null || locked(user, c));
        return out;
    }

    JsonObject test(JsonObject user, JsonObject t) {
        JsonObject out = new JsonObject();
        String quizId = str(t, "quizId");
        JsonObject course = courseOf(t);
        JsonObject chapter = byId("chapters", "chapterId", str(t, "chapterId"));
        for (String key : new String[]{"id", "quizId", "testId", "resId"}) out.addProperty(key, quizId);
        for (String key : new String[]{"name", "title", "quizName", "testName"}) out.addProperty(key, str(t, "quizName"));
        out.addProperty("quizGuid", str(t, "quizGuid"));
        out.addProperty("uuid", str(t, "quizGuid"));
        out.addProperty("courseId", str(t, "courseId"));
        out.addProperty("chapterId", str(t, "chapterId"));
        out.addProperty("subCourseId", str(t, "chapterId"));
        out.addProperty("chapterName", chapter == null ? "" : str(chapter, "title"));
        out.addProperty("courseName", course == null ? "" : str(course, "title"));
        out.addProperty("questionCount", t.getAsJsonArray("questions").size());
        out.addProperty("duration", t.get("duration").getAsInt());
        out.addProperty("locked", locked(user, course));
        JsonObject result = obj(user, "results").has(quizId) ? obj(user, "results").getAsJsonObject(quizId) : null;
        out.addProperty("attemptCount", result == null ? 0 : result.get("attemptCount").getAsInt());
        if (result != null) {
            out.addProperty("date", str(result, "date"));
            out.addProperty("score", result.get("marksScored").getAsDouble());
            out.addProperty("totalMarks", result.get("maxMarks").getAsDouble());
            out.addProperty("accuracy", str(result, "accuracy"));
            out.addProperty("percentage", str(result, "percentage"));
            out.addProperty("rank", result.get("rank").getAsInt());
            out.addProperty("wrongCount", result.get("incorrectCount").getAsInt());
            out.addProperty("skippedCount", result.get("totalQuestions").getAsInt() - result.get("correctCount").getAsInt() - result.get("incorrectCount").getAsInt());
        }
        return out;
    }

    /** A chapter's study content: its first document, else its first video; null when it has none. */
    String studyContentId(String chapterId) {
        for (String list : new String[]{"documents", "videos"}) {
            for (JsonObject d : seed(list)) if (str(d, "chapterId").equals(chapterId)) return str(d, "contentId");
        }
        return null;
    }

    JsonObject content(String id) {
        for (String list : new String[]{"documents", "videos"}) {
            JsonObject c = byId(list, "contentId", id);
            if (c != null) {
                JsonObject out = c.deepCopy();
                out.addProperty("list", list);
                return out;
            }
        }
        return null;
    }

    static String type(JsonObject content) {
        return str(content, "list").equals("videos") ? "v" : "p";
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : String.valueOf(v));
        }
        return o;
    }

    static JsonObject status(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        out.addProperty("message", message);
        return out;
    }
}

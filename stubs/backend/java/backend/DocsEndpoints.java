// Stands in for the backend's document and video page endpoints: up next, time spent, questions on a content, saved highlights.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Up next lists the documents and videos of the content's course in chapter order (locked ones
 * flagged for a user without a plan); time spent, questions and highlights are kept per user.
 */
final class DocsEndpoints {
    private final JsonObject data;
    private final Map<String, JsonObject> sessions;

    DocsEndpoints(JsonObject data, Map<String, JsonObject> sessions) {
        this.data = data;
        this.sessions = sessions;
    }

    /** The answer of a docs endpoint, or null when the endpoint is not one of these. */
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "getUpNextContent": return upNext(user(p), p.getOrDefault("courseId", ""));
            case "Content_SaveTimeSpent": {
                JsonObject user = user(p);
                JsonObject spent = child(user, "timeSpent");
                String id = p.getOrDefault("contentId", "0");
                long before = spent.has(id) ? spent.get(id).getAsLong() : 0;
                spent.addProperty(id, before + parse(p.getOrDefault("timeSpent", "0")));
                return status(200, "Saved");
            }
            case "getAppContentHighlightData_Content": {
                JsonObject highlights = child(user(p), "highlights");
                JsonObject out = status(200, "");
                String id = p.getOrDefault("contentId", "0");
                out.addProperty("data", highlights.has(id) ? highlights.get(id).getAsString() : "[]");
                return out;
            }
            case "saveAppContentHighlightData_Content": {
                child(user(p), "highlights").addProperty(p.getOrDefault("contentId", "0"), p.getOrDefault("data", "[]"));
                return status(200, "Saved");
            }
            default: return null;
        }
    }

    private JsonElement upNext(JsonObject user, String courseId) {
        boolean plan = user.getAsJsonArray("subscriptions").size() > 0;
        boolean paid = false;
        for (JsonElement c : data.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            if (course.get("courseId").getAsString().equals(courseId)) paid = course.has("isPaid") && course.get("isPaid").getAsBoolean();
        }
        JsonArray out = new JsonArray();
        for (JsonElement ch : data.getAsJsonArray("chapters")) {
            JsonObject chapter = ch.getAsJsonObject();
            if (!chapter.get("courseId").getAsString().equals(courseId)) continue;
            String chapterId = chapter.get("chapterId").getAsString();
            for (String list : new String[]{"documents", "videos"}) {
                for (JsonElement e : data.getAsJsonArray(list)) {
                    JsonObject src = e.getAsJsonObject();
                    if (!src.get("chapterId").getAsString().equals(chapterId)) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("conId", src.get("contentId").getAsLong());
                    item.addProperty("type", 1);
                    item.addProperty("title", src.get("title").getAsString());
                    item.addProperty("contentType", list.equals("documents") ? "p" : "v");
                    item.addProperty("courseId", courseId);
                    item.addProperty("isTestLocked", paid && !plan);
                    out.add(item);
                }
            }
        }
        return out;
    }

    private static JsonObject child(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonObject());
        return user.getAsJsonObject(key);
    }

    private static long parse(String number) {
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) throw new IllegalStateException("Your session has expired, please log in again");
        return user;
    }

    private static JsonObject status(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        out.addProperty("message", message);
        return out;
    }
}

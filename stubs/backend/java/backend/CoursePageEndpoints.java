// Stands in for the backend's course-page endpoints: a user's course ratings and course certificates.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** A rating is kept per user and course; a certificate link is given only for a course the user is enrolled in. */
final class CoursePageEndpoints {
    private final Map<String, JsonObject> sessions;

    CoursePageEndpoints(Map<String, JsonObject> sessions) {
        this.sessions = sessions;
    }

    /** The answer of a course-page endpoint, or null when the endpoint is not one of these. */
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "updateCourseRating": {
                JsonObject user = user(p);
                if (!user.has("courseRatings")) user.add("courseRatings", new JsonObject());
                user.getAsJsonObject("courseRatings").addProperty(courseId(p), p.getOrDefault("rating", "0"));
                return status(200, "Thank you for rating the course");
            }
            case "getCourseCertificate": {
                JsonObject user = user(p);
                String id = courseId(p);
                boolean enrolled = false;
                if (user.has("courses")) {
                    for (JsonElement c : user.getAsJsonArray("courses")) enrolled |= c.getAsJsonObject().get("courseId").getAsString().equals(id);
                }
                if (!enrolled) return status(403, "Enroll in the course to get its certificate");
                JsonObject out = status(200, "Certificate ready");
                out.addProperty("url", "https://app.valmerix.example/certificate/" + id + "/" + user.get("userId").getAsString());
                return out;
            }
            default: return null;
        }
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) throw new IllegalStateException("Your session has expired, please log in again");
        return user;
    }

    private static String courseId(Map<String, String> p) {
        return p.getOrDefault("courseId", p.getOrDefault("CourseId", ""));
    }

    private static JsonObject status(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        out.addProperty("message", message);
        return out;
    }
}

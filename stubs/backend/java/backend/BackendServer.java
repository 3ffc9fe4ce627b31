// Stands in for the app's REST backend (the service at RestClient's placeholder address): an HTTP server on 127.0.0.1 keeping accounts, sessions and enrolments in memory, seeded from stubs/backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Each request is a form post to /{endpoint}; the answer is JSON with the keys of the app's models.
 * A refused request is answered as the app reads it: a profile with userId 0 and a message, or
 * {"statusCode", "message"}; only an unknown session (401) or endpoint (404) and a refused signUp (400, or 402 for
 * an email already taken, as the sign-up screens read it) are HTTP errors.
 */
public final class BackendServer {
    public static final String URL_PROPERTY = "valmerix.backend.url";
    public static final String DATA_PROPERTY = "valmerix.backend.data";

    private static final List<String> PROFILE_ENDPOINTS = List.of("signIn", "socialLogin");

    private static BackendServer running;

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> users = new ArrayList<>();
    /** token -> user */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** token -> user, of the sessions that signOut closed; the token re-login of "Continue <name>" reopens them */
    private final Map<String, JsonObject> signedOut = new HashMap<>();
    /** android id -> the user who last signed in on that device */
    private final Map<String, JsonObject> deviceUsers = new HashMap<>();
    /** phone number or email -> the security code last sent to it */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final TestEndpoints tests;
    private final CoursePageEndpoints coursePage;
    private final HomeEndpoints home;
    private final DocsEndpoints docs;
    private final MiscEndpoints misc;
    private final List<StateEndpoints> groups;
    private final StatsEndpoints stats;

    /** Starts the server once, points the app at it (system property valmerix.backend.url) and returns its URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new BackendServer(loadData());
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in could not start", e);
            }
        }
        String url = "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    private static JsonObject loadData() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/backend/data.json")))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private BackendServer(JsonObject data) throws IOException {
        this.data = data;
        tests = new TestEndpoints(data, sessions);
        coursePage = new CoursePageEndpoints(sessions);
        home = new HomeEndpoints(data, sessions, users);
        docs = new DocsEndpoints(data, sessions);
        misc = new MiscEndpoints(data, sessions, users);
        stats = new StatsEndpoints(data, sessions, users);
        groups = List.of(new ForumEndpoints(data, sessions, users), new SocialEndpoints(data, sessions, users), new PlanEndpoints(data, sessions, users), stats);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        String path = ex.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/downloads/")) {
            // A release's APK, as the app-update offer links it.
            byte[] apk = Files.readAllBytes(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/backend/data.json")).resolveSibling("downloads").resolve(endpoint));
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apk);
            }
            return;
        }
        try {
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            params.putAll(readParams(ex));
            synchronized (this) {
                body = handle(endpoint, params);
            }
        } catch (Refused r) {
            body = status(r.status, r.getMessage());
            if (r.status == 401 || r.status == 404 || r.status == 503 || endpoint.equals("signUp")) {
                status = r.status;
            } else if (PROFILE_ENDPOINTS.contains(endpoint)) {
                body = new JsonObject();
                ((JsonObject) body).addProperty("userId", 0);
                ((JsonObject) body).addProperty("message", r.getMessage());
            }
        } catch (RuntimeException e) {
            status = 500;
            body = status(500, String.valueOf(e));
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Form fields (a file part: its file name, and its content as name + "Content"), or a CommonParams query string sent as a JSON string body. */
    private static Map<String, String> readParams(HttpExchange ex) throws IOException {
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) return parseForm(text);
        Map<String, String> params = new HashMap<>();
        if (type.startsWith("multipart/form-data")) {
            for (String part : text.split("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"))) {
                int head = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                if (head < 0 || !m.find()) continue;
                params.put(m.group(1), m.group(3) != null ? m.group(3) : part.substring(head + 4).replaceAll("\r\n$", ""));
                if (m.group(3) != null) params.put(m.group(1) + "Content", part.substring(head + 4).replaceAll("\r\n$", ""));
            }
        }
        if (type.startsWith("application/json") && text.startsWith("\"")) {
            for (String pair : JsonParser.parseString(text).getAsString().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private JsonElement handle(String endpoint, Map<String, String> p) {
        JsonElement answer = route(endpoint, p);
        stats.observe(endpoint, p, answer, tests);
        misc.observe(endpoint, p, answer, tests, groups.get(0));
        return answer;
    }

    private JsonElement route(String endpoint, Map<String, String> p) {
        JsonElement test = tests.handle(endpoint, p);
        if (test != null) return test;
        JsonElement page = coursePage.handle(endpoint, p);
        if (page != null) return page;
        JsonElement homeAnswer = home.handle(endpoint, p);
        if (homeAnswer != null) return homeAnswer;
        JsonElement doc = docs.handle(endpoint, p);
        if (doc != null) return doc;
        JsonElement miscAnswer = misc.handle(endpoint, p);
        if (miscAnswer != null) return miscAnswer;
        for (StateEndpoints group : groups) {
            JsonElement answer = group.handle(endpoint, p);
            if (answer != null) return answer;
        }
        switch (endpoint) {
            case "saveUserDataFirstCall": return saveUserData(p);
            case "signUp": return signUp(p);
            case "signIn": return signIn(p);
            case "socialLogin": return socialLogin(p);
            case "getLastLoginFromAndroidId": {
                JsonObject user = deviceUsers.get(p.getOrDefault("androidId", ""));
                return user == null ? new JsonObject() : publicProfile(user);
            }
            case "getSharedPreferences": {
                JsonObject again = signedOut.remove(p.getOrDefault("token", ""));
                if (again != null) sessions.put(p.get("token"), again);
                return userInfo(p);
            }
            case "getUserInfo": return userInfo(p);
            case "signOut": {
                JsonObject out = sessions.remove(p.getOrDefault("token", ""));
                if (out != null) signedOut.put(p.get("token"), out);
                return status(200, "Signed out");
            }
            case "generateOTPForLogin": return sendCode(phoneKey(p.get("phoneNumber")));
            case "generateCode": { // the number comes Base64-encoded; the app reads the code from message
                JsonObject out = sendCode(phoneKey(new String(java.util.Base64.getDecoder().decode(p.getOrDefault("ab_aa", "")), StandardCharsets.UTF_8)));
                out.addProperty("message", out.get("securityCode").getAsString());
                return out;
            }
            case "forgotPassword": return forgotPassword(p);
            case "setPassword": return setPassword(p);
            case "changePassword": return changePassword(p);
            case "updateUserPhone": return updateUserPhone(p);
            case "getMainCategories": return data.get("categories");
            case "enrollCategoryCourses": return enroll(user(p), p.get("catId"), null);
            case "enrollMultipleCourses": return enroll(user(p), null, p.get("CourseIdListCommaSeprated"));
            case "getEnrolledCourses": return enrolledCourses(user(p));
            case "removeEnrolledCategoryCourse": return leaveCategories(user(p), "1".equals(p.get("removeall")), p.getOrDefault("catId", ""));
            default: return courseEndpoint(endpoint, p);
        }
    }

    // Courses, chapters and their documents, videos and tests (helper courses)

    private JsonElement courseEndpoint(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "getAllCourseDetails": return courseDetails(user(p), p.getOrDefault("courseId", ""));
            case "getCourseDetailsLogout": return courseDetails(null, p.getOrDefault("courseId", ""));
            case "saveCourseScreenVisit": {
                user(p).addProperty("lastVisitedCourseId", p.getOrDefault("courseId", ""));
                return status(200, "Saved");
            }
            case "removeEnrolledCourse": return removeCourse(user(p), p.getOrDefault("CourseId", ""));
            case "getCourseAllDoc": return chapterContents(user(p), p.getOrDefault("courseId", ""), "documents");
            case "getCourseAllVideos": return chapterContents(user(p), p.getOrDefault("courseId", ""), "videos");
            case "getQuestionTypeCount": return questionTypeCount(p);
            case "getRecommendations":
            case "getTrendingContent": return recommendations(user(p));
            case "sendFeedback": return feedback(user(p), p);
            case "createWebUrl": {
                JsonObject out = status(200, "Link created");
                out.addProperty("url", "https://app.valmerix.example/l/" + p.getOrDefault("type", "0") + "/" + p.getOrDefault("Id", p.getOrDefault("contentId", "0"))
                        + (p.containsKey("contentType") ? "?contentType=" + p.get("contentType") : ""));
                return out;
            }
            case "getCategoriesCoursesList_Pagination": return coursesPage(user(p), p.getOrDefault("CategoryIds", ""), p.getOrDefault("pageNumber", "0"));
            case "getRecommendedPartnerCoursesList": return coursesPage(user(p), "", p.getOrDefault("pageNumber", "0"));
            case "addToSavedList": return saveItem(user(p), p.getOrDefault("Type", "1"), p.getOrDefault("ContentId", ""), true);
            case "removeFromSavedList": return saveItem(user(p), p.getOrDefault("Type", "1"), p.getOrDefault("ContentId", ""), false);
            case "getDocAndVideoSavedContent": return savedContent(user(p));
            case "getContentExtraDetails": return contentDetail(user(p), p.getOrDefault("conId", p.getOrDefault("contentId", "")));
            default: throw new Refused(404, "Unknown endpoint " + endpoint);
        }
    }

    private JsonObject byId(String list, String key, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Paid courses stay locked for a user without an active plan (and for a signed-out visitor). */
    private static boolean unlocked(JsonObject user, JsonObject course) {
        return !paid(course) || (user != null && user.getAsJsonArray("subscriptions").size() > 0);
    }

    private static boolean paid(JsonObject course) {
        return course.has("isPaid") && course.get("isPaid").getAsBoolean();
    }

    /** One list item in the keys of ContentListItem: type 1 a document or video, 2 a test. A locked item carries no link. */
    private JsonObject item(JsonObject src, String contentType, boolean open, boolean paid, JsonObject user) {
        JsonObject out = new JsonObject();
        boolean test = contentType.equals("q");
        out.addProperty("type", test ? 2 : 1);
        out.addProperty("contentType", contentType);
        out.addProperty("title", src.get(test ? "quizName" : "title").getAsString());
        if (test) {
            out.addProperty("quizId", src.get("quizId").getAsString());
            out.addProperty("guid", src.get("quizGuid").getAsString());
            out.addProperty("time", src.get("duration").getAsString());
            out.addProperty("ques", src.getAsJsonArray("questions").size());
        } else {
            out.addProperty("conId", src.get("contentId").getAsLong());
            out.addProperty("contentId", src.get("contentId").getAsLong());
            if (open) out.addProperty("link", src.get("url").getAsString());
        }
        out.addProperty("purchasedThis", open);
        out.addProperty("unlockStatus", open ? "unlocked" : "locked");
        // A paid course's items carry the first plan's price: a price above 0 marks paid content.
        out.addProperty("price", paid ? data.getAsJsonArray("plans").get(0).getAsJsonObject().get("price").getAsString() : "0");
        String seen = test ? "attempted" : "viewed";
        String id = test ? src.get("quizId").getAsString() : src.get("contentId").getAsString();
        boolean done = user != null && user.has(seen) && user.getAsJsonArray(seen).contains(new JsonPrimitive(id));
        if (test) out.addProperty("isAttempted", done);
        else out.addProperty("readStatus", done ? "1" : "0");
        return out;
    }

    /** The items of one chapter: its documents, then videos, then tests. */
    private JsonArray chapterItems(JsonObject user, String chapterId, boolean open, boolean paid) {
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("documents")) {
            if (e.getAsJsonObject().get("chapterId").getAsString().equals(chapterId)) items.add(item(e.getAsJsonObject(), "p", open, paid, user));
        }
        for (JsonElement e : data.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("chapterId").getAsString().equals(chapterId)) items.add(item(e.getAsJsonObject(), "v", open, paid, user));
        }
        for (JsonElement e : data.getAsJsonArray("tests")) {
            if (e.getAsJsonObject().get("chapterId").getAsString().equals(chapterId)) items.add(item(e.getAsJsonObject(), "q", open, paid, user));
        }
        // A chapter with tests has a deck of flash cards made of their questions (getContentPage_old by the chapter's id).
        if (items.size() > 0 && items.get(items.size() - 1).getAsJsonObject().get("type").getAsInt() == 2) {
            JsonObject deck = new JsonObject();
            deck.addProperty("type", 1);
            deck.addProperty("contentType", "f");
            deck.addProperty("title", "Flash cards");
            deck.addProperty("conId", Long.parseLong(chapterId));
            deck.addProperty("contentId", Long.parseLong(chapterId));
            deck.addProperty("purchasedThis", open);
            deck.addProperty("unlockStatus", open ? "unlocked" : "locked");
            deck.addProperty("price", "0");
            deck.addProperty("readStatus", "0");
            items.add(deck);
        }
        return items;
    }

    /** A course (its chapters as subCourses, their items as contents) or a chapter (its items), in the keys of CourseDetailsObject. */
    private JsonElement courseDetails(JsonObject user, String id) {
        JsonObject chapter = byId("chapters", "chapterId", id);
        JsonObject course = byId("courses", "courseId", chapter == null ? id : chapter.get("courseId").getAsString());
        if (course == null) throw new Refused(404, "No such course");
        boolean open = unlocked(user, course);
        JsonObject out = status(200, "");
        JsonObject head = course.deepCopy();
        JsonArray subCourses = new JsonArray();
        JsonArray contents = new JsonArray();
        JsonArray courseList = new JsonArray();
        if (chapter == null) {
            for (JsonElement e : data.getAsJsonArray("chapters")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("courseId").getAsString().equals(id)) continue;
                JsonObject sub = new JsonObject();
                sub.addProperty("courseId", c.get("chapterId").getAsLong());
                sub.addProperty("title", c.get("title").getAsString());
                JsonArray items = chapterItems(user, c.get("chapterId").getAsString(), open, paid(course));
                contents.addAll(items);
                sub.addProperty("totalCount", items.size());
                int[] counts = new int[4];
                for (JsonElement i : items) counts["pvqf".indexOf(i.getAsJsonObject().get("contentType").getAsString())]++;
                sub.addProperty("docCount", counts[0]);
                sub.addProperty("videoCount", counts[1]);
                sub.addProperty("testCount", counts[2]);
                subCourses.add(sub);
                // The chapters again as courseList, with their test counts (the discuss screen lists chapters that have tests).
                int tests = 0;
                for (JsonElement t : data.getAsJsonArray("tests")) tests += t.getAsJsonObject().get("chapterId").equals(c.get("chapterId")) ? 1 : 0;
                JsonObject chapterCourse = sub.deepCopy();
                chapterCourse.addProperty("testCount", tests);
                courseList.add(chapterCourse);
            }
        } else {
            head.addProperty("courseId", chapter.get("chapterId").getAsLong());
            head.addProperty("title", chapter.get("title").getAsString());
            contents = chapterItems(user, id, open, paid(course));
        }
        boolean enrolled = false;
        if (user != null) {
            for (JsonElement c : user.getAsJsonArray("courses")) enrolled |= c.getAsJsonObject().get("courseId").getAsString().equals(course.get("courseId").getAsString());
        }
        head.addProperty("enrolled", enrolled);
        // The course's category by name (the course page's "<category> study group" row).
        head.addProperty("categoryName", seed("categories", "id", course.get("categoryId").getAsString()).get("name").getAsString());
        // The questions of the course's tests, which a built test draws on.
        int questions = 0;
        for (JsonElement t : data.getAsJsonArray("tests")) {
            if (t.getAsJsonObject().get("courseId").equals(course.get("courseId"))) questions += t.getAsJsonObject().getAsJsonArray("questions").size();
        }
        head.addProperty("questionCount", questions);
        out.add("course", head);
        out.add("subCourses", subCourses);
        out.add("courseList", courseList);
        out.add("contents", contents);
        out.addProperty("infinity", !open);
        out.addProperty("lastUpdateDate", LocalDate.now() + (user == null ? "" : " " + user.hashCode()));
        out.addProperty("courseDate", new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US).format(new java.util.Date()));
        return out;
    }

    private JsonElement removeCourse(JsonObject user, String courseId) {
        JsonArray courses = user.getAsJsonArray("courses");
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getAsJsonObject().get("courseId").getAsString().equals(courseId)) {
                courses.remove(i);
                return status(200, "Course removed");
            }
        }
        throw new Refused(404, "You are not enrolled in this course");
    }

    /** Every chapter of a course with its documents or videos, in the keys of CommonResponse (chapterList, isLoadMore). */
    private JsonElement chapterContents(JsonObject user, String courseId, String list) {
        JsonObject course = byId("courses", "courseId", courseId);
        if (course == null) throw new Refused(404, "No such course");
        boolean open = unlocked(user, course);
        JsonArray chapters = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("courseId").getAsString().equals(courseId)) continue;
            JsonArray items = new JsonArray();
            for (JsonElement d : data.getAsJsonArray(list)) {
                if (d.getAsJsonObject().get("chapterId").getAsString().equals(c.get("chapterId").getAsString())) {
                    items.add(item(d.getAsJsonObject(), list.equals("videos") ? "v" : "p", open, paid(course), user));
                }
            }
            if (items.size() == 0) continue;
            JsonObject chapter = new JsonObject();
            chapter.addProperty("id", c.get("chapterId").getAsLong());
            chapter.addProperty("name", c.get("title").getAsString());
            chapter.add("contentList", items);
            chapters.add(chapter);
        }
        JsonObject out = status(200, "");
        out.add("chapterList", chapters);
        out.addProperty("isLoadMore", false);
        return out;
    }

    /** Questions of the chapter's (or course's) tests by level, in the keys of QuestionTypeCount, counted as getQuestionCountByLevel counts them. */
    private JsonElement questionTypeCount(Map<String, String> p) {
        JsonObject counts = tests.handle("getQuestionCountByLevel", p).getAsJsonObject();
        counts.remove("statusCode");
        counts.remove("message");
        JsonObject out = status(200, "");
        out.add("counts", counts);
        return out;
    }

    /** Documents and videos of the user's courses not yet viewed, as a list of Content. */
    private JsonElement recommendations(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement c : user.getAsJsonArray("courses")) {
            String courseId = c.getAsJsonObject().get("courseId").getAsString();
            JsonObject course = byId("courses", "courseId", courseId);
            if (course == null) continue;
            for (JsonElement e : data.getAsJsonArray("chapters")) {
                if (!e.getAsJsonObject().get("courseId").getAsString().equals(courseId)) continue;
                for (JsonElement i : chapterItems(user, e.getAsJsonObject().get("chapterId").getAsString(), unlocked(user, course), paid(course))) {
                    JsonObject it = i.getAsJsonObject();
                    if (it.get("type").getAsInt() == 1 && !"f".equals(it.get("contentType").getAsString()) && "0".equals(it.get("readStatus").getAsString())) {
                        it.addProperty("courseId", courseId);
                        out.add(it);
                    }
                }
            }
        }
        return out;
    }

    private JsonElement feedback(JsonObject user, Map<String, String> p) {
        String message = p.getOrDefault("message", "").trim();
        if (message.isEmpty() && p.getOrDefault("rating", "0").equals("0")) throw new Refused(400, "Please write your feedback");
        JsonObject entry = new JsonObject();
        entry.addProperty("message", message);
        entry.addProperty("rating", p.getOrDefault("rating", "0"));
        p.forEach((k, v) -> { if (!k.equals("token") && !entry.has(k)) entry.addProperty(k, v); });
        if (!user.has("feedback")) user.add("feedback", new JsonArray());
        user.getAsJsonArray("feedback").add(entry);
        return status(200, "Thank you for your feedback");
    }

    /** Courses of the given categories (comma separated; empty: all) not yet enrolled, ten a page, in the keys of CoursesResponse. */
    private JsonElement coursesPage(JsonObject user, String categoryIds, String page) {
        List<String> categories = categoryIds.isEmpty() ? List.of() : List.of(categoryIds.split(","));
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            boolean enrolled = false;
            for (JsonElement c : user.getAsJsonArray("courses")) enrolled |= c.getAsJsonObject().get("courseId").getAsString().equals(course.get("courseId").getAsString());
            if (!enrolled && (categories.isEmpty() || categories.contains(course.get("categoryId").getAsString()))) all.add(course.deepCopy());
        }
        int from = Integer.parseInt(page) * 10;
        JsonArray courses = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + 10); i++) courses.add(all.get(i));
        JsonObject out = status(200, "");
        out.add("courses", courses);
        out.addProperty("hasMore", all.size() > from + 10);
        return out;
    }

    /** One document or video in the keys of ContentDetail; a locked one carries no file or video address. */
    private JsonElement contentDetail(JsonObject user, String id) {
        JsonObject src = byId("documents", "contentId", id);
        boolean video = src == null;
        if (video) src = byId("videos", "contentId", id);
        if (src == null) throw new Refused(404, "No such content");
        JsonObject chapter = byId("chapters", "chapterId", src.get("chapterId").getAsString());
        JsonObject course = byId("courses", "courseId", chapter.get("courseId").getAsString());
        boolean open = unlocked(user, course);
        JsonObject out = new JsonObject();
        out.addProperty("contentId", id);
        out.addProperty("docId", id);
        out.addProperty("title", src.get("title").getAsString());
        out.addProperty("contentType", video ? "v" : "p");
        out.addProperty("courseId", course.get("courseId").getAsString());
        out.addProperty("subCourseId", chapter.get("chapterId").getAsString());
        out.addProperty("subCourseName", chapter.get("title").getAsString());
        out.addProperty("bundleId", "0");
        out.addProperty("isInfinity", !open);
        out.addProperty("unlocked", open);
        if (open) out.addProperty(video ? "videoUrl" : "fileUrl", src.get("url").getAsString());
        out.addProperty("shareUrl", "https://app.valmerix.example/l/1/" + id);
        if (user != null && user.has("highlights") && user.getAsJsonObject("highlights").has(id)) out.add("highlightsJson", user.getAsJsonObject("highlights").get(id));
        return out;
    }

    /** The user's saved list, entries "type:id" (Type 1 a document or video, 2 a course, 3 a test, 5 a question). */
    private JsonElement saveItem(JsonObject user, String type, String id, boolean save) {
        if (id.isEmpty()) throw new Refused(400, "Nothing to save");
        if (!user.has("saved")) user.add("saved", new JsonArray());
        JsonArray saved = user.getAsJsonArray("saved");
        JsonPrimitive entry = new JsonPrimitive(type + ":" + id);
        if (save && !saved.contains(entry)) saved.add(entry);
        if (!save) saved.remove(entry);
        return status(200, save ? "Saved" : "Removed from your saved list");
    }

    /** The saved documents and videos, newest first, in the keys of FeedItem. */
    private JsonElement savedContent(JsonObject user) {
        JsonArray out = new JsonArray();
        JsonArray saved = user.has("saved") ? user.getAsJsonArray("saved") : new JsonArray();
        for (int i = saved.size() - 1; i >= 0; i--) {
            String[] entry = saved.get(i).getAsString().split(":", 2);
            if (!entry[0].equals("1")) continue;
            JsonObject src = byId("documents", "contentId", entry[1]);
            boolean video = src == null;
            if (video) src = byId("videos", "contentId", entry[1]);
            if (src == null) continue;
            JsonObject chapter = byId("chapters", "chapterId", src.get("chapterId").getAsString());
            JsonObject course = byId("courses", "courseId", chapter.get("courseId").getAsString());
            JsonObject item = item(src, video ? "v" : "t", unlocked(user, course), paid(course), user);
            item.addProperty("id", src.get("contentId").getAsLong());
            item.addProperty("courseId", course.get("courseId").getAsLong());
            item.addProperty("subtitle", course.get("title").getAsString());
            item.addProperty("saved", true);
            out.add(item);
        }
        return out;
    }

    /** The first call of each app start: a signed-in device becomes that user's last device. */
    private JsonElement saveUserData(Map<String, String> p) {
        String androidId = p.getOrDefault("androidId", "");
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user != null && !androidId.isEmpty()) deviceUsers.put(androidId, user);
        return status(200, "Saved");
    }

    private JsonElement signUp(Map<String, String> p) {
        String email = p.getOrDefault("Email", "").trim().toLowerCase(Locale.ROOT);
        String password = p.getOrDefault("Password", "");
        if (!email.contains("@")) throw new Refused(400, "Please enter a valid email address");
        if (password.length() < 6) throw new Refused(400, "The password needs at least 6 characters");
        if (find("email", email) != null) throw new Refused(402, "An account with this email already exists, please log in");
        JsonObject user = newUser(p.getOrDefault("FullName", ""), email, p.getOrDefault("PhoneNumber", ""), "", password);
        return login(user, p.get("AndroidAdvertiserId"));
    }

    /** userName is an email or a phone number; Password or the last security code sent to that phone signs in. */
    private JsonElement signIn(Map<String, String> p) {
        String name = p.getOrDefault("userName", "").trim().toLowerCase(Locale.ROOT);
        JsonObject user = find(name.contains("@") ? "email" : "phone", name);
        String code = p.get("securityCode");
        if (code != null && !code.isEmpty() && code.equals(codes.get(name))) {
            codes.remove(name);
            if (user == null) user = newUser("", "", name, "", null);
            user.addProperty("phoneVerified", true);
            return login(user, p.get("AndroidAdvertiserId"));
        }
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(hash(p.getOrDefault("Password", "")))) {
            throw new Refused(400, "Invalid email or password");
        }
        return login(user, p.get("AndroidAdvertiserId"));
    }

    private JsonElement socialLogin(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        if (!email.contains("@")) throw new Refused(400, "The account has no email address");
        JsonObject user = find("email", email);
        if (user == null) {
            String name = (p.getOrDefault("first_name", "") + " " + p.getOrDefault("last_name", "")).trim();
            user = newUser(name, email, "", "", null);
            user.addProperty("imageUrl", p.getOrDefault("pic_big", ""));
        }
        user.addProperty("emailVerified", true);
        return login(user, p.get("AndroidAdvertiserId"));
    }

    /** The profile of the token's user, or with UserId another user's public profile. */
    private JsonElement userInfo(Map<String, String> p) {
        JsonObject me = user(p);
        String other = p.getOrDefault("UserId", p.getOrDefault("userid", ""));
        if (!other.isEmpty() && !other.equals(me.get("userId").getAsString())) {
            JsonObject user = find("userId", other);
            if (user == null) throw new Refused(400, "No such user");
            return publicProfile(user);
        }
        JsonObject profile = publicProfile(me);
        profile.addProperty("token", p.get("token"));
        return profile;
    }

    private JsonObject sendCode(String key) {
        if (key.isEmpty()) throw new Refused(400, "Please enter your phone number");
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(key, code);
        JsonObject out = status(200, "A security code has been sent");
        out.addProperty("securityCode", code);
        return out;
    }

    private JsonElement forgotPassword(Map<String, String> p) {
        String key = accountKey(p);
        if (find(key.contains("@") ? "email" : "phone", key) == null) throw new Refused(400, "No account is registered with " + key);
        return sendCode(key);
    }

    private JsonElement setPassword(Map<String, String> p) {
        String key = accountKey(p);
        JsonObject user = find(key.contains("@") ? "email" : "phone", key);
        if (user == null || !p.getOrDefault("securityCode", "").equals(codes.get(key))) throw new Refused(400, "The security code is not valid");
        codes.remove(key);
        return storePassword(user, p.getOrDefault("Password", ""));
    }

    private JsonElement changePassword(Map<String, String> p) {
        JsonObject user = user(p);
        if (user.has("password") && !user.get("password").getAsString().equals(hash(p.getOrDefault("oldPassword", "")))) {
            throw new Refused(400, "The current password is not correct");
        }
        return storePassword(user, p.getOrDefault("newPassword", ""));
    }

    private JsonElement storePassword(JsonObject user, String password) {
        if (password.length() < 6) throw new Refused(400, "The password needs at least 6 characters");
        user.addProperty("password", hash(password));
        user.addProperty("passwordSet", true);
        return status(200, "Your password has been set");
    }

    /** Phone is "countryCode-number". */
    private JsonElement updateUserPhone(Map<String, String> p) {
        JsonObject user = user(p);
        String[] phone = p.getOrDefault("Phone", "").split("-", 2);
        if (phone.length < 2 || phone[1].isEmpty()) throw new Refused(400, "Please enter your phone number");
        JsonObject owner = find("phone", phone[1]);
        if (owner != null && owner != user) throw new Refused(400, "This number is linked to another account");
        user.addProperty("countryCode", phone[0]);
        user.addProperty("phone", phone[1]);
        user.addProperty("phoneVerified", true);
        return status(200, "Phone number updated");
    }

    /** Enrols the user in every course of a category, or in the listed course ids. */
    private JsonElement enroll(JsonObject user, String categoryId, String courseIds) {
        boolean isCategory = false;
        for (JsonElement c : data.getAsJsonArray("categories")) isCategory |= c.getAsJsonObject().get("id").getAsString().equals(categoryId);
        if (categoryId != null && !isCategory) { // an exam from getSubCategoriesOrCoursesList is listed by its course id
            courseIds = categoryId;
            categoryId = null;
            user.addProperty("primaryCatName", seed("categories", "id", seed("courses", "courseId", courseIds).get("categoryId").getAsString()).get("name").getAsString());
        }
        List<String> wanted = courseIds == null ? List.of() : List.of(courseIds.split(","));
        JsonArray courses = user.getAsJsonArray("courses");
        int added = 0;
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            String id = course.get("courseId").getAsString();
            boolean match = categoryId != null ? course.get("categoryId").getAsString().equals(categoryId) : wanted.contains(id);
            boolean enrolled = false;
            for (JsonElement c : courses) enrolled |= c.getAsJsonObject().get("courseId").getAsString().equals(id);
            if (match && !enrolled) {
                JsonObject entry = new JsonObject();
                entry.addProperty("courseId", course.get("courseId").getAsLong());
                entry.addProperty("categoryId", course.get("categoryId").getAsInt());
                entry.add("bundleIds", new JsonArray());
                courses.add(entry);
                added++;
            }
        }
        if (categoryId != null) user.addProperty("primaryCatName", seed("categories", "id", categoryId).get("name").getAsString());
        return status(200, added == 0 ? "Already enrolled" : "Enrolled in " + added + (added == 1 ? " course" : " courses"));
    }

    /** The user's courses with their categories, the first category being the primary one. */
    private JsonElement enrolledCourses(JsonObject user) {
        JsonObject out = new JsonObject();
        JsonArray courses = new JsonArray();
        JsonArray interests = new JsonArray();
        JsonArray segregation = new JsonArray();
        List<String> categoryIds = new ArrayList<>();
        for (JsonElement c : user.getAsJsonArray("courses")) {
            String courseId = c.getAsJsonObject().get("courseId").getAsString();
            JsonObject course = seed("courses", "courseId", courseId).deepCopy();
            String categoryId = course.get("categoryId").getAsString();
            String categoryName = seed("categories", "id", categoryId).get("name").getAsString();
            course.addProperty("categoryName", categoryName);
            courses.add(course);
            if (!categoryIds.contains(categoryId)) {
                categoryIds.add(categoryId);
                JsonObject interest = new JsonObject();
                interest.addProperty("categoryId", categoryId);
                interest.addProperty("categoryName", categoryName);
                interest.addProperty("selected", false);
                interests.add(interest);
                JsonObject item = new JsonObject();
                item.addProperty("catid", categoryId);
                item.addProperty("name", categoryName);
                segregation.add(item);
            }
        }
        out.add("courses", courses);
        out.addProperty("catId", categoryIds.isEmpty() ? "" : categoryIds.get(0));
        out.addProperty("catName", categoryIds.isEmpty() ? "" : seed("categories", "id", categoryIds.get(0)).get("name").getAsString());
        out.add("userCategoriesOfInterest", interests);
        out.add("catsegrationddataList", segregation);
        return out;
    }

    /** Drops the courses of the listed categories (comma separated), or every course. */
    private JsonElement leaveCategories(JsonObject user, boolean all, String categoryIds) {
        List<String> ids = List.of(categoryIds.split(","));
        JsonArray kept = new JsonArray();
        for (JsonElement c : user.getAsJsonArray("courses")) {
            if (!all && !ids.contains(c.getAsJsonObject().get("categoryId").getAsString())) kept.add(c);
        }
        int removed = user.getAsJsonArray("courses").size() - kept.size();
        user.add("courses", kept);
        user.remove("primaryCatName");
        if (kept.size() > 0) {
            String first = kept.get(0).getAsJsonObject().get("categoryId").getAsString();
            user.addProperty("primaryCatName", seed("categories", "id", first).get("name").getAsString());
        }
        return status(200, removed == 0 ? "Nothing to remove" : "Removed " + removed + (removed == 1 ? " course" : " courses"));
    }

    private JsonObject seed(String list, String key, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Refused(400, "Not found in " + list + ": " + id);
    }

    private JsonObject newUser(String name, String email, String phone, String countryCode, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", users.size() + 1L);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("phone", phone);
        user.addProperty("countryCode", countryCode);
        user.addProperty("imageUrl", "");
        user.addProperty("joiningDate", LocalDate.now().toString());
        user.addProperty("level", 1);
        user.addProperty("phoneVerified", false);
        user.addProperty("emailVerified", false);
        user.addProperty("passwordSet", password != null);
        user.addProperty("subscribed", false);
        user.addProperty("newUserStatus", 1);
        user.add("courses", new JsonArray());
        user.add("subscriptions", new JsonArray());
        if (password != null) user.addProperty("password", hash(password));
        users.add(user);
        return user;
    }

    /** Opens a session: the profile with a new token. newUserStatus is 1 only on the account's first session. */
    private JsonObject login(JsonObject user, String androidId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        if (androidId != null && !androidId.isEmpty()) deviceUsers.put(androidId, user);
        JsonObject profile = publicProfile(user);
        profile.addProperty("token", token);
        user.addProperty("newUserStatus", 0);
        user.addProperty("lastActiveSession", LocalDateTime.now().toString());
        return profile;
    }

    /** The profile as the app reads it: the followed ids become the two follow counts. */
    private JsonObject publicProfile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        JsonElement following = profile.remove("following");
        int followers = 0;
        for (JsonObject u : users) if (u.has("following") && u.getAsJsonArray("following").contains(new JsonPrimitive(user.get("userId").getAsString()))) followers++;
        profile.addProperty("followersCount", followers);
        profile.addProperty("followingCount", following == null ? 0 : following.getAsJsonArray().size());
        boolean member = false;
        for (JsonElement plan : user.getAsJsonArray("subscriptions")) member |= !LocalDate.parse(plan.getAsJsonObject().get("expiryDate").getAsString()).isBefore(LocalDate.now());
        profile.addProperty("infinityMember", member);
        // The level follows what the user read and took, as the level screen counts it.
        profile.addProperty("level", 1 + (StateEndpoints.arr(profile, "viewed").size() + StateEndpoints.arr(profile, "attempted").size()) / 10);
        return profile;
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) throw new Refused(401, "Your session has expired, please log in again");
        return user;
    }

    private JsonObject find(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject user : users) {
            if (user.has(key) && user.get(key).getAsString().equalsIgnoreCase(value)) return user;
        }
        return null;
    }

    private static String accountKey(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        return email.isEmpty() ? phoneKey(p.get("phoneNumber")) : email;
    }

    /** Accounts are keyed by the national number's digits. */
    private static String phoneKey(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    private static JsonObject status(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        out.addProperty("message", message);
        return out;
    }

    private static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

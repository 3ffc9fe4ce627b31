// Stands in for the backend's forum endpoints: questions posted to discuss (from a test or typed), replies, edits, deletes, reports and the lists that read them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ForumEndpoints extends StateEndpoints {
    private static final int PAGE = 10;
    private final List<JsonObject> posts = new ArrayList<>();
    private long nextId = 1;

    ForumEndpoints(JsonObject data, Map<String, JsonObject> sessions, List<JsonObject> users) {
        super(data, sessions, users);
    }

    @Override
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "discussQuestion": return discussQuestion(user(p), p.getOrDefault("QuizId", ""), p.getOrDefault("QuestionId", ""));
            case "editForumDetails": return edit(user(p), p);
            case "discussContent": {
                // A question typed on a content or in search is a doubt like any other.
                String question = p.getOrDefault("QuestionText", "").trim();
                if (question.isEmpty()) return status(400, "Please type your question");
                JsonObject post = newPost(user(p), question, null, null);
                post.addProperty("contentId", p.getOrDefault("ContentId", "0"));
                JsonObject out = status(200, "Your question is posted");
                out.addProperty("id", str(post, "postId"));
                return out;
            }
            case "savedListDoubt": {
                JsonObject user = user(p);
                JsonArray out = new JsonArray();
                if (user.has("saved")) for (JsonElement e : user.getAsJsonArray("saved")) {
                    String[] entry = e.getAsString().split(":", 2);
                    for (JsonObject o : posts) if (entry[0].equals("5") && str(o, "postId").equals(entry[1])) out.add(json("id", entry[1], "question", str(o, "message")));
                }
                return out;
            }
            case "saveForumPostReply": {
                JsonObject user = user(p);
                JsonObject root = post(p.getOrDefault("RootPostId", ""));
                String parent = p.getOrDefault("ParentId", "");
                // The question page sends the answer URL-encoded, with <br> for line breaks.
                JsonObject reply = newPost(user, URLDecoder.decode(text(p), StandardCharsets.UTF_8), root, post(parent.isEmpty() || parent.equals("0") ? str(root, "postId") : parent));
                JsonObject out = status(200, "Your answer is posted");
                out.addProperty("id", str(reply, "postId"));
                out.addProperty("forumId", str(root, "postId"));
                return out;
            }
            case "deleteForumPost": {
                JsonObject user = user(p);
                JsonObject post = post(p.getOrDefault("PostId", p.getOrDefault("RootPostId", "")));
                if (!str(post, "authorId").equals(id(user))) throw new BackendServer.Refused(403, "You can delete only your own posts");
                boolean root = str(post, "postId").equals(str(post, "rootPostId"));
                posts.removeIf(o -> o == post || (root && str(o, "rootPostId").equals(str(post, "postId"))));
                return status(200, root ? "Your question is deleted" : "Your answer is deleted");
            }
            case "upvoteForumPost": {
                JsonPrimitive reader = new JsonPrimitive(id(user(p)));
                JsonArray upvoters = post(p.getOrDefault("PostId", "")).getAsJsonArray("upvoters");
                upvoters.remove(reader);
                if (!"0".equals(p.get("status"))) upvoters.add(reader);
                return status(200, "0".equals(p.get("status")) ? "Upvote removed" : "Upvoted");
            }
            case "forumPostAi": {
                user(p);
                String question = p.getOrDefault("Post", "").replace("&", "&amp;").replace("<", "&lt;");
                return status(200, "This is the backend stand-in's plain reply; no AI answers here. You asked: " + question);
            }
            case "reportQuestion": {
                JsonObject report = json("questionId", p.getOrDefault("QuestionId", ""), "message", p.getOrDefault("ErrorMessage", ""),
                        "date", LocalDateTime.now().toString());
                arr(user(p), "questionReports").add(report);
                return status(200, "Thank you for reporting. Our experts will review it.");
            }
            case "getForumPostDetails": {
                JsonObject user = user(p);
                JsonObject root = post(p.getOrDefault("RootPostId", ""));
                JsonArray out = new JsonArray();
                for (JsonObject o : posts) if (str(o, "rootPostId").equals(str(root, "postId")) && !has(user, "blocked", str(o, "authorId"))) out.add(item(user, o));
                return out;
            }
            case "getSimilarQuestions": {
                JsonObject user = user(p);
                Set<String> words = words(p.getOrDefault("SearchString", ""));
                JsonArray out = new JsonArray();
                for (JsonObject o : roots(user)) {
                    Set<String> shared = words(str(o, "message"));
                    shared.retainAll(words);
                    if (!shared.isEmpty() && !str(o, "postId").equals(p.getOrDefault("CurrentPostId", ""))) out.add(item(user, o));
                }
                return out;
            }
            case "getRecentQuestions":
            case "getRecentAnsweredQuestions": {
                List<JsonObject> answered = new ArrayList<>();
                for (JsonObject o : roots(user(p))) if (replies(o) > 0) answered.add(o);
                return feed(user(p), answered);
            }
            case "getDifficultQuestions": {
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject o : roots(user(p))) if (replies(o) == 0) open.add(o);
                return feed(user(p), open);
            }
            case "getClassQuestionsAsked":
            case "getClassQuestionsAnswered": {
                JsonObject user = user(p);
                boolean asked = endpoint.endsWith("Asked");
                JsonArray out = new JsonArray();
                for (JsonObject o : posts) {
                    boolean root = str(o, "postId").equals(str(o, "rootPostId"));
                    if (str(o, "authorId").equals(id(user)) && root == asked) out.add(item(user, o));
                }
                return out;
            }
            case "getUserProfileTimelineForum": return timeline(user(p), other(p, "userid", "userId"), p);
            case "getDiscuss": {
                JsonObject user = user(p);
                List<JsonObject> about = new ArrayList<>();
                // One test's discussions, or without a test those of the chapter's tests.
                String testId = p.getOrDefault("testid", "");
                Set<String> quizzes = new HashSet<>();
                for (JsonObject t : seed("tests")) {
                    if (testId.isEmpty() ? str(t, "chapterId").equals(p.getOrDefault("chapterid", "")) : str(t, "quizId").equals(testId)) quizzes.add(str(t, "quizId"));
                }
                for (JsonObject o : roots(user)) if (quizzes.contains(str(o, "quizId"))) about.add(o);
                int page = Math.max(0, Integer.parseInt(p.getOrDefault("pageNumber", "0")) - 1);
                JsonArray tests = new JsonArray();
                for (JsonObject t : seed("tests")) {
                    if (!has(user, "attempted", str(t, "quizId"))) continue;
                    tests.add(json("id", str(t, "quizId"), "title", str(t, "quizName")));
                }
                return json("success", true, "hasNext", about.size() > (page + 1) * PAGE,
                        "discussions", feed(user, about.subList(Math.min(about.size(), page * PAGE), Math.min(about.size(), (page + 1) * PAGE))),
                        "tests", tests);
            }
            case "getAttemptedTestFilters": {
                JsonObject user = user(p);
                JsonArray out = new JsonArray();
                for (JsonObject t : seed("tests")) {
                    if (!has(user, "attempted", str(t, "quizId"))) continue;
                    out.add(json("id", t.get("quizId").getAsLong(), "name", str(t, "quizName")));
                }
                return out;
            }
            case "getAttemptedTestFiltersQuestions": {
                JsonObject user = user(p);
                JsonObject test = byId("tests", "quizId", p.getOrDefault("testId", ""));
                JsonArray questions = new JsonArray();
                JsonArray all = test == null || !has(user, "attempted", str(test, "quizId")) ? new JsonArray() : test.getAsJsonArray("questions");
                int page = Math.max(0, Integer.parseInt(p.getOrDefault("pageNumber", "0")) - 1);
                for (int i = page * PAGE; i < Math.min(all.size(), (page + 1) * PAGE); i++) {
                    JsonObject src = all.get(i).getAsJsonObject();
                    JsonObject q = json("questionId", str(src, "id"), "ques", str(src, "ques"));
                    for (String o : new String[] {"a", "b", "c", "d", "e"}) if (src.has(o)) q.addProperty(o, str(src, o));
                    questions.add(q);
                }
                return json("questions", questions, "hasMore", all.size() > (page + 1) * PAGE);
            }
            case "relatedContentDataQuestionPage": {
                user(p);
                JsonArray bundles = new JsonArray();
                for (JsonObject cat : seed("categories")) {
                    int count = 0;
                    for (JsonObject c : seed("courses")) count += str(c, "categoryId").equals(str(cat, "id")) ? 1 : 0;
                    bundles.add(json("bundleId", str(cat, "id"), "name", str(cat, "name"), "iconUrl", str(cat, "iconUrl"),
                            "courseCount", count));
                }
                return json("data", bundles);
            }
            default: return null;
        }
    }

    private JsonObject discussQuestion(JsonObject user, String quizId, String questionId) {
        JsonObject question = null;
        for (JsonObject t : seed("tests")) {
            if (!quizId.isEmpty() && !str(t, "quizId").equals(quizId)) continue;
            for (JsonElement q : t.getAsJsonArray("questions")) {
                if (str(q.getAsJsonObject(), "id").equals(questionId)) {
                    question = q.getAsJsonObject();
                    quizId = str(t, "quizId");
                }
            }
        }
        if (question == null) throw new BackendServer.Refused(400, "No such question");
        JsonObject root = null;
        for (JsonObject o : posts) if (str(o, "questionId").equals(questionId) && str(o, "quizId").equals(quizId)) root = o;
        if (root == null) {
            root = newPost(user, str(question, "ques"), null, null);
            root.addProperty("quizId", quizId);
            root.addProperty("questionId", questionId);
        }
        JsonObject out = status(200, "Your question is posted for discussion");
        out.addProperty("showMessage", false);
        out.addProperty("forumId", str(root, "postId"));
        out.addProperty("id", str(root, "postId"));
        out.addProperty("url", "https://app.valmerix.example/forum/" + str(root, "postId"));
        return out;
    }

    private JsonObject edit(JsonObject user, Map<String, String> p) {
        String postId = p.getOrDefault("PostId", p.getOrDefault("Id", ""));
        JsonObject post;
        if (postId.isEmpty() || postId.equals("0")) {
            post = newPost(user, text(p), null, null);
            post.addProperty("catId", p.getOrDefault("catId", ""));
            post.addProperty("catName", p.getOrDefault("catName", ""));
        } else {
            post = post(postId);
            if (!str(post, "authorId").equals(id(user))) throw new BackendServer.Refused(403, "You can edit only your own posts");
            post.addProperty("message", text(p));
        }
        JsonObject out = status(200, postId.isEmpty() || postId.equals("0") ? "Your question is posted" : "Your post is updated");
        out.addProperty("id", str(post, "postId"));
        out.addProperty("forumId", str(post, "rootPostId"));
        return out;
    }

    private static String text(Map<String, String> p) {
        String text = p.getOrDefault("PostMessage", "").trim();
        if (text.isEmpty()) throw new BackendServer.Refused(400, "Please write something to post");
        return text;
    }

    private JsonObject newPost(JsonObject user, String message, JsonObject root, JsonObject parent) {
        JsonObject post = new JsonObject();
        String postId = String.valueOf(nextId++);
        post.addProperty("postId", postId);
        post.addProperty("rootPostId", root == null ? postId : str(root, "postId"));
        post.addProperty("parentId", parent == null ? "0" : str(parent, "postId"));
        post.addProperty("authorId", id(user));
        post.addProperty("message", message);
        post.addProperty("date", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        post.add("upvoters", new JsonArray());
        posts.add(post);
        return post;
    }

    private JsonObject post(String postId) {
        for (JsonObject o : posts) if (str(o, "postId").equals(postId)) return o;
        throw new BackendServer.Refused(400, "This post has been deleted");
    }

    private List<JsonObject> visible(JsonObject reader) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) if (!has(reader, "blocked", str(posts.get(i), "authorId"))) out.add(posts.get(i));
        return out;
    }

    private List<JsonObject> roots(JsonObject reader) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : visible(reader)) if (str(o, "postId").equals(str(o, "rootPostId"))) out.add(o);
        return out;
    }

    private int replies(JsonObject root) {
        int n = 0;
        for (JsonObject o : posts) n += str(o, "rootPostId").equals(str(root, "postId")) && o != root ? 1 : 0;
        return n;
    }

    private static Set<String> words(String text) {
        Set<String> out = new HashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (w.length() > 3) out.add(w);
        return out;
    }

    private JsonObject item(JsonObject reader, JsonObject post) {
        JsonObject author = userById(str(post, "authorId"));
        boolean root = str(post, "postId").equals(str(post, "rootPostId"));
        JsonObject out = json("id", str(post, "postId"), "postId", str(post, "postId"), "rootPostId", str(post, "rootPostId"), "type", root ? 1 : 2,
                "viewType", root ? 1 : 2, "authorId", str(post, "authorId"), "userId", str(post, "authorId"),
                "userName", author == null ? "" : str(author, "name"), "userImage", author == null ? "" : str(author, "imageUrl"),
                "message", str(post, "message"));
        out.addProperty(root ? "question" : "answer", str(post, "message"));
        if (root) out.addProperty("answerCount", String.valueOf(replies(post)));
        out.addProperty("date", str(post, "date"));
        out.addProperty("upvoteCount", String.valueOf(post.getAsJsonArray("upvoters").size()));
        out.addProperty("upvoted", post.getAsJsonArray("upvoters").contains(new JsonPrimitive(id(reader))));
        return out;
    }

    private JsonArray feed(JsonObject reader, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject post : list) {
            JsonObject author = userById(str(post, "authorId"));
            JsonObject root = post(str(post, "rootPostId"));
            out.add(json("id", str(post, "postId"), "type", root == post ? 18 : 20, "viewType", root == post ? 18 : 20,
                    "title", str(root, "message"), "subtitle", author == null ? "" : str(author, "name"), "description", str(post, "message"),
                    "extraText", replies(root) + (replies(root) == 1 ? " answer" : " answers"), "targetId", str(post, "rootPostId"),
                    "testId", str(root, "quizId"), "upvotes", String.valueOf(post.getAsJsonArray("upvoters").size()),
                    "upvoted", post.getAsJsonArray("upvoters").contains(new JsonPrimitive(id(reader))),
                    "saved", has(reader, "saved", "5:" + str(post, "postId"))));
        }
        return out;
    }

    private JsonObject timeline(JsonObject reader, JsonObject owner, Map<String, String> p) {
        boolean upvoted = "1".equals(p.get("upvoted"));
        boolean questions = "18".equals(p.get("type"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : visible(reader)) {
            boolean root = str(o, "postId").equals(str(o, "rootPostId"));
            if (upvoted ? o.getAsJsonArray("upvoters").contains(new JsonPrimitive(id(owner)))
                    : str(o, "authorId").equals(id(owner)) && root == questions) list.add(o);
        }
        int page = Integer.parseInt(p.getOrDefault("page", "0"));
        List<JsonObject> shown = list.subList(Math.min(list.size(), page * PAGE), Math.min(list.size(), (page + 1) * PAGE));
        JsonArray rows = feed(reader, shown);
        return json("date", shown.isEmpty() ? p.getOrDefault("EndDate", "") : str(shown.get(shown.size() - 1), "date"), "feedList", rows,
                "list", rows);
    }
}

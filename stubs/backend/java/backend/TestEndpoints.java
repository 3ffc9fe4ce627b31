// Stands in for the backend's test endpoints: tests, answers, results, review marks and built tests, kept per user in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Answers the endpoints of taking a test and reading its result. A result is worked out from the
 * answers saved for the attempt and the test's key: each right answer earns the question's
 * positiveMarks, each wrong one loses its negativeMarks, an unanswered one counts nothing.
 */
final class TestEndpoints {
    private final JsonObject data;
    private final Map<String, JsonObject> sessions;
    /** userId -> quizId -> questionId -> answer of the attempt in progress */
    private final Map<String, Map<String, Map<String, String>>> answers = new HashMap<>();
    /** userId -> quizId -> the result of the last finished attempt */
    private final Map<String, Map<String, JsonObject>> results = new HashMap<>();
    /** userId -> quizId -> question ids marked for review */
    private final Map<String, Map<String, Set<String>>> marked = new HashMap<>();
    /** generated ("dynamic") tests: quizId -> test */
    private final Map<String, JsonObject> built = new LinkedHashMap<>();

    TestEndpoints(JsonObject data, Map<String, JsonObject> sessions) {
        this.data = data;
        this.sessions = sessions;
    }

    /** The answer of a test endpoint, or null when the endpoint is not one of these. */
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "startQuiz": return startQuiz(user(p), test(quizKey(p)));
            case "getQuizQuestions": {
                JsonObject user = user(p), test = test(quizKey(p)), out = questions(user, test, false);
                JsonObject last = resultsOf(user).get(id(test));
                if (!"1".equals(p.get("isIncorrect")) || last == null) return out;
                // Practice of the incorrect ones: the questions the last attempt got wrong or left.
                Map<String, String> given = answersOf(last);
                JsonArray wrong = new JsonArray();
                for (JsonElement q : out.getAsJsonArray("questions")) {
                    JsonObject o = q.getAsJsonObject();
                    if (!o.get("answer").getAsString().equalsIgnoreCase(given.getOrDefault(o.get("id").getAsString(), ""))) wrong.add(o);
                }
                out.add("questions", wrong);
                return out;
            }
            case "getAllQuestionsListDynamic": return questions(user(p), buildTest(user(p), p), false);
            case "saveQuestionsAnswer": {
                JsonObject test = test(quizKey(p));
                attempt(user(p), id(test)).put(p.getOrDefault("questionId", ""), p.getOrDefault("answer", "").trim().toUpperCase(Locale.ROOT));
                return status(200, "Saved");
            }
            case "markForReview": return markForReview(user(p), test(p.getOrDefault("quizid", "")), p.getOrDefault("QuestionId", ""), !"0".equals(p.get("selectedValue")));
            case "endQuiz": return endQuiz(user(p), test(quizKey(p)), p.getOrDefault("timeTaken", "0"));
            case "getTestResult": return result(user(p), test(quizKey(p)));
            case "getQuizSolutions": return questions(user(p), test(quizKey(p)), true);
            case "checkForOneTimeAttempt": {
                JsonObject out = new JsonObject();
                out.addProperty("firstAttempt", !resultsOf(user(p)).containsKey(id(test(quizKey(p)))));
                return out;
            }
            case "getUnAttemptedTestWithCourseId":
            case "getUnattemptedTestwithCourseId": {
                JsonObject out = new JsonObject();
                out.add("tests", tests(user(p), p.getOrDefault("courseId", p.getOrDefault("CourseId", "")), false));
                out.addProperty("currentBundleId", "0");
                return out;
            }
            case "getAttemptedTest": {
                JsonObject out = status(200, "");
                out.add("test", tests(user(p), p.getOrDefault("courseId", ""), true));
                out.addProperty("isLoadMore", false);
                return out;
            }
            case "getAttemptedTests": return tests(user(p), p.getOrDefault("courseId", ""), true);
            case "getAllMarkedForReviewQuestions": return markedQuestions(user(p), null);
            case "getMarkedForReviewQuestionPerQuiz": return markedQuestions(user(p), id(test(quizKey(p))));
            case "getMarkedForReviewTestList": {
                JsonArray out = new JsonArray();
                for (Map.Entry<String, Set<String>> e : markedOf(user(p)).entrySet()) {
                    if (!e.getValue().isEmpty()) out.add(listItem(user(p), test(e.getKey())));
                }
                return out;
            }
            case "getUserDynamicTestCount": {
                JsonObject out = new JsonObject();
                int count = 0;
                for (JsonObject t : built.values()) count += t.get("userId").getAsString().equals(userId(user(p))) ? 1 : 0;
                out.addProperty("count", count);
                return out;
            }
            case "getQuestionCountByLevel": {
                // Questions of the chosen chapters (or course) by difficultyLevel: 1 easy, 3 hard, else medium.
                List<String> ids = List.of(p.getOrDefault("subCourseIds", p.getOrDefault("subCourseId", "")).split(","));
                int[] levels = new int[4];
                for (JsonElement e : data.getAsJsonArray("tests")) {
                    JsonObject t = e.getAsJsonObject();
                    boolean chosen = (t.has("chapterId") && ids.contains(t.get("chapterId").getAsString())) || ids.contains(t.get("courseId").getAsString());
                    if (!chosen) continue;
                    for (JsonElement q : t.getAsJsonArray("questions")) {
                        JsonObject o = q.getAsJsonObject();
                        int level = o.has("difficultyLevel") ? o.get("difficultyLevel").getAsInt() : 2;
                        levels[level == 1 || level == 3 ? level : 2]++;
                    }
                }
                JsonObject out = status(200, "");
                out.addProperty("easy", levels[1]);
                out.addProperty("medium", levels[2]);
                out.addProperty("hard", levels[3]);
                return out;
            }
            case "getContentPage_old": return flashCards(p.getOrDefault("contentId", ""));
            case "saveTimeSpent": {
                user(p);
                return status(200, "Saved");
            }
            default: return null;
        }
    }

    /**
     * Flash cards of a chapter (the chapter's id, or a document or video of it): a title card, the
     * questions of the chapter's tests with their answers, and a closing card.
     */
    private JsonObject flashCards(String contentId) {
        String chapterId = contentId;
        for (String list : new String[]{"documents", "videos"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("contentId").getAsString().equals(contentId)) chapterId = c.get("chapterId").getAsString();
            }
        }
        String title = null;
        for (JsonElement e : data.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("chapterId").getAsString().equals(chapterId)) title = c.get("title").getAsString();
        }
        if (title == null) throw new IllegalArgumentException("No flash cards for this content");
        JsonArray slides = new JsonArray();
        slides.add(textSlide("<h2>" + title + "</h2><p>Flash cards</p>"));
        for (JsonElement e : data.getAsJsonArray("tests")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.has("chapterId") || !t.get("chapterId").getAsString().equals(chapterId)) continue;
            for (JsonElement q : t.getAsJsonArray("questions")) {
                JsonObject o = q.getAsJsonObject(), slide = new JsonObject();
                slide.addProperty("slideType", 2);
                slide.addProperty("questionType", 1);
                slide.addProperty("question", o.get("ques").getAsString());
                for (String letter : new String[]{"A", "B", "C", "D", "E"}) {
                    String key = letter.toLowerCase(Locale.ROOT);
                    if (o.has(key)) slide.addProperty("option" + letter, o.get(key).getAsString());
                }
                slide.addProperty("correctAnswer", o.get("answer").getAsString().toLowerCase(Locale.ROOT));
                if (o.has("solution")) slide.addProperty("solution", o.get("solution").getAsString());
                slides.add(slide);
            }
        }
        slides.add(textSlide("<p>You have gone through all the flash cards of " + title + ".</p>"));
        JsonObject out = status(200, "");
        out.addProperty("contentId", contentId);
        out.addProperty("title", title);
        out.add("flashCardSlides", slides);
        return out;
    }

    private static JsonObject textSlide(String html) {
        JsonObject slide = new JsonObject();
        slide.addProperty("slideType", 1);
        slide.addProperty("content", html);
        return slide;
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) throw new IllegalStateException("Your session has expired, please log in again");
        return user;
    }

    private static String userId(JsonObject user) {
        return user.get("userId").getAsString();
    }

    private static String quizKey(Map<String, String> p) {
        String id = p.getOrDefault("quizId", p.getOrDefault("QuizId", ""));
        return id.isEmpty() || id.equals("0") ? p.getOrDefault("quizguid", p.getOrDefault("quizGuid", "")) : id;
    }

    private static String id(JsonObject test) {
        return test.get("quizId").getAsString();
    }

    /** A test of the seed or a built one, by quizId or quizGuid. */
    private JsonObject test(String key) {
        if (built.containsKey(key)) return built.get(key);
        for (JsonObject t : built.values()) if (t.get("quizGuid").getAsString().equals(key)) return t;
        for (JsonElement e : data.getAsJsonArray("tests")) {
            JsonObject t = e.getAsJsonObject();
            if (id(t).equals(key) || t.get("quizGuid").getAsString().equals(key)) return t;
        }
        throw new IllegalArgumentException("This test has been removed");
    }

    private Map<String, String> attempt(JsonObject user, String quizId) {
        return answers.computeIfAbsent(userId(user), k -> new HashMap<>()).computeIfAbsent(quizId, k -> new HashMap<>());
    }

    private Map<String, JsonObject> resultsOf(JsonObject user) {
        return results.computeIfAbsent(userId(user), k -> new HashMap<>());
    }

    private Map<String, Set<String>> markedOf(JsonObject user) {
        return marked.computeIfAbsent(userId(user), k -> new LinkedHashMap<>());
    }

    private static double marks(JsonObject question, String key) {
        return question.has(key) ? question.get(key).getAsDouble() : 0;
    }

    private static double maxMarks(JsonObject test) {
        double max = 0;
        for (JsonElement q : test.getAsJsonArray("questions")) max += marks(q.getAsJsonObject(), "positiveMarks");
        return max;
    }

    private boolean paidAndLocked(JsonObject user, JsonObject test) {
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("courseId").getAsString().equals(test.get("courseId").getAsString())) {
                return c.has("isPaid") && c.get("isPaid").getAsBoolean() && user.getAsJsonArray("subscriptions").size() == 0;
            }
        }
        return false;
    }

    /** The test's details in the keys of StartQuiz. */
    private JsonObject startQuiz(JsonObject user, JsonObject test) {
        JsonObject out = new JsonObject();
        out.addProperty("quizId", id(test));
        out.addProperty("qid", id(test));
        out.addProperty("quizGuid", test.get("quizGuid").getAsString());
        out.addProperty("title", test.get("quizName").getAsString());
        out.addProperty("courseId", test.get("courseId").getAsString());
        out.addProperty("subCourseId", test.has("chapterId") ? test.get("chapterId").getAsString() : "0");
        out.addProperty("duration", test.get("duration").getAsInt());
        out.addProperty("timeLimit", test.get("duration").getAsInt());
        out.addProperty("quizTime", test.get("duration").getAsInt());
        out.addProperty("questionCount", test.getAsJsonArray("questions").size());
        out.addProperty("totalMarks", format(maxMarks(test)));
        out.addProperty("attempted", resultsOf(user).containsKey(id(test)));
        out.addProperty("started", true);
        out.addProperty("expired", false);
        boolean locked = paidAndLocked(user, test);
        out.addProperty("paid", locked);
        out.addProperty("purchased", !locked);
        out.addProperty("free", !locked);
        return out;
    }

    /** The questions in the keys of MarkedQuestionsResponse, with their key (the app grades each answer as given); solutions carry the last result's answers. */
    private JsonObject questions(JsonObject user, JsonObject test, boolean solutions) {
        if (paidAndLocked(user, test)) throw new IllegalArgumentException("This test is part of a paid course");
        Map<String, String> given = solutions && resultsOf(user).containsKey(id(test))
                ? answersOf(resultsOf(user).get(id(test))) : attempt(user, id(test));
        Set<String> review = markedOf(user).getOrDefault(id(test), new TreeSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement e : test.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            String qid = q.get("id").getAsString();
            q.addProperty("userAnswer", given.getOrDefault(qid, ""));
            q.addProperty("markedForReview", review.contains(qid) ? "1" : "0");
            if (!q.has("questionType")) q.addProperty("questionType", 1);
            list.add(q);
        }
        JsonObject out = new JsonObject();
        out.add("questions", list);
        out.add("testDetails", startQuiz(user, test));
        return out;
    }

    private static Map<String, String> answersOf(JsonObject result) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : result.getAsJsonObject("answers").entrySet()) out.put(e.getKey(), e.getValue().getAsString());
        return out;
    }

    private JsonElement markForReview(JsonObject user, JsonObject test, String questionId, boolean mark) {
        Set<String> set = markedOf(user).computeIfAbsent(id(test), k -> new TreeSet<>());
        if (mark) set.add(questionId); else set.remove(questionId);
        return status(200, mark ? "Marked for review" : "Removed from review");
    }

    /** Scores the attempt's answers against the key and keeps the result; the answers start over for a next attempt. */
    private JsonElement endQuiz(JsonObject user, JsonObject test, String timeTaken) {
        Map<String, String> given = attempt(user, id(test));
        int correct = 0, incorrect = 0;
        double score = 0;
        JsonObject kept = new JsonObject();
        for (JsonElement e : test.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String answer = given.getOrDefault(q.get("id").getAsString(), "");
            if (answer.isEmpty()) continue;
            kept.addProperty(q.get("id").getAsString(), answer);
            if (answer.equals(q.get("answer").getAsString().toUpperCase(Locale.ROOT))) {
                correct++;
                score += marks(q, "positiveMarks");
            } else {
                incorrect++;
                score -= marks(q, "negativeMarks");
            }
        }
        JsonObject previous = resultsOf(user).get(id(test));
        JsonArray scores = previous == null ? new JsonArray() : previous.getAsJsonArray("attemptScores");
        JsonObject attemptScore = new JsonObject();
        attemptScore.addProperty("score", format(score));
        scores.add(attemptScore);
        JsonObject result = new JsonObject();
        result.addProperty("score", score);
        result.addProperty("correct", correct);
        result.addProperty("incorrect", incorrect);
        result.addProperty("timeTaken", timeTaken);
        result.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        result.add("answers", kept);
        result.add("attemptScores", scores);
        resultsOf(user).put(id(test), result);
        given.clear();
        return status(200, "Test submitted");
    }

    /** The last result in the keys of TestResult; rank 1 is the best score among all users who took the test. */
    private JsonObject result(JsonObject user, JsonObject test) {
        JsonObject r = resultsOf(user).get(id(test));
        if (r == null) throw new IllegalArgumentException("This test has not been attempted");
        double score = r.get("score").getAsDouble();
        int correct = r.get("correct").getAsInt(), incorrect = r.get("incorrect").getAsInt();
        int rank = 1, students = 0;
        for (Map<String, JsonObject> other : results.values()) {
            JsonObject o = other.get(id(test));
            if (o == null) continue;
            students++;
            if (o.get("score").getAsDouble() > score) rank++;
        }
        double max = maxMarks(test);
        JsonObject out = new JsonObject();
        out.addProperty("isVerified", true);
        out.addProperty("showReviewStatus", true);
        out.addProperty("isResultDeclared", true);
        out.addProperty("testId", id(test));
        out.addProperty("testTitle", test.get("quizName").getAsString());
        out.addProperty("testName", test.get("quizName").getAsString());
        out.addProperty("courseId", test.get("courseId").getAsString());
        out.addProperty("marksScored", format(score));
        out.addProperty("maxMarks", format(max));
        out.addProperty("rank", String.valueOf(rank));
        out.addProperty("totalStudents", String.valueOf(students));
        out.addProperty("correctCount", String.valueOf(correct));
        out.addProperty("incorrectCount", String.valueOf(incorrect));
        out.addProperty("totalQuestions", String.valueOf(test.getAsJsonArray("questions").size()));
        out.addProperty("accuracy", correct + incorrect == 0 ? "0" : format(100.0 * correct / (correct + incorrect)));
        out.addProperty("percentage", max == 0 ? "0" : format(100.0 * score / max));
        out.addProperty("timeTaken", r.get("timeTaken").getAsString());
        out.add("attemptScores", r.getAsJsonArray("attemptScores"));
        return out;
    }

    /** A test as a list item in the keys of Test, with the user's last result when there is one. */
    private JsonObject listItem(JsonObject user, JsonObject test) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id(test));
        out.addProperty("quizId", id(test));
        out.addProperty("quizGuid", test.get("quizGuid").getAsString());
        out.addProperty("quizName", test.get("quizName").getAsString());
        out.addProperty("title", test.get("quizName").getAsString());
        out.addProperty("courseId", test.get("courseId").getAsString());
        out.addProperty("subCourseId", test.has("chapterId") ? test.get("chapterId").getAsString() : "0");
        for (JsonElement e : data.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (test.has("chapterId") && c.get("chapterId").getAsString().equals(test.get("chapterId").getAsString())) {
                out.addProperty("categoryName", c.get("title").getAsString());
                out.addProperty("chapterName", c.get("title").getAsString());
            }
        }
        out.addProperty("questionCount", test.getAsJsonArray("questions").size());
        out.addProperty("duration", test.get("duration").getAsInt());
        out.addProperty("totalMarks", maxMarks(test));
        out.addProperty("locked", paidAndLocked(user, test));
        JsonObject r = resultsOf(user).get(id(test));
        if (r != null) {
            JsonObject full = result(user, test);
            out.addProperty("score", r.get("score").getAsDouble());
            out.addProperty("accuracy", full.get("accuracy").getAsString());
            out.addProperty("percentage", full.get("percentage").getAsString());
            out.addProperty("rank", full.get("rank").getAsInt());
            out.addProperty("date", r.get("date").getAsString());
        }
        return out;
    }

    /** The tests of a course (every course when empty), attempted or not yet attempted by the user. */
    private JsonArray tests(JsonObject user, String courseId, boolean attempted) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tests")) all.add(e.getAsJsonObject());
        for (JsonObject t : built.values()) if (t.get("userId").getAsString().equals(userId(user))) all.add(t);
        for (JsonObject t : all) {
            if (!courseId.isEmpty() && !courseId.equals("0") && !courseId.equals("-1") && !t.get("courseId").getAsString().equals(courseId)) continue;
            if (resultsOf(user).containsKey(id(t)) == attempted) out.add(listItem(user, t));
        }
        return out;
    }

    private JsonObject markedQuestions(JsonObject user, String quizId) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Set<String>> e : markedOf(user).entrySet()) {
            if (quizId != null && !quizId.equals(e.getKey())) continue;
            for (JsonElement q : test(e.getKey()).getAsJsonArray("questions")) {
                if (e.getValue().contains(q.getAsJsonObject().get("id").getAsString())) {
                    JsonObject copy = q.getAsJsonObject().deepCopy();
                    copy.addProperty("markedForReview", "1");
                    list.add(copy);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("questions", list);
        return out;
    }

    /**
     * A test built from the chosen chapters (subCourseIds, comma separated; a course id stands for all
     * its chapters): their questions of quesLevel (0 any), up to questionCount. The same request again
     * returns the test already built.
     */
    private JsonObject buildTest(JsonObject user, Map<String, String> p) {
        String quizId = p.getOrDefault("quizId", "");
        if (built.containsKey(quizId)) return built.get(quizId);
        List<String> chapters = List.of(p.getOrDefault("subCourseIds", p.getOrDefault("subCourseId", "")).split(","));
        int limit = Integer.parseInt(p.getOrDefault("questionCount", "10"));
        int quesLevel = Integer.parseInt(p.getOrDefault("quesLevel", "0"));
        JsonArray questions = new JsonArray();
        String courseId = p.getOrDefault("courseId", "0");
        for (JsonElement e : data.getAsJsonArray("tests")) {
            JsonObject t = e.getAsJsonObject();
            if (!(t.has("chapterId") && chapters.contains(t.get("chapterId").getAsString())) && !chapters.contains(t.get("courseId").getAsString())) continue;
            courseId = t.get("courseId").getAsString();
            for (JsonElement q : t.getAsJsonArray("questions")) {
                int level = q.getAsJsonObject().has("difficultyLevel") ? q.getAsJsonObject().get("difficultyLevel").getAsInt() : 2;
                if ((quesLevel == 0 || quesLevel == (level == 1 || level == 3 ? level : 2)) && questions.size() < limit) questions.add(q.deepCopy());
            }
        }
        String id = String.valueOf(900000 + built.size() + 1);
        JsonObject test = new JsonObject();
        test.addProperty("quizId", id);
        test.addProperty("quizGuid", "d-" + id);
        test.addProperty("quizName", p.getOrDefault("testName", "My test " + (built.size() + 1)));
        test.addProperty("courseId", courseId);
        test.addProperty("duration", questions.size() * 2);
        test.addProperty("userId", userId(user));
        test.add("questions", questions);
        built.put(id, test);
        return test;
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }

    private static JsonObject status(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        out.addProperty("message", message);
        return out;
    }
}

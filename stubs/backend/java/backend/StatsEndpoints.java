// Stands in for the backend's analysis, streak, learning-stat, study-history and explore endpoints, worked out from the seed and what each user did.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StatsEndpoints extends StateEndpoints {
    StatsEndpoints(JsonObject data, Map<String, JsonObject> sessions, List<JsonObject> users) {
        super(data, sessions, users);
    }

    void observe(String endpoint, Map<String, String> p, JsonElement answer, TestEndpoints tests) {
        JsonObject user = sessions.get(p.getOrDefault("token", ""));
        if (user == null) return;
        if (endpoint.equals("endQuiz")) {
            JsonObject result = tests.handle("getTestResult", p).getAsJsonObject();
            String quizId = str(result, "testId");
            JsonObject before = obj(user, "results").has(quizId) ? obj(user, "results").getAsJsonObject(quizId) : null;
            result.addProperty("attemptCount", before == null ? 1 : before.get("attemptCount").getAsInt() + 1);
            result.addProperty("date", LocalDate.now().toString());
            obj(user, "results").add(quizId, result);
            if (!has(user, "attempted", quizId)) arr(user, "attempted").add(quizId);
        } else if (endpoint.equals("getContentExtraDetails") && answer.isJsonObject() && answer.getAsJsonObject().has("contentId")
                && answer.getAsJsonObject().get("unlocked").getAsBoolean()) {
            view(user, str(answer.getAsJsonObject(), "contentId"));
        } else if (endpoint.equals("Content_SaveTimeSpent") || endpoint.equals("saveTimeSpent")) {
            JsonObject daily = obj(user, "dailyTime");
            String today = LocalDate.now().toString();
            long seconds = daily.has(today) ? daily.get(today).getAsLong() : 0;
            try {
                seconds += Long.parseLong(p.getOrDefault("timeSpent", "0"));
            } catch (NumberFormatException ignored) {
            }
            daily.addProperty(today, seconds);
            if (content(p.getOrDefault("contentId", "")) != null) view(user, p.get("contentId"));
        }
    }

    private static void view(JsonObject user, String contentId) {
        JsonArray viewed = arr(user, "viewed");
        viewed.remove(new JsonPrimitive(contentId));
        viewed.add(contentId);
    }

    @Override
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "getAnalysis": {
                JsonArray out = new JsonArray();
                for (String[] row : analysis(other(p, "userid", "userId"))) {
                    out.add(json("title", row[0], "value", row[1]));
                }
                return out;
            }
            case "getAnalysisWithStreakTime": {
                JsonObject user = other(p, "userid", "userId");
                JsonArray list = new JsonArray();
                for (String[] row : analysis(user)) {
                    list.add(json("title", row[0], "value", row[1], "type", row[2]));
                }
                return json("list", list, "longestStreaksCount", longestStreak(user));
            }
            case "getStreakDataForDates": return streak(other(p, "userId", "userid"), p);
            case "getLearningStatsNew": {
                JsonObject user = user(p);
                JsonObject out = new JsonObject();
                int docs = arr(user, "viewed").size(), tests = arr(user, "attempted").size();
                out.addProperty("level", String.valueOf(level(user)));
                out.addProperty("docsCount", String.valueOf(docs));
                out.addProperty("testsCount", String.valueOf(tests));
                out.addProperty("highestCount", String.valueOf(longestStreak(user)));
                out.addProperty("firstBadgeCount", streaks(user, 3));
                out.addProperty("secondBadgeCount", streaks(user, 5));
                out.addProperty("thirdBadgeCount", streaks(user, 7));
                return out;
            }
            case "getUserAnalyticCount":
            case "getUserAnalyticsCounts": return analyticCounts(user(p));
            case "getCourseStats": {
                JsonObject course = course(user(p), courseById(p.getOrDefault("courseId", "")));
                JsonObject out = new JsonObject();
                int doneTests = 0;
                for (JsonObject t : seed("tests")) if (str(t, "courseId").equals(str(course, "courseId")) && has(user(p), "attempted", str(t, "quizId"))) doneTests++;
                out.addProperty("completedTests", doneTests);
                out.addProperty("completedDocs", course.get("doneCount").getAsInt() - doneTests);
                out.addProperty("totalTests", course.get("testCount").getAsInt());
                out.addProperty("totalDocs", course.get("docCount").getAsInt() + course.get("videoCount").getAsInt());
                return out;
            }
            case "getCourseListOfAttemptedTest": {
                JsonObject user = other(p, "UserId", "userid");
                JsonArray out = new JsonArray();
                for (JsonObject c : seed("courses")) {
                    for (JsonObject t : seed("tests")) {
                        if (str(t, "courseId").equals(str(c, "courseId")) && has(user, "attempted", str(t, "quizId"))) {
                            out.add(course(user, c));
                            break;
                        }
                    }
                }
                return out;
            }
            case "getCoursesWithTests": {
                JsonObject user = user(p);
                JsonArray out = new JsonArray();
                for (JsonObject c : seed("courses")) {
                    JsonObject course = course(user, c);
                    if (course.get("enrolled").getAsBoolean() && course.get("testCount").getAsInt() > 0) out.add(course);
                }
                return out;
            }
            case "getTestFromEnrolledCourses": return tests(user(p), null, false);
            case "getWeakTopic_Test": {
                JsonArray out = new JsonArray();
                String courseId = p.getOrDefault("courseId", "");
                for (JsonElement t : tests(user(p), courseId.equals("0") ? "" : courseId, true)) {
                    String percentage = str(t.getAsJsonObject(), "percentage");
                    // A row's id is what its Learn opens: the study content of the test's chapter.
                    if (!percentage.isEmpty() && Double.parseDouble(percentage) < 50) {
                        t.getAsJsonObject().addProperty("id", studyContentId(str(t.getAsJsonObject(), "chapterId")));
                        out.add(t);
                    }
                }
                return json("list", out, "weakTopics", out, "incorrectQuestions", new JsonArray());
            }
            case "getOldRecommendations": {
                return json("tests", unattempted(user(p)));
            }
            case "showDynamicTest": {
                return json("test", unattempted(user(p)), "isLoadMore", false);
            }
            case "getTopDynamicTestAndCourseData": {
                // The chapters whose tests are taken most: a tap builds a test of the chapter (its id goes on as subCourseId).
                JsonArray tests = new JsonArray();
                List<JsonObject> all = new ArrayList<>(seed("tests"));
                all.removeIf(t -> !t.has("chapterId"));
                all.sort((a, b) -> takers(str(b, "quizId")) - takers(str(a, "quizId")));
                List<String> seen = new ArrayList<>();
                for (JsonObject t : all) {
                    for (JsonObject c : seed("chapters")) {
                        if (str(c, "chapterId").equals(str(t, "chapterId")) && !seen.contains(str(c, "chapterId"))) {
                            seen.add(str(c, "chapterId"));
                            tests.add(json("id", str(c, "chapterId"), "title", str(c, "title")));
                        }
                    }
                }
                return json("tests", tests);
            }
            case "getStudyContent": return study(user(p), p);
            case "getViewedContent": {
                JsonArray list = new JsonArray();
                for (JsonObject c : viewed(user(p))) {
                    list.add(json("conId", c.get("contentId").getAsLong(), "title", str(c, "title"), "contentType", type(c), "thumbnail", ""));
                }
                return json("data", list, "hasMore", false);
            }
            case "getClassRecentlyViewedContent": {
                JsonArray out = new JsonArray();
                for (JsonObject c : viewed(user(p))) out.add(contentItem(user(p), c));
                return out;
            }
            case "getRatedContent": {
                JsonObject user = other(p, "userId");
                JsonArray out = new JsonArray();
                for (Map.Entry<String, JsonElement> e : obj(user, "contentRatings").entrySet()) {
                    JsonObject c = content(e.getKey());
                    if (c == null) continue;
                    JsonObject item = contentItem(user, c);
                    item.addProperty("rating", e.getValue().getAsDouble());
                    out.add(item);
                }
                return out;
            }
            case "getUsersSavedList": {
                JsonObject user = user(p);
                JsonArray out = new JsonArray();
                for (JsonElement e : arr(user, "saved")) {
                    String[] entry = e.getAsString().split(":", 2);
                    JsonObject c = content(entry[1]);
                    JsonObject course = c != null ? courseOf(c) : byId("courses", "courseId", entry[1]);
                    if (course == null) continue;
                    out.add(json("conId", Long.parseLong(entry[1]), "conType", c == null ? "c" : type(c),
                            "title", str(c == null ? course : c, "title"), "thumbnail", "",
                            "url", c == null || locked(user, course) ? "" : str(c, "url"), "courseId", str(course, "courseId"),
                            "subCourseId", c == null ? "" : str(c, "chapterId"), "savedType", Integer.parseInt(entry[0])));
                }
                return out;
            }
            case "getSearchInCourse": {
                String q = p.getOrDefault("searchText", "").trim().toLowerCase(Locale.ROOT);
                JsonObject course = courseById(p.getOrDefault("courseId", ""));
                JsonArray out = new JsonArray();
                for (JsonObject ch : seed("chapters")) {
                    if (!str(ch, "courseId").equals(str(course, "courseId"))) continue;
                    List<JsonObject> items = new ArrayList<>();
                    items.add(ch);
                    for (String list : new String[]{"documents", "videos"}) for (JsonObject d : seed(list)) if (str(d, "chapterId").equals(str(ch, "chapterId"))) items.add(d);
                    for (JsonObject it : items) {
                        if (q.isEmpty() || !str(it, "title").toLowerCase(Locale.ROOT).contains(q)) continue;
                        out.add(json("courseId", str(ch, "chapterId"), "baseCourseId", str(course, "courseId"),
                                "questionId", it == ch ? "" : str(it, "contentId"), "title", str(it, "title"), "isInfinity", locked(user(p), course)));
                    }
                }
                return out;
            }
            case "getCourseNextPreviousContent": return nextContent(user(p), p.getOrDefault("ContentId", ""));
            case "getSubCoursesListWithCourseId": {
                JsonObject user = user(p);
                JsonObject course = courseById(p.getOrDefault("courseId", p.getOrDefault("CourseId", "")));
                JsonArray out = new JsonArray();
                for (JsonObject ch : seed("chapters")) {
                    if (!str(ch, "courseId").equals(str(course, "courseId"))) continue;
                    JsonArray items = new JsonArray();
                    for (String list : new String[]{"documents", "videos"}) {
                        for (JsonObject d : seed(list)) {
                            if (!str(d, "chapterId").equals(str(ch, "chapterId"))) continue;
                            items.add(json("conId", d.get("contentId").getAsLong(), "title", str(d, "title"), "purchased", false,
                                    "price", locked(user, course) ? str(seed("plans").get(0), "price") : "0",
                                    "contentType", list.equals("videos") ? "v" : "p"));
                        }
                    }
                    out.add(json("id", str(ch, "chapterId"), "name", str(ch, "title"), "checked", false, "contentList", items));
                }
                return out;
            }
            case "getCategoryCourses": return courses(user(p), List.of(p.getOrDefault("CategoryIds", "").split(",")), "");
            case "getExploreScreenCategories": {
                user(p);
                return json("categories", data.getAsJsonArray("categories"));
            }
            case "getDividedSubCategoriesList": {
                JsonArray out = new JsonArray();
                for (JsonObject cat : seed("categories")) {
                    String main = p.getOrDefault("MainCategoryId", "");
                    if (!main.isEmpty() && !main.equals("0") && !str(cat, "id").equals(main)) continue;
                    out.add(json("title", str(cat, "name"), "categories", courseCategories(str(cat, "id"))));
                }
                return out;
            }
            case "getSubCategoriesOrCoursesList": return courseCategories(p.getOrDefault("CategoryId", p.getOrDefault("MainCategoryId", "")));
            case "getExploreCourseSubcategoryCourseList": {
                return json("courses", courses(user(p), List.of(), p.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT)), "hasMore", false);
            }
            case "getExploreCourseSubcategoryCourseList_Pagination": {
                JsonArray all = courses(user(p), List.of(p.getOrDefault("CategoryId", "").split(",")), "");
                int from = Integer.parseInt(p.getOrDefault("pageNumber", "0")) * 10;
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(all.size(), from + 10); i++) page.add(all.get(i));
                return json("courses", page, "hasMore", all.size() > from + 10);
            }
            case "getYouTubeVideoTitle": throw new BackendServer.Refused(400, "The video title can't be looked up here");
            default: return null;
        }
    }

    private String[][] analysis(JsonObject user) {
        int videos = 0;
        for (JsonObject c : viewed(user)) videos += type(c).equals("v") ? 1 : 0;
        int correct = 0, incorrect = 0;
        for (Map.Entry<String, JsonElement> e : obj(user, "results").entrySet()) {
            correct += e.getValue().getAsJsonObject().get("correctCount").getAsInt();
            incorrect += e.getValue().getAsJsonObject().get("incorrectCount").getAsInt();
        }
        return new String[][]{{"Tests attempted", String.valueOf(arr(user, "attempted").size()), "test"},
                {"Correct answers", correct + ":" + incorrect, "correct"},
                {"Documents read", String.valueOf(arr(user, "viewed").size() - videos), "doc"},
                {"Videos watched", String.valueOf(videos), "video"},
                {"Learning time", minutes(user) + " min", "time"},
                {"Current streak", streakEndingToday(user) + " days", "streak"}};
    }

    private static long minutes(JsonObject user) {
        long seconds = 0;
        for (Map.Entry<String, JsonElement> e : obj(user, "dailyTime").entrySet()) seconds += e.getValue().getAsLong();
        return seconds / 60;
    }

    private static int streakEndingToday(JsonObject user) {
        int n = 0;
        for (LocalDate d = LocalDate.now(); obj(user, "dailyTime").has(d.toString()); d = d.minusDays(1)) n++;
        return n;
    }

    private static int longestStreak(JsonObject user) {
        int best = 0;
        for (String day : obj(user, "dailyTime").keySet()) {
            int n = 0;
            for (LocalDate d = LocalDate.parse(day); obj(user, "dailyTime").has(d.toString()); d = d.plusDays(1)) n++;
            best = Math.max(best, n);
        }
        return best;
    }

    /** How many runs of study days (the 3x, 5x, 7x streak awards) lasted at least this many days. */
    private static int streaks(JsonObject user, int days) {
        JsonObject daily = obj(user, "dailyTime");
        int runs = 0;
        for (String day : daily.keySet()) {
            if (daily.has(LocalDate.parse(day).minusDays(1).toString())) continue;
            int n = 0;
            for (LocalDate d = LocalDate.parse(day); daily.has(d.toString()); d = d.plusDays(1)) n++;
            runs += n >= days ? 1 : 0;
        }
        return runs;
    }

    private static int level(JsonObject user) {
        return 1 + (arr(user, "viewed").size() + arr(user, "attempted").size()) / 10;
    }

    private JsonArray streak(JsonObject user, Map<String, String> p) {
        LocalDate end = p.getOrDefault("endDate", "").isEmpty() ? LocalDate.now() : LocalDate.parse(p.get("endDate").substring(0, 10));
        LocalDate start = p.getOrDefault("startDate", "").isEmpty() ? end.minusDays(6) : LocalDate.parse(p.get("startDate").substring(0, 10));
        JsonArray out = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            JsonObject daily = obj(user, "dailyTime");
            long seconds = daily.has(d.toString()) ? daily.get(d.toString()).getAsLong() : 0;
            out.add(json("date", d.toString(), "duration", String.valueOf(seconds / 60), "timeSpent", String.valueOf(seconds),
                    "isToday", d.equals(LocalDate.now())));
        }
        return out;
    }

    private JsonObject analyticCounts(JsonObject user) {
        int docs = 0, videos = 0, tests = 0, videosViewed = 0;
        for (JsonObject c : seed("courses")) {
            if (!enrolledCourseIds(user).contains(str(c, "courseId"))) continue;
            JsonObject course = course(user, c);
            docs += course.get("docCount").getAsInt();
            videos += course.get("videoCount").getAsInt();
            tests += course.get("testCount").getAsInt();
        }
        for (JsonObject c : viewed(user)) videosViewed += type(c).equals("v") ? 1 : 0;
        return json("docCount", docs, "videoCount", videos, "testCount", tests, "docsViewed", arr(user, "viewed").size() - videosViewed,
                "videosViewed", videosViewed, "testsAttempted", arr(user, "attempted").size(), "learningTime", String.valueOf(minutes(user)));
    }

    private JsonObject courseById(String id) {
        JsonObject course = byId("courses", "courseId", id);
        if (course == null) throw new BackendServer.Refused(400, "No such course");
        return course;
    }

    private JsonArray tests(JsonObject user, String courseId, boolean attemptedOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject t : seed("tests")) {
            boolean inScope = courseId == null ? enrolledCourseIds(user).contains(str(t, "courseId")) : courseId.isEmpty() || str(t, "courseId").equals(courseId);
            if (inScope && (!attemptedOnly || has(user, "attempted", str(t, "quizId")))) out.add(test(user, t));
        }
        return out;
    }

    private JsonArray unattempted(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement t : tests(user, null, false)) if (t.getAsJsonObject().get("attemptCount").getAsInt() == 0) out.add(t);
        return out;
    }

    private int takers(String quizId) {
        int n = 0;
        for (JsonObject u : users) n += has(u, "attempted", quizId) ? 1 : 0;
        return n;
    }

    private List<JsonObject> viewed(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = arr(user, "viewed");
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject c = content(ids.get(i).getAsString());
            if (c != null) out.add(c);
        }
        return out;
    }

    private JsonObject contentItem(JsonObject user, JsonObject c) {
        JsonObject course = courseOf(c);
        return json("id", c.get("contentId").getAsLong(), "conId", c.get("contentId").getAsLong(), "type", type(c), "contentType", type(c),
                "title", str(c, "title"), "url", locked(user, course) ? "" : str(c, "url"), "courseId", str(course, "courseId"),
                "subCourseId", str(c, "chapterId"), "free", !locked(user, course), "accessible", !locked(user, course));
    }

    private JsonObject study(JsonObject user, Map<String, String> p) {
        String q = p.getOrDefault("searchText", "").trim().toLowerCase(Locale.ROOT);
        JsonArray contents = new JsonArray();
        int docs = 0, videos = 0, tests = 0;
        for (JsonObject c : viewed(user)) {
            if (!q.isEmpty() && !str(c, "title").toLowerCase(Locale.ROOT).contains(q)) continue;
            contents.add(json("id", str(c, "contentId"), "contentId", str(c, "contentId"), "title", str(c, "title"), "contentType", type(c),
                    "readStatus", "1"));
            if (type(c).equals("v")) videos++; else docs++;
        }
        for (JsonObject t : seed("tests")) {
            if (!has(user, "attempted", str(t, "quizId")) || (!q.isEmpty() && !str(t, "quizName").toLowerCase(Locale.ROOT).contains(q))) continue;
            contents.add(json("id", str(t, "quizId"), "title", str(t, "quizName"), "contentType", "q", "hasAttempted", true,
                    "startDate", str(obj(user, "results").getAsJsonObject(str(t, "quizId")), "date")));
            tests++;
        }
        JsonArray list = new JsonArray();
        if (contents.size() > 0 && p.getOrDefault("pageNumber", "0").matches("0|1|")) {
            list.add(json("title", "Your study", "subtitle", docs + " documents, " + videos + " videos, " + tests + " tests",
                    "date", LocalDate.now().toString(), "startDate", p.getOrDefault("startDate", ""), "endDate", p.getOrDefault("endDate", ""),
                    "docCount", docs, "videoCount", videos, "testCount", tests, "hasMore", false, "contentList", contents,
                    "activities", new JsonArray()));
        }
        return json("list", list, "count", list.size(), "hasMore", false);
    }

    private JsonObject nextContent(JsonObject user, String contentId) {
        JsonObject current = content(contentId);
        if (current == null) throw new BackendServer.Refused(400, "No such content");
        JsonObject course = courseOf(current);
        List<JsonObject> order = new ArrayList<>();
        for (JsonObject ch : seed("chapters")) {
            if (!str(ch, "courseId").equals(str(course, "courseId"))) continue;
            for (String list : new String[]{"documents", "videos"}) for (JsonObject d : seed(list)) if (str(d, "chapterId").equals(str(ch, "chapterId"))) order.add(content(str(d, "contentId")));
        }
        int at = -1;
        for (int i = 0; i < order.size(); i++) if (str(order.get(i), "contentId").equals(contentId)) at = i;
        if (at + 1 >= order.size()) throw new BackendServer.Refused(400, "This is the last content of the course");
        JsonObject next = order.get(at + 1);
        JsonObject chapter = byId("chapters", "chapterId", str(next, "chapterId"));
        boolean open = !locked(user, course);
        JsonObject out = json("contentId", str(next, "contentId"), "docId", str(next, "contentId"), "title", str(next, "title"),
                "contentType", type(next), "courseId", str(course, "courseId"), "baseCourseId", str(course, "courseId"),
                "subCourseId", str(chapter, "chapterId"), "subCourseName", str(chapter, "title"), "bundleId", "0", "isInfinity", !open,
                "unlocked", open);
        if (open) out.addProperty(type(next).equals("v") ? "videoUrl" : "fileUrl", str(next, "url"));
        return out;
    }

    private JsonArray courses(JsonObject user, List<String> categories, String q) {
        boolean all = categories.isEmpty() || categories.stream().allMatch(String::isBlank);
        JsonArray out = new JsonArray();
        for (JsonObject c : seed("courses")) {
            if ((all || categories.contains(str(c, "categoryId"))) && str(c, "title").toLowerCase(Locale.ROOT).contains(q)) out.add(course(user, c));
        }
        return out;
    }

    private JsonArray courseCategories(String categoryId) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonObject c : seed("courses")) {
            if (!str(c, "categoryId").equals(categoryId)) continue;
            out.add(json("id", str(c, "courseId"), "name", str(c, "title"), "imageUrl", str(c, "image"), "iconUrl", str(c, "image"),
                    "order", ++order, "sortOrder", order));
        }
        return out;
    }
}

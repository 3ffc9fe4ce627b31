// Stands in for the backend's people endpoints: other users' profiles and comparisons, follow, block and report, the own profile, and class groups with their members and chat.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class SocialEndpoints extends StateEndpoints {
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    private final JsonArray reports = new JsonArray();
    private int nextClassId = 1;
    private static final String[] PROFILE_KEYS = {"userId", "name", "email", "countryCode", "phone", "imageUrl", "city", "aboutMe", "designation",
            "institute", "joiningDate", "level", "emailVerified", "passwordSet", "subscribed", "teacherStatus", "lastActiveSession",
            "primaryCatName", "newUserStatus", "courses", "subscriptions"};

    SocialEndpoints(JsonObject data, Map<String, JsonObject> sessions, List<JsonObject> users) {
        super(data, sessions, users);
    }

    @Override
    JsonElement handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "followUnFollow": {
                JsonObject me = user(p), them = other(p, "PeopleUserId");
                if (me == them) throw new BackendServer.Refused(400, "You can't follow yourself");
                JsonPrimitive theirId = new JsonPrimitive(id(them));
                if (arr(me, "following").remove(theirId)) return new JsonPrimitive(String.valueOf(followers(them).size()));
                if (has(me, "blocked", id(them)) || has(them, "blocked", id(me))) throw new BackendServer.Refused(403, "You can't follow this user");
                arr(me, "following").add(theirId);
                return new JsonPrimitive(String.valueOf(followers(them).size()));
            }
            case "blockUser": {
                JsonObject me = user(p), them = other(p, "BlockUserId", "blockUserId");
                if (me == them) throw new BackendServer.Refused(400, "You can't block yourself");
                if (!has(me, "blocked", id(them))) arr(me, "blocked").add(id(them));
                arr(me, "following").remove(new JsonPrimitive(id(them)));
                arr(them, "following").remove(new JsonPrimitive(id(me)));
                JsonObject out = status(200, str(them, "name") + " is blocked");
                out.addProperty("isBlocked", true);
                return out;
            }
            case "unblockUser": {
                JsonObject them = other(p, "BlockUserId", "blockUserId");
                arr(user(p), "blocked").remove(new JsonPrimitive(id(them)));
                return json("blocked", false, "message", str(them, "name") + " is unblocked");
            }
            case "reportUser": {
                JsonObject them = other(p, "userId", "UserId");
                JsonObject report = json("userId", id(user(p)), "comment", p.getOrDefault("comment", ""), "date", LocalDateTime.now().toString());
                report.addProperty("reportedUserId", id(them));
                reports.add(report);
                return status(200, "Thank you, we will look into it");
            }
            case "getFollowersList":
            case "getFollowingList": {
                JsonObject owner = other(p, "userid", "userId"), reader = user(p);
                JsonArray out = new JsonArray();
                for (JsonObject u : endpoint.equals("getFollowersList") ? followers(owner) : following(owner)) out.add(member(u, false, has(reader, "blocked", id(u))));
                return out;
            }
            case "getOtherUserInfoNew": {
                JsonObject me = user(p), them = other(p, "userid", "userId");
                return json("name", str(them, "name"), "image", str(them, "imageUrl"), "about", str(them, "aboutMe"),
                        "following", has(me, "following", id(them)), "unblocked", !has(me, "blocked", id(them)),
                        "infinity", arr(them, "subscriptions").size() > 0, "followersCount", followers(them).size(),
                        // courseCount counts the courses the user created as a teacher: the one applied for (getTeacherCreatedCourse).
                        "followingCount", following(them).size(), "courseCount", them.has("teacherApplication") ? 1 : 0);
            }
            case "getOtherProfileBasicCounts": {
                JsonObject them = other(p, "userId", "userid");
                long minutes = 0;
                for (Map.Entry<String, JsonElement> e : obj(them, "dailyTime").entrySet()) minutes += e.getValue().getAsLong() / 60;
                return json("countsText", arr(them, "courses").size() + " courses · " + followers(them).size() + " followers · " + following(them).size() + " following",
                        "learningMinutes", String.valueOf(minutes),
                        "learningTime", String.valueOf(minutes));
            }
            case "getTeacherProfileBasicCounts": {
                JsonObject them = other(p, "userId", "userid");
                JsonObject out = new JsonObject();
                for (String key : new String[]{"videosCount", "testsCount"}) out.addProperty(key, 0);
                out.addProperty("coursesCount", them.has("teacherApplication") ? 1 : 0);
                out.addProperty("documentsCount", arr(them, "uploads").size());
                out.addProperty("followersCount", followers(them).size());
                return out;
            }
            case "getCourseCreatedTeacher": {
                other(p, "UserId", "userId");
                return json("bundles", new JsonArray(), "courses", new JsonArray(), "studentCount", 0);
            }
            case "getTeacherCreatedCourse": {
                // The course a user applied to create, titled by the application's "Title:" line.
                JsonObject them = other(p, "UserId", "userId");
                JsonArray out = new JsonArray();
                if (them.has("teacherApplication")) out.add(json("courseId", "c" + id(them), "title",
                        str(obj(them, "teacherApplication"), "message").split("\n")[0].replaceFirst("^Title: ", ""), "image", ""));
                return json("courses", out);
            }
            case "getTeacherUploadedContent": {
                JsonArray out = new JsonArray();
                for (JsonElement e : arr(other(p, "userId", "UserId"), "uploads")) out.add(json("id", str(e.getAsJsonObject(), "id"), "res", str(e.getAsJsonObject(), "contentType"), "title", str(e.getAsJsonObject(), "title")));
                return json("uploadedContent", out);
            }
            case "applyForCourseCreation": {
                JsonObject me = user(p);
                if (me.has("teacherApplication")) return status(200, "Your application is already under review");
                JsonObject application = new JsonObject();
                for (String key : new String[]{"UserName", "contactNumber", "emailId", "message"}) application.addProperty(key, p.getOrDefault(key, ""));
                me.add("teacherApplication", application);
                me.addProperty("teacherStatus", 1);
                return status(200, "Thank you, your application is under review");
            }
            case "getCommonCountNew": {
                JsonObject me = user(p), them = other(p, "UserId", "userid");
                return json("myUserPointsData", points(me), "otherUserPointsData", points(them));
            }
            case "getCommonCounts": {
                JsonObject me = user(p), them = other(p, "UserId", "userid");
                return json("userStats", stats(me), "otherUserStats", stats(them));
            }
            case "getCommonCategoriesOfInterest": {
                JsonObject me = user(p), them = other(p, "UserId", "userid");
                JsonArray out = new JsonArray();
                for (String name : categories(me)) if (categories(them).contains(name)) out.add(name);
                return out;
            }
            case "getCommonTests": {
                JsonObject me = user(p), them = other(p, "UserId", "userid");
                JsonArray out = new JsonArray();
                for (JsonObject t : seed("tests")) if (has(me, "attempted", str(t, "quizId")) && has(them, "attempted", str(t, "quizId"))) out.add(commonTest(t));
                return out;
            }
            case "getOtherUsersTopResults": {
                JsonObject them = other(p, "UserId", "userid");
                List<JsonObject> done = new ArrayList<>();
                for (JsonObject t : seed("tests")) if (has(them, "attempted", str(t, "quizId"))) done.add(t);
                done.sort((a, b) -> Double.compare(percentage(them, b), percentage(them, a)));
                JsonArray out = new JsonArray();
                for (JsonObject t : done) {
                    out.add(json("courseId", str(t, "courseId"), "testId", str(t, "quizId"), "title", str(t, "quizName")));
                }
                return out;
            }
            case "updateUserProfile": return updateProfile(user(p), p);
            case "uploadProfileImage": {
                JsonObject me = user(p);
                String file = p.getOrDefault("file", p.getOrDefault("image", ""));
                if (file.isEmpty()) throw new BackendServer.Refused(400, "Please choose a picture");
                String url = "https://app.valmerix.example/profile/" + id(me) + "/" + file;
                me.addProperty("imageUrl", url);
                return json("imageUrl", url, "thumbnailUrl", url);
            }
            case "getLocationFromIp": {
                user(p);
                String zone = ZoneId.systemDefault().getId();
                return json("ip", "127.0.0.1",
                        "city", zone.contains("/") && !zone.startsWith("Etc/") ? zone.substring(zone.lastIndexOf('/') + 1).replace('_', ' ') : "",
                        "country", Locale.getDefault().getDisplayCountry(Locale.ENGLISH), "countryCode", Locale.getDefault().getCountry(),
                        "timezone", zone);
            }
            default: return classEndpoint(endpoint, p);
        }
    }

    private JsonElement classEndpoint(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "createClassGroup": {
                JsonObject me = user(p);
                String name = p.getOrDefault("className", "").trim();
                if (name.isEmpty()) throw new BackendServer.Refused(400, "Please enter a group name");
                JsonObject group = new JsonObject();
                int classId = nextClassId++;
                group.addProperty("classId", classId);
                group.addProperty("name", name);
                group.addProperty("inviteToken", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                for (String list : new String[]{"admins", "members", "blocked", "messages"}) group.add(list, new JsonArray());
                arr(group, "admins").add(id(me));
                arr(group, "members").add(id(me));
                classes.put(String.valueOf(classId), group);
                return json("status", 200, "message", "Group created", "classId", classId, "inviteLink", link(group));
            }
            case "getClassInfoByToken": {
                user(p);
                for (JsonObject group : classes.values()) if (str(group, "inviteToken").equals(p.getOrDefault("inviteToken", ""))) return info(group);
                throw new BackendServer.Refused(400, "This invite link is not valid any more");
            }
            case "joinClass": {
                JsonObject me = user(p), group = group(p);
                if (!p.getOrDefault("inviteToken", "").equals(str(group, "inviteToken"))) throw new BackendServer.Refused(400, "This invite link is not valid any more");
                if (has(group, "blocked", id(me))) throw new BackendServer.Refused(403, "You can't join this group");
                if (!has(group, "members", id(me))) arr(group, "members").add(id(me));
                JsonObject out = status(200, "You joined " + str(group, "name"));
                out.addProperty("id", str(group, "classId"));
                return out;
            }
            case "leaveClassGroup": {
                JsonObject me = user(p), group = group(p);
                member(group, me);
                arr(group, "members").remove(new JsonPrimitive(id(me)));
                arr(group, "admins").remove(new JsonPrimitive(id(me)));
                if (arr(group, "members").size() == 0) classes.remove(str(group, "classId"));
                else if (arr(group, "admins").size() == 0) arr(group, "admins").add(arr(group, "members").get(0));
                return status(200, "You left " + str(group, "name"));
            }
            case "deleteClassGroup": {
                JsonObject group = admin(p);
                classes.remove(str(group, "classId"));
                return status(200, "Group deleted");
            }
            case "updateClassGroupName": {
                JsonObject group = admin(p);
                String name = p.getOrDefault("className", "").trim();
                if (name.isEmpty()) throw new BackendServer.Refused(400, "Please enter a group name");
                group.addProperty("name", name);
                return status(200, "Group name updated");
            }
            case "addAsAdmin": {
                JsonObject group = admin(p);
                String target = p.getOrDefault("adminUserId", "");
                if (!has(group, "members", target)) throw new BackendServer.Refused(400, "This user is not in the group");
                if (!has(group, "admins", target)) arr(group, "admins").add(target);
                return status(200, "Made admin");
            }
            case "removeClassGroupUser": {
                JsonObject group = admin(p);
                String target = p.getOrDefault("userId", "");
                String type = p.getOrDefault("classUserType", "2");
                if (!has(group, "members", target)) throw new BackendServer.Refused(400, "This user is not in the group");
                if (type.contains("1") || type.contains("2") || type.contains("3")) arr(group, "admins").remove(new JsonPrimitive(target));
                if (type.contains("2") || type.contains("3")) arr(group, "members").remove(new JsonPrimitive(target));
                if (type.contains("3") && !has(group, "blocked", target)) arr(group, "blocked").add(target);
                return status(200, type.contains("3") ? "Blocked from the group" : type.contains("2") ? "Removed from the group" : "Dismissed as admin");
            }
            case "unblockClassGroup": {
                JsonObject group = admin(p);
                arr(group, "blocked").remove(new JsonPrimitive(p.getOrDefault("userId", "")));
                return json("blocked", false, "message", "Unblocked");
            }
            case "getClassGroupUsers": {
                JsonObject group = group(p);
                member(group, user(p));
                JsonArray members = new JsonArray(), blocked = new JsonArray();
                for (JsonElement e : arr(group, "members")) members.add(member(userById(e.getAsString()), has(group, "admins", e.getAsString()), false));
                for (JsonElement e : arr(group, "blocked")) blocked.add(member(userById(e.getAsString()), false, true));
                return json("members", members, "blockedUsers", blocked);
            }
            case "getClassGroupInvitationLink": {
                JsonObject group = group(p);
                member(group, user(p));
                JsonObject out = status(200, "");
                out.addProperty("inviteLink", link(group));
                return out;
            }
            case "getChatGroupList": {
                JsonObject me = user(p);
                JsonArray out = new JsonArray();
                for (JsonObject g : classes.values()) if (has(g, "members", id(me))) out.add(json("groupId", str(g, "classId"), "groupName", str(g, "name")));
                return out;
            }
            case "getClassDetail": return detail(user(p), group(p));
            case "saveClassMessage": {
                JsonObject me = user(p), group = group(p);
                member(group, me);
                String text = p.getOrDefault("message", "").trim(), contentId = p.getOrDefault("contentId", "");
                if (text.isEmpty() && contentId.isEmpty()) throw new BackendServer.Refused(400, "Please type a message");
                JsonObject message = json("userId", id(me), "text", text, "contentId", contentId,
                        "type", Integer.parseInt(p.getOrDefault("postType", "1")), "dateTime", System.currentTimeMillis());
                arr(group, "messages").add(message);
                return status(200, "Sent to " + str(group, "name"));
            }
            case "getClassGroupChatHistory": return chat(user(p), p);
            case "getClassCommonTest":
            case "getClassTestList": {
                JsonObject group = group(p);
                member(group, user(p));
                JsonArray out = new JsonArray();
                for (JsonObject t : seed("tests")) {
                    int takers = takers(group, t).size();
                    if (takers == 0 || (endpoint.equals("getClassCommonTest") && takers < arr(group, "members").size())) continue;
                    if (endpoint.equals("getClassCommonTest")) {
                        out.add(commonTest(t));
                    } else {
                        out.add(json("testName", str(t, "quizName"), "testGuid", str(t, "quizGuid")));
                    }
                }
                return out;
            }
            case "getClassTestDetails": {
                JsonObject group = group(p);
                member(group, user(p));
                JsonObject test = byId("tests", "quizGuid", p.getOrDefault("TestGuid", ""));
                if (test == null) throw new BackendServer.Refused(400, "No such test");
                JsonArray ranks = new JsonArray();
                for (JsonObject u : takers(group, test)) {
                    JsonObject r = rank(u, str(obj(u, "results").getAsJsonObject(str(test, "quizId")), "percentage") + "%", 0);
                    r.addProperty("count", (int) Math.round(percentage(u, test)));
                    ranks.add(r);
                }
                return json("testName", str(test, "quizName"), "users", ranks);
            }
            default: return null;
        }
    }

    private List<JsonObject> followers(JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) if (has(u, "following", id(owner))) out.add(u);
        return out;
    }

    private List<JsonObject> following(JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(owner, "following")) if (userById(e.getAsString()) != null) out.add(userById(e.getAsString()));
        return out;
    }

    private static JsonObject member(JsonObject u, boolean admin, boolean blocked) {
        return json("userId", u.get("userId").getAsLong(), "userName", str(u, "name"), "userImage", str(u, "imageUrl"), "isAdmin", admin,
                "blocked", blocked);
    }

    private List<String> categories(JsonObject u) {
        List<String> names = new ArrayList<>();
        for (JsonElement c : arr(u, "courses")) {
            JsonObject cat = byId("categories", "id", str(c.getAsJsonObject(), "categoryId"));
            if (cat != null && !names.contains(str(cat, "name"))) names.add(str(cat, "name"));
        }
        return names;
    }

    private static double percentage(JsonObject u, JsonObject test) {
        JsonObject results = obj(u, "results");
        return results.has(str(test, "quizId")) ? results.getAsJsonObject(str(test, "quizId")).get("percentage").getAsDouble() : 0;
    }

    private static int correct(JsonObject u) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : obj(u, "results").entrySet()) n += e.getValue().getAsJsonObject().get("correctCount").getAsInt();
        return n;
    }

    private static long minutes(JsonObject u) {
        long seconds = 0;
        for (Map.Entry<String, JsonElement> e : obj(u, "dailyTime").entrySet()) seconds += e.getValue().getAsLong();
        return seconds / 60;
    }

    private static int level(JsonObject u) {
        return 1 + (arr(u, "viewed").size() + arr(u, "attempted").size()) / 10;
    }

    private JsonObject points(JsonObject u) {
        JsonObject out = json("totalStudyTime", String.valueOf(minutes(u)), "level", String.valueOf(level(u)), "correctAnswers", String.valueOf(correct(u)),
                "totalUpvotes", "0");
        JsonArray interests = new JsonArray();
        for (String name : categories(u)) {
            JsonObject cat = byId("categories", "name", name);
            interests.add(json("id", str(cat, "id"), "name", name, "icon", str(cat, "iconUrl")));
        }
        out.add("categoriesOfInterest", interests);
        return out;
    }

    private static JsonObject stats(JsonObject u) {
        double rank = 0, percentage = 0, accuracy = 0;
        JsonObject results = obj(u, "results");
        for (Map.Entry<String, JsonElement> e : results.entrySet()) {
            JsonObject r = e.getValue().getAsJsonObject();
            rank += r.get("rank").getAsDouble();
            percentage += r.get("percentage").getAsDouble();
            accuracy += r.get("accuracy").getAsDouble();
        }
        int n = Math.max(1, results.size());
        return json("testAttempted", String.valueOf(arr(u, "attempted").size()), "level", String.valueOf(level(u)),
                "documentsRead", String.valueOf(arr(u, "viewed").size()),
                "documentsRated", String.valueOf(obj(u, "contentRatings").size() + obj(u, "courseRatings").size()),
                "averageRank", String.format(Locale.ROOT, "%.0f", rank / n), "averagePercentage", String.format(Locale.ROOT, "%.1f", percentage / n),
                "averagePercentile", String.format(Locale.ROOT, "%.1f", percentage / n),
                "averageAccuracy", String.format(Locale.ROOT, "%.1f", accuracy / n), "correctAnswers", String.valueOf(correct(u)),
                "totalUpvotes", "0", "totalAnswers", "0");
    }

    private static double average(JsonObject u, String key) {
        return Double.parseDouble(stats(u).get(key).getAsString());
    }

    private static JsonObject commonTest(JsonObject t) {
        return json("id", str(t, "quizId"), "name", str(t, "quizName"), "title", str(t, "quizName"),
                "questionCount", t.getAsJsonArray("questions").size(), "duration", t.get("duration").getAsInt());
    }

    private JsonObject updateProfile(JsonObject me, Map<String, String> p) {
        String[][] fields = {{"ProfileName", "name"}, {"AboutMe", "aboutMe"}, {"City", "city"}, {"Designation", "designation"}, {"Insitution", "institute"}};
        for (String[] f : fields) if (p.containsKey(f[0])) me.addProperty(f[1], p.get(f[0]).trim());
        String email = p.getOrDefault("emailId", "").trim().toLowerCase(Locale.ROOT);
        if (!email.isEmpty() && !email.equals(str(me, "email"))) {
            if (!email.contains("@")) throw new BackendServer.Refused(400, "Please enter a valid email address");
            for (JsonObject u : users) if (u != me && str(u, "email").equalsIgnoreCase(email)) throw new BackendServer.Refused(400, "An account with this email already exists");
            me.addProperty("email", email);
            me.addProperty("emailVerified", false);
        }
        JsonObject out = new JsonObject();
        for (String key : PROFILE_KEYS) if (me.has(key)) out.add(key, me.get(key));
        out.addProperty("token", p.getOrDefault("token", ""));
        out.addProperty("followersCount", followers(me).size());
        out.addProperty("followingCount", following(me).size());
        out.addProperty("message", "Profile updated");
        return out;
    }

    private JsonObject group(Map<String, String> p) {
        JsonObject group = classes.get(p.getOrDefault("classId", p.getOrDefault("groupId", "")));
        if (group == null) throw new BackendServer.Refused(400, "This group no longer exists");
        return group;
    }

    private static void member(JsonObject group, JsonObject u) {
        if (!has(group, "members", id(u))) throw new BackendServer.Refused(403, "You are not a member of this group");
    }

    private JsonObject admin(Map<String, String> p) {
        JsonObject group = group(p);
        if (!has(group, "admins", id(user(p)))) throw new BackendServer.Refused(400, "Only a group admin can do this");
        return group;
    }

    private static String link(JsonObject group) {
        return "https://app.valmerix.example/join/" + str(group, "classId") + "/" + str(group, "inviteToken");
    }

    private static JsonObject info(JsonObject group) {
        return json("classId", group.get("classId").getAsInt(), "className", str(group, "name"), "name", str(group, "name"),
                "inviteLink", link(group), "memberCount", arr(group, "members").size(), "minMembers", 2);
    }

    private List<JsonObject> takers(JsonObject group, JsonObject test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(group, "members")) {
            JsonObject u = userById(e.getAsString());
            if (u != null && has(u, "attempted", str(test, "quizId"))) out.add(u);
        }
        out.sort((a, b) -> Double.compare(percentage(b, test), percentage(a, test)));
        return out;
    }

    private static JsonObject rank(JsonObject u, String message, int count) {
        return json("name", str(u, "name"), "title", str(u, "name"), "image", str(u, "imageUrl"), "message", message, "count", count);
    }

    private JsonObject detail(JsonObject me, JsonObject group) {
        member(group, me);
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : arr(group, "members")) if (userById(e.getAsString()) != null) members.add(userById(e.getAsString()));
        members.sort((a, b) -> arr(b, "attempted").size() - arr(a, "attempted").size());
        JsonArray board = new JsonArray(), scored = new JsonArray(), accurate = new JsonArray(), active = new JsonArray(), least = new JsonArray();
        List<JsonObject> takers = new ArrayList<>();
        for (JsonObject u : members) {
            int tests = arr(u, "attempted").size();
            board.add(rank(u, tests + " tests", tests));
            if (tests > 0) takers.add(u);
        }
        // Each ranking is ordered by its own measure, best first.
        takers.sort((a, b) -> Double.compare(average(b, "averagePercentage"), average(a, "averagePercentage")));
        for (JsonObject u : takers) scored.add(rank(u, stats(u).get("averagePercentage").getAsString() + "%", (int) average(u, "averagePercentage")));
        takers.sort((a, b) -> Double.compare(average(b, "averageAccuracy"), average(a, "averageAccuracy")));
        for (JsonObject u : takers) accurate.add(rank(u, stats(u).get("averageAccuracy").getAsString() + "%", (int) average(u, "averageAccuracy")));
        takers.sort((a, b) -> Long.compare(minutes(b), minutes(a)));
        for (JsonObject u : takers) active.add(rank(u, minutes(u) + " min", (int) minutes(u)));
        for (int i = members.size() - 1; i >= 0; i--) least.add(rank(members.get(i), minutes(members.get(i)) + " min", (int) minutes(members.get(i))));
        // Each row's title is its place in its ranking, which the leaderboard shows as the rank.
        for (JsonArray list : new JsonArray[]{board, scored, accurate, active, least}) for (int i = 0; i < list.size(); i++) list.get(i).getAsJsonObject().addProperty("title", String.valueOf(i + 1));
        JsonObject classDetail = json("classId", group.get("classId").getAsInt(), "name", str(group, "name"), "isAdmin", has(group, "admins", id(me)));
        JsonObject leaderboard = new JsonObject();
        leaderboard.add("users", board);
        JsonObject analysis = json("mostScored", scored, "mostAcurate", accurate, "mostActive", active, "leastActive", least);
        return json("status", 200, "message", "", "classDetail", classDetail, "classInfo", info(group), "leaderboard", leaderboard,
                "leaderBoardDetail", analysis);
    }

    private JsonArray chat(JsonObject me, Map<String, String> p) {
        JsonObject group = group(p);
        member(group, me);
        long before = Long.parseLong(p.getOrDefault("lastMessageDateTime", "0").isEmpty() ? "0" : p.getOrDefault("lastMessageDateTime", "0"));
        List<JsonObject> shown = new ArrayList<>();
        JsonArray messages = arr(group, "messages");
        for (int i = messages.size() - 1; i >= 0 && shown.size() < 20; i--) {
            JsonObject m = messages.get(i).getAsJsonObject();
            if (before <= 0 || m.get("dateTime").getAsLong() < before) shown.add(0, m);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : shown) {
            JsonObject author = userById(str(m, "userId"));
            JsonObject item = json("type", m.get("type").getAsInt(), "text", str(m, "text"), "message", str(m, "text"), "attachment", "",
                    "dateTime", m.get("dateTime").getAsLong(), "date", LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(m.get("dateTime").getAsLong()), ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                    "userName", author == null ? "" : str(author, "name"), "userImage", author == null ? "" : str(author, "imageUrl"), "saved", false);
            if (str(item, "userImage").isEmpty()) item.remove("userImage");
            if (!str(m, "contentId").isEmpty()) item.add("content", sharedContent(me, str(m, "contentId")));
            out.add(item);
        }
        return out;
    }

    private JsonObject sharedContent(JsonObject me, String contentId) {
        JsonObject out = new JsonObject();
        JsonObject c = content(contentId), t = byId("tests", "quizId", contentId);
        JsonObject course = c != null ? courseOf(c) : t != null ? courseOf(t) : null;
        if (c != null) {
            out.addProperty("contentId", c.get("contentId").getAsLong());
            out.addProperty("contentType", type(c));
            out.addProperty("contentTitle", str(c, "title"));
            if (type(c).equals("v") && !locked(me, course)) out.addProperty("videoUrl", str(c, "url"));
        } else if (t != null) {
            out.addProperty("quizId", str(t, "quizId"));
            out.addProperty("quizTitle", str(t, "quizName"));
            out.addProperty("quizTime", t.get("duration").getAsInt());
            out.addProperty("quizQuestionCount", t.getAsJsonArray("questions").size());
        } else {
            out.addProperty("questionId", contentId);
        }
        if (course != null) {
            out.addProperty("courseId", str(course, "courseId"));
            out.addProperty("courseTitle", str(course, "title"));
            out.addProperty("courseImage", str(course, "image"));
        }
        return out;
    }
}

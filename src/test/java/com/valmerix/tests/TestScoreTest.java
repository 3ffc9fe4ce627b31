package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.valmerix.ProcessReset;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.TestResult;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import backend.BackendServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19/21: a test taken with one right and one wrong answer scores 2 - 0.5; a question marked for review is listed. Job 22: a test built from chosen chapters holds their questions. */
@RunWith(RobolectricTestRunner.class)
public class TestScoreTest extends ProcessReset {
    private String url;

    @Before
    public void startBackend() {
        url = BackendServer.start();
    }

    private String post(String endpoint, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void scoreFollowsFromTheAnswersAndTheKey() throws Exception {
        String email = "ravi" + System.nanoTime() + "@mail.example";
        String token = JsonParser.parseString(post("signUp", new CommonParams.Builder().add("Ravi", "FullName")
                .add(email, "Email").add("secret12", "Password").build().toMap())).getAsJsonObject().get("token").getAsString();

        Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add("t-7001", "quizguid").build().toMap();
        StartQuiz details = RestClient.getApi().startQuiz(quiz).execute().body();
        assertEquals("Constitution basics", details.getTitle());
        assertEquals(2, details.getQuestionCount());
        assertFalse(details.isAttempted());

        MarkedQuestionsResponse questions = new Gson().fromJson(post("getQuizQuestions", quiz), MarkedQuestionsResponse.class);
        assertEquals(2, questions.getQuestions().size());
        // Question 1's key is C, question 2's is A: one right, one wrong.
        post("saveQuestionsAnswer", new CommonParams.Builder().add(token, "token").add("7001", "quizId").add("1", "questionId").add("C", "answer").build().toMap());
        post("saveQuestionsAnswer", new CommonParams.Builder().add(token, "token").add("7001", "quizId").add("2", "questionId").add("D", "answer").build().toMap());
        Map<String, String> mark = new CommonParams.Builder().add(token, "token").add("7001", "quizId").add("2", "questionId").build().toMap();
        assertEquals(200, RestClient.getApi().markForReview(mark).execute().body().getStatusCode());
        post("endQuiz", quiz);

        TestResult result = new Gson().fromJson(post("getTestResult", quiz), TestResult.class);
        assertEquals("1.50", result.getMarksScored());
        assertEquals("4", result.getMaxMarks());
        assertEquals("1", result.getCorrectCount());
        assertEquals("1", result.getIncorrectCount());
        assertEquals("50", result.getAccuracy());
        // Rank is one more than the number of users who scored higher: a full score pushes this one down a place.
        int rank = Integer.parseInt(result.getRank());
        String better = JsonParser.parseString(post("signUp", new CommonParams.Builder().add("Asha", "FullName")
                .add("asha" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build().toMap())).getAsJsonObject().get("token").getAsString();
        for (String[] qa : new String[][]{{"1", "C"}, {"2", "A"}}) {
            post("saveQuestionsAnswer", new CommonParams.Builder().add(better, "token").add("7001", "quizId").add(qa[0], "questionId").add(qa[1], "answer").build().toMap());
        }
        post("endQuiz", new CommonParams.Builder().add(better, "token").add("t-7001", "quizguid").build().toMap());
        assertEquals(String.valueOf(rank + 1), new Gson().fromJson(post("getTestResult", quiz), TestResult.class).getRank());
        assertTrue(RestClient.getApi().startQuiz(quiz).execute().body().isAttempted());

        Map<String, String> me = new CommonParams.Builder().add(token, "token").build().toMap();
        MarkedQuestionsResponse marked = RestClient.getApi().getAllMarkedForReviewQuestions(me).execute().body();
        assertEquals(1, marked.getQuestions().size());
        assertEquals("2", marked.getQuestions().get(0).getId());
    }

    @Test
    public void aTestBuiltFromChosenChaptersHoldsTheirQuestions() throws Exception {
        String token = JsonParser.parseString(post("signUp", new CommonParams.Builder().add("Meera", "FullName")
                .add("meera" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build().toMap()))
                .getAsJsonObject().get("token").getAsString();
        Map<String, String> build = new CommonParams.Builder().add(token, "token").add("1001,2001", "subCourseIds")
                .add(5, "questionCount").add("My chapters", "testName").build().toMap();
        MarkedQuestionsResponse built = new Gson().fromJson(post("getAllQuestionsListDynamic", build), MarkedQuestionsResponse.class);
        assertEquals(2, built.getQuestions().size());
        assertEquals("Who chaired the Drafting Committee?", built.getQuestions().get(1).getQues());
        assertEquals("My chapters", built.getTestDetails().getTitle());
        Map<String, String> me = new CommonParams.Builder().add(token, "token").build().toMap();
        assertEquals(1, RestClient.getApi().getUserDynamicTestCount(me).execute().body().getCount());
    }
}

package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.valmerix.ProcessReset;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.FeedItem;

import java.util.ArrayList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A course lists its chapters; a chapter its items; a paid course's items stay locked without a plan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseBackendTest extends ProcessReset {
    private String token;

    @Before
    public void signUp() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Ravi Kumar", "FullName")
                .add("ravi" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        token = RestClient.getService().signUp(signUp.toMap()).execute().body().getToken();
    }

    private CourseDetailsObject details(String courseId) throws Exception {
        CommonParams params = new CommonParams.Builder().add(token, "token").add(courseId, "courseId").build();
        return RestClient.getApiService().getAllCourseDetails(params.getMap()).execute().body();
    }

    @Test
    public void aCourseOpensItsChaptersAndAChapterItsDocumentsVideosAndTests() throws Exception {
        CourseDetailsObject course = details("101");
        assertEquals("Indian Polity", course.getCourse().getTitle());
        assertEquals(2, course.getSubCourses().size());
        assertEquals("The Constitution", course.getSubCourses().get(0).getTitle());

        CourseDetailsObject chapter = details(course.getSubCourses().get(0).getCourseId());
        assertEquals(4, chapter.getContentList().size());
        ContentItem3 document = chapter.getContentList().get(0);
        assertEquals("Preamble notes", document.getTitle());
        assertEquals("https://docs.example/preamble.pdf", document.getLink());
        assertEquals(2, chapter.getContentList().get(2).getType());
    }

    @Test
    public void aPaidCoursesDocumentStaysLockedWithoutAPlan() throws Exception {
        ContentItem3 document = details("1021").getContentList().get(0);
        assertEquals("Causes of the revolt", document.getTitle());
        assertNull(document.getLink());
        assertNotNull(details("102").getCourse());
    }

    @Test
    public void aSavedDocumentAppearsInTheSavedListUntilRemoved() throws Exception {
        CommonParams save = new CommonParams.Builder().add(token, "token").add("5001", "ContentId").add("1", "Type").build();
        assertEquals(200, RestClient.getApiService().addToSavedList(save.toMap()).execute().body().getStatusCode());
        CommonParams list = new CommonParams.Builder().add(token, "token").build();
        ArrayList<FeedItem> saved = RestClient.getInstance().getDocAndVideoSavedContent(list.getMap()).execute().body();
        assertEquals(1, saved.size());
        assertEquals("Preamble notes", saved.get(0).getTitle());
        assertEquals(5001, saved.get(0).getConId());

        RestClient.getApiService().removeFromSavedList(save.toMap()).execute();
        assertEquals(0, RestClient.getInstance().getDocAndVideoSavedContent(list.getMap()).execute().body().size());
    }
}

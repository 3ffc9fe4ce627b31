package com.valmerix.misc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valmerix.ProcessReset;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.datamodels.SearchResult;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search finds only matching titles; a notification is listed and marked read; a call-back is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscBackendTest extends ProcessReset {
    private String token;

    @Before
    public void signUp() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Asha Rao", "FullName")
                .add("asha" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        token = RestClient.getService().signUp(signUp.toMap()).execute().body().getToken();
    }

    private SearchResult search(String query) {
        CommonParams params = new CommonParams.Builder().add(token, "token").add(query, "query").build();
        return RestClient.getRxApiService().searchAllV1(params.getMap()).blockingFirst();
    }

    @Test
    public void aWordMatchingTwoItemsFindsBothAndAnUnknownWordFindsNothing() {
        SearchResult found = search("constitution");
        assertEquals(0, found.getCourses().size());
        assertEquals("Making of the Constitution", found.getDocuments().get(0).getTitle());
        assertEquals("Constitution basics", found.getTests().get(0).getQuizName());
        assertEquals(2, found.getDocuments().size() + found.getTests().size());

        SearchResult none = search("xylophone");
        assertEquals(0, none.getCourses().size() + none.getDocuments().size() + none.getTests().size());
    }

    @Test
    public void aNotificationIsListedAndMarkedRead() throws Exception {
        CommonParams params = new CommonParams.Builder().add(token, "token").build();
        ArrayList<NotificationItem> list = RestClient.getApi().getNotifications(params.getMap()).execute().body();
        assertEquals(1, list.size());
        assertEquals(200, RestClient.getApi().markNotificationRead(params.getMap()).execute().body().getStatusCode());
    }

    @Test
    public void aCallBackRequestIsStored() throws Exception {
        CommonParams data = new CommonParams.Builder().add(token, "token").build();
        assertEquals("", RestClient.getService().getScheduleCallData(data.getMap()).execute().body().getData());
        CommonParams request = new CommonParams.Builder().add(token, "token").add("Asha Rao", "name")
                .add("919800000000", "phone").add("1", "purpose").add("I need help choosing a plan", "details").build();
        assertEquals("scheduled", RestClient.getService().scheduleCallApi(request.getMap()).execute().body().getData());
        assertEquals("scheduled", RestClient.getService().getScheduleCallData(data.getMap()).execute().body().getData());
    }
}

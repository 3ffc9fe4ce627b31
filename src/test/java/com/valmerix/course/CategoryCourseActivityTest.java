package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.CategoryCourseActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A signed-in user opens an exam category and sees the courses there to join. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryCourseActivityTest extends ProcessReset {
    @Test
    public void aCategoryListsItsCourses() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Meera Iyer", "FullName")
                .add("meera" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryCourseActivity.class)
                .putExtra("catId", "1").putExtra("catName", "Civil Services");
        ActivityController<CategoryCourseActivity> controller = Robolectric.buildActivity(CategoryCourseActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.categoryCourses);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        String screen = Screen.describe(controller.get());
        System.out.println(screen);
        assertTrue(screen.contains("Civil Services"));
    }
}

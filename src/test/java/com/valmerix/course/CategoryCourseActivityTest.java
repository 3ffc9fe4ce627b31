package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.CategoryCourseActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.databinding.ContentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From Home's search a signed-in user explores the courses of her exam category and sees the course there to join. */
@RunWith(RobolectricTestRunner.class)
public class CategoryCourseActivityTest extends ProcessReset {
    @Test
    public void aCategoryListsItsCourses() throws Exception {
        HomeActivity home = Journey.home("Meera Iyer");
        // She joined Civil Services' courses and now follows Engineering, whose course she has not joined.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("catId", "3").putString("catName", "Engineering").commit();
        ((ContentHomeBinding) home.binding.reminderMessageText).ivSearch.performClick();
        android.app.Activity search = Journey.follow(home);
        search.findViewById(R.id.cvExploreMyCourses).performClick();
        CategoryCourseActivity category = (CategoryCourseActivity) Journey.follow(search);
        RecyclerView list = category.findViewById(R.id.categoryCourses);
        Journey.idle(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        String screen = Screen.describe(category);
        assertTrue(screen, screen.contains("Engineering") && screen.contains("Engineering Mathematics"));
    }
}

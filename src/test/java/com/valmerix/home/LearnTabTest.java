package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.fragment.LearnFragmentNew;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Learn tab (job 11): the home screen opens on the Learn feed, which lists the user's enrolled courses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LearnTabTest extends ProcessReset {
    @Test
    public void theLearnFeedShowsTheEnrolledCourses() throws Exception {
        HomeActivityTest.signedInWithCourse("Meera Iyer");
        HomeActivity home = HomeActivityTest.openHome();
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        assertEquals(0, content.viewPager.getCurrentItem());
        LearnFragmentNew learn = (LearnFragmentNew) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(0);
        RecyclerView list = learn.getView().findViewById(R.id.rvMyCourses);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        String[] titles = {"Indian Polity", "Modern History"};
        for (int i = 0; i < 2; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvStoreCourseTitle);
            assertEquals(titles[i], title.getText().toString());
        }
    }
}

package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Store tab (job 42): the top-courses list shows the courses it is given, up to visibleCount, and reports taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreCourseAdapterTest extends ProcessReset {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsCoursesAndReportsTheTappedOne() {
        List<Course> courses = new ArrayList<>();
        courses.add(new Course("101", "Indian Polity", ""));
        courses.add(new Course("102", "Modern History", ""));
        courses.add(new Course("201", "Quantitative Aptitude", ""));
        int[] tapped = {-1};
        CourseAdapter adapter = new CourseAdapter(context, new ItemClickCallback() {
            @Override
            public void onItemClick(int position, View view) {
                tapped[0] = position;
            }
        }, courses);
        assertEquals(3, adapter.getItemCount());
        adapter.visibleCount = 2;
        assertEquals(2, adapter.getItemCount());

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Modern History", ((TextView) second.findViewById(R.id.tvStoreCourseTitle)).getText().toString());
        second.performClick();
        assertEquals(1, tapped[0]);
    }
}

package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static com.valmerix.tests.AttemptTestFlowTest.next;
import static com.valmerix.tests.AttemptTestFlowTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.DynamicTestActivity;
import com.valmerix.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22: a popular chapter is picked, a count and a level chosen, and a test of that chapter is started. */
@RunWith(RobolectricTestRunner.class)
public class BuildOwnTestTest extends ProcessReset {
    @Test
    public void aTestIsBuiltFromAPopularChapter() throws Exception {
        signIn("Dev");
        DynamicPopularTestActivity popular = Robolectric.buildActivity(DynamicPopularTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DynamicPopularTestActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) popular.binding.recyclerView;
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();

        DynamicTestActivity builder = Robolectric.buildActivity(DynamicTestActivity.class, next(popular)).setup().get();
        GridView counts = builder.findViewById(R.id.gridView);
        counts.getAdapter().getView(0, null, counts).findViewById(R.id.cvNumber).performClick();
        RecyclerView levels = builder.findViewById(R.id.rvDifficultyLevel);
        shadowOf(Looper.getMainLooper()).idle();
        levels.getChildAt(3).performClick();
        builder.binding.tvTitle.performClick();

        Intent start = next(builder);
        assertEquals(5, start.getIntExtra("count", 0));
        assertEquals(0, start.getIntExtra("quesLevel", -1));
        assertEquals("1001", start.getStringExtra("subCourseId"));
        assertEquals("The Constitution", start.getStringExtra("name"));
    }
}

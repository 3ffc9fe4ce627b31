/*
 * Screen with a line chart and a course picker. In onCreate it requests the user's enrolled
 * courses and passes the response to CourseEnrollmentCallback, together with this activity and the
 * request's parameter string.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.valmerix.R;
import com.valmerix.adapter.CourseTitleAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Analysis chart of the user's courses, with a filter of the enrolled courses (first entry: all courses). */
public class CourseAnalysisActivity extends AppCompatActivity {
    public LineChart lineChart;
    /**
     * Keeps at most one decimal and drops a trailing zero: 72.46 gives "72.5" and 80.0 gives "80".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.#");
    public final ArrayList<Course> courseList = new ArrayList<>();
    public final ArrayList<String> courseNames = new ArrayList<>();
    /**
     * Stays -1 until a course is picked in the dialog.
     */
    public int selectedCoursePosition = -1;
    public View courseSelector;
    public TextView tvSelectedCourse;
    public CourseTitleAdapter courseAdapter;
    public LottieAnimationView loadingAnimation;
    public View loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_analysis);
        lineChart = findViewById(R.id.lineChart);
        courseSelector = findViewById(R.id.courseSelector);
        tvSelectedCourse = findViewById(R.id.tvSelectedCourse);
        loadingAnimation = findViewById(R.id.loadingAnimation);
        loadingLayout = findViewById(R.id.loadingLayout);
        courseAdapter = new CourseTitleAdapter(this, courseNames, true);
        // Each tap builds a new dialog but reuses the one adapter, so the highlight set below is
        // still there the next time the dialog opens.
        courseSelector.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setAdapter(courseAdapter, (dialog, which) -> {
                    // which indexes courseNames, the list the adapter was built on. The position,
                    // the adapter's highlight and the label change together.
                    selectedCoursePosition = which;
                    courseAdapter.selectedPosition = which;
                    tvSelectedCourse.setText(courseNames.get(which));
                })
                .show());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        CommonParams params = new CommonParams(builder);
        // The enrolled courses are fetched through getClient, with the token added above.
        RestClient.getClient().getEnrolledCourses(params.getMap())
                .enqueue(new CourseEnrollmentCallback(this, this, params.toString()));
    }
}

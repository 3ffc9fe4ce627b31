/*
 * Handles the response of an exam text search for JoinNewCourseActivity. A non-empty result list
 * becomes the activity's examList and goes to its adapter, with the no-results panel hidden. An
 * empty list clears the shown exams and shows a no-results message that quotes the query. Errors
 * are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.R;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ExamSearchResolver extends ResponseResolver<ArrayList<ExamSearchModel>> {
    public final JoinNewCourseActivity activity;
    public final String query;

    /**
     * The first activity receives the results, while the second is only the context handed to the
     * base resolver along with a fixed name string and the params.
     */
    public ExamSearchResolver(JoinNewCourseActivity joinNewCourseActivity, Activity activity, String params, String query) {
        super(activity, "GetExamWithText_search", params);
        this.activity = joinNewCourseActivity;
        this.query = query;
    }

    @Override
    public void success(ArrayList<ExamSearchModel> arrayList) {
        if (arrayList.size() > 0) {
            ((RelativeLayout) this.activity.binding.searchLayout.rlNoResults).setVisibility(View.GONE);
            arrayList.size();
            this.activity.examList.clear();
            this.activity.examList = arrayList;
            if (this.activity.examAdapter != null) {
                this.activity.examAdapter.setExams(arrayList);
                this.activity.examAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (this.activity.examAdapter != null) {
            this.activity.examList.clear();
            this.activity.examAdapter.notifyDataSetChanged();
        }
        // The query sits inside bold tags and Html.fromHtml renders them, so a search for neet
        // shows 'neet' in bold between the two string resources.
        this.activity.binding.searchLayout.tvNoResults.setText(Html.fromHtml(this.activity.getString(R.string.no_results_found_for) + " <b>'" + this.query + "'</b>. <br>" + this.activity.getString(R.string.you_can_try_again)));
        ((RelativeLayout) this.activity.binding.searchLayout.rlNoResults).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(APIError aPIError) {
    }
}

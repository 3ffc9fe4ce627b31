/*
 * Click handler for a common-test row. A tap opens the course through CourseNavigator with the
 * test's name, an empty string and the test's numeric id as text.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.util.CourseNavigator;

public final class CommonTestClickListener implements View.OnClickListener {
    public final CommonTestAdapter adapter;
    public final CommonTest item;

    public CommonTestClickListener(CommonTestAdapter commonTestAdapter, CommonTest commonTest) {
        this.adapter = commonTestAdapter;
        this.item = commonTest;
    }

    @Override
    public final void onClick(View view) {
        CommonTestAdapter commonTestAdapter = this.adapter;
        // The id is turned into text with String.valueOf, so an id of 42 is passed as "42".
        CourseNavigator.openCourse(commonTestAdapter.activity, this.item.getName(), "", String.valueOf(this.item.getId()));
    }
}

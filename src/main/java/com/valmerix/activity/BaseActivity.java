/*
 * Base screen for subclasses: it wraps the attached context through ContextLocaleWrapper, hides
 * the soft keyboard when a finished touch lands outside a focused EditText, and calls
 * ProgressDialogHelper.dismiss when the screen is destroyed. attachBaseContext and
 * dispatchTouchEvent are final, so subclasses keep this behaviour and cannot replace it.
 */
package com.valmerix.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.ContextLocaleWrapper;

public class BaseActivity extends AppCompatActivity {
    /**
     * The framework calls this before onCreate, so anything a subclass loads afterwards already
     * goes through the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ContextLocaleWrapper.wrap(base));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (getCurrentFocus() instanceof EditText) {
                View view = getCurrentFocus();
                int[] coordinate = new int[2];
                view.getLocationOnScreen(coordinate);

                // Converts the raw screen position into the view's parent coordinates so it can be
                // compared with getLeft and getRight: for a view at screen x 100 with left 20 and
                // right 220, a touch at raw x 350 gives 350 + 20 - 100 = 270, which is at or past
                // 220 and so counts as outside.
                float displacementX = event.getRawX() + view.getLeft() - coordinate[0];
                float displacementY = event.getRawY() + view.getTop() - coordinate[1];

                // Hide the keyboard when a touch ends outside the focused text field
                if (event.getAction() == MotionEvent.ACTION_UP
                        && (displacementX < view.getLeft() || displacementX >= view.getRight()
                        || displacementY < view.getTop() || displacementY > view.getBottom())) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
            // The event is passed on after the keyboard check in every non-failing case, so taps
            // still reach the views beneath.
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            // Any exception here is printed and the event is reported as consumed, so it is not
            // delivered further.
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the framework's own teardown for every subclass, so the helper's static
        // dismiss is reached on each screen's destruction.
        ProgressDialogHelper.dismiss();
    }
}

/*
 * Binds the create-test section, a LinearLayout holding a CardView and a create-test button;
 * CourseTestOptionsBinding uses it for its createTestLayout child. bind requires both views and
 * throws naming the first one missing, checking card before the button.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CreateTestLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView card;
    public final TextView createTestButton;

    private CreateTestLayoutBinding(LinearLayout rootView, CardView card, TextView createTestButton) {
        this.rootView = rootView;
        this.card = card;
        this.createTestButton = createTestButton;
    }

    public static CreateTestLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.createTestButton;
            TextView createTestButton = ViewBindings.findChildViewById(rootView, id);
            if (createTestButton == null) {
                break missingId;
            }
            // The root cast comes last, so a wrong root type surfaces only after both lookups
            // succeed.
            return new CreateTestLayoutBinding((LinearLayout) rootView, card, createTestButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

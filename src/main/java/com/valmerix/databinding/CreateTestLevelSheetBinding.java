/*
 * Inflates create_test_level_sheet, a LinearLayout with three level radio buttons, a create-test
 * radio button, a text view per level and OK and cancel actions. inflate is the only way in, and
 * the private constructor looks every view up with findViewById, leaving a field null when its id
 * is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class CreateTestLevelSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton rbBeginner;
    public final RadioButton rbIntermediate;
    public final RadioButton rbAdvanced;
    public final RadioButton rbCreateTest;
    public final TextView tvBeginnerQues;
    public final TextView tvIntermediateQues;
    public final TextView tvAdvancedQues;
    public final TextView tvOk;
    public final TextView tvCancel;

    private CreateTestLevelSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and its whole subtree, so these views may sit at any
        // depth.
        this.rbBeginner = rootView.findViewById(R.id.rbBeginner);
        this.rbIntermediate = rootView.findViewById(R.id.rbIntermediate);
        this.rbAdvanced = rootView.findViewById(R.id.rbAdvanced);
        this.rbCreateTest = rootView.findViewById(R.id.rbCreateTest);
        this.tvBeginnerQues = rootView.findViewById(R.id.tvBeginnerQues);
        this.tvIntermediateQues = rootView.findViewById(R.id.tvIntermediateQues);
        this.tvAdvancedQues = rootView.findViewById(R.id.tvAdvancedQues);
        this.tvOk = rootView.findViewById(R.id.tvOk);
        this.tvCancel = rootView.findViewById(R.id.tvCancel);
    }

    public static CreateTestLevelSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has nothing to build layout params from, so the sheet
        // root's own layout_ attributes are dropped and the view is not attached. The returned
        // binding holds a detached root.
        return new CreateTestLevelSheetBinding((LinearLayout) inflater.inflate(R.layout.create_test_level_sheet, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

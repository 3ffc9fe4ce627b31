/*
 * Swaps the request-type chooser for a topic input: on any selection it hides the header and the
 * radio group, fills the prompt text and input hint for document, video or test, then shows the
 * input row.
 */
package com.valmerix.Course;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valmerix.ViewIds;

/**
 * Turns the chosen request type into a topic prompt.
 */
public final class RequestTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final TextView headerText;
    public final RadioGroup typeGroup;
    public final TextView promptText;
    public final EditText inputField;
    /**
     * Container shown along with promptText and inputField once a type is picked.
     */
    public final LinearLayout inputContainer;

    public RequestTypeListener(TextView headerText, RadioGroup typeGroup,
                               TextView promptText, EditText inputField,
                               LinearLayout inputContainer) {
        this.headerText = headerText;
        this.typeGroup = typeGroup;
        this.promptText = promptText;
        this.inputField = inputField;
        this.inputContainer = inputContainer;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        headerText.setVisibility(View.GONE);
        // Hiding the group means the choice can't be changed from it afterwards.
        typeGroup.setVisibility(View.GONE);

        // Reads the group's checked id rather than checkedId; an id matching none of the three
        // leaves the prompt's earlier text and hint yet still shows them.
        if (group.getCheckedRadioButtonId() == ViewIds.rbDocument) {
            promptText.setText("You need Documents for which topic?");
            inputField.setHint("Name a topic where you need more documents");
        }
        if (group.getCheckedRadioButtonId() == ViewIds.rbVideo) {
            promptText.setText("You need Videos for which topic?");
            inputField.setHint("Name a topic where you need more videos");
        }
        if (group.getCheckedRadioButtonId() == ViewIds.rbTest) {
            promptText.setText("You need Tests for which topic?");
            inputField.setHint("Name a topic where you need more tests");
        }

        inputContainer.setVisibility(View.VISIBLE);
        promptText.setVisibility(View.VISIBLE);
        inputField.setVisibility(View.VISIBLE);
    }
}

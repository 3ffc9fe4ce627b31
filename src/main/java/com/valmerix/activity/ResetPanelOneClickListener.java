/*
 * Click handler for the first option of a four-option panel. It unchecks the second, third and
 * fourth options and hides the details label and input, so only the first option can stay checked.
 */
package com.valmerix.activity;

import android.view.View;

public final class ResetPanelOneClickListener implements View.OnClickListener {
    public final com.valmerix.databinding.OptionsPanelBinding panel;

    public ResetPanelOneClickListener(com.valmerix.databinding.OptionsPanelBinding panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        this.panel.secondOption.setChecked(false);
        this.panel.thirdOption.setChecked(false);
        this.panel.fourthOption.setChecked(false);
        this.panel.detailsLabel.setVisibility(View.GONE);
        this.panel.detailsInput.setVisibility(View.GONE);
    }
}

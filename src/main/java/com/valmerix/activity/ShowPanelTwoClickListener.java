/*
 * Click handler for the second option of a four-option panel. It unchecks the first, third and
 * fourth options and shows the details label and input, so only the second option can stay
 * checked.
 */
package com.valmerix.activity;

import android.view.View;

public final class ShowPanelTwoClickListener implements View.OnClickListener {
    public final com.valmerix.databinding.OptionsPanelBinding panel;

    public ShowPanelTwoClickListener(com.valmerix.databinding.OptionsPanelBinding panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        this.panel.firstOption.setChecked(false);
        this.panel.thirdOption.setChecked(false);
        this.panel.fourthOption.setChecked(false);
        this.panel.detailsLabel.setVisibility(View.VISIBLE);
        this.panel.detailsInput.setVisibility(View.VISIBLE);
    }
}

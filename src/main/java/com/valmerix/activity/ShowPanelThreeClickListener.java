/*
 * Click handler for the fourth option of a four-option panel. It unchecks the first, second and
 * third options and shows the details label and input, so only the fourth option can stay checked.
 */
package com.valmerix.activity;

import android.view.View;

public final class ShowPanelThreeClickListener implements View.OnClickListener {
    public final com.valmerix.databinding.OptionsPanelBinding panel;

    public ShowPanelThreeClickListener(com.valmerix.databinding.OptionsPanelBinding panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        this.panel.secondOption.setChecked(false);
        this.panel.thirdOption.setChecked(false);
        this.panel.firstOption.setChecked(false);
        this.panel.detailsLabel.setVisibility(View.VISIBLE);
        this.panel.detailsInput.setVisibility(View.VISIBLE);
    }
}

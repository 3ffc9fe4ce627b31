// Stand-in for SlidingUpPanelLayout (its served AAR needs the old support library): a FrameLayout whose second child is the panel.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingUpPanelLayout extends FrameLayout {
    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    private PanelState panelState = PanelState.COLLAPSED;
    private float anchorPoint = 1f;
    private boolean touchEnabled = true;
    private OnClickListener fadeOnClickListener;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /** The panel (second child) is shown in every state but HIDDEN. */
    public void setPanelState(PanelState state) {
        panelState = state;
        if (getChildCount() > 1) getChildAt(1).setVisibility(state == PanelState.HIDDEN ? View.GONE : View.VISIBLE);
    }

    public void setAnchorPoint(float anchorPoint) {
        this.anchorPoint = anchorPoint;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }
}

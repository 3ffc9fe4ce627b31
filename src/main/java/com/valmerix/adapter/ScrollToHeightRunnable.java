package com.valmerix.adapter;

/** Passes the anchor view's height plus 200 to the panel. */
public final class ScrollToHeightRunnable implements Runnable {
    private final AnswerClickListener outer;

    public ScrollToHeightRunnable(final AnswerClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The height is read when run, not when posted. For example, a 300 px anchor gives 500.
        outer.panel.applyHeight(outer.anchor.getHeight() + 200);
    }
}

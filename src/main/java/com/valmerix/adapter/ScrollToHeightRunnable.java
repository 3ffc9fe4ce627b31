package com.valmerix.adapter;

/** Once the explanation has been laid out, scrolls the page down to it. */
public final class ScrollToHeightRunnable implements Runnable {
    public final AnswerClickListener listener;

    public ScrollToHeightRunnable(AnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.scrollView.smoothScrollTo(0, listener.scrollView.getChildAt(0).getHeight());
    }
}

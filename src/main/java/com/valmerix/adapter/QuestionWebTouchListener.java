/*
 * Detects a quick tap on the question WebView by timing ACTION_DOWN to ACTION_UP, keeping the down
 * time on the adapter, and forwards such a tap as a click on the row's llGroupChat view.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** A tap on the question's WebView counts as a tap on its row; other touches reach the WebView. */
public final class QuestionWebTouchListener implements View.OnTouchListener {
    public final QuestionAnswerAdapter adapter;
    public final QuestionAnswerAdapter.QuestionViewHolder holder;

    public QuestionWebTouchListener(QuestionAnswerAdapter adapter, QuestionAnswerAdapter.QuestionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.lastTouchTime = System.currentTimeMillis();
        } else if (e.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - adapter.lastTouchTime <= ViewConfiguration.getTapTimeout() + 50) {
            holder.binding.llGroupChat.performClick();
        }
        // Returning false leaves every event to the WebView, so its own scrolling and link
        // handling still run.
        return false;
    }
}

/*
 * Runnable that shows content on ContentDisplayActivity when it runs. Action 0 displays the
 * current content, and any other value displays the next, both through the activity's static
 * helpers.
 */
package com.valmerix.activity;

public final class ContentDisplayRunnable implements Runnable {
    public final int action;
    public final ContentDisplayActivity activity;

    public ContentDisplayRunnable(ContentDisplayActivity activity, int action) {
        this.action=action;
        this.activity=activity;
    }
    @Override
    public void run() {
        switch (action){
            case 0:
                ContentDisplayActivity.displayCurrentContent(activity);
                break;
            default:
                ContentDisplayActivity.displayNextContent(activity);
                break;
        }
    }
}

/*
 * Sends a tap on a content row to one of three screens, or, when built for ContentAdapter5, only
 * forwards it to that adapter's item callback. The first constructor keeps the list adapter,
 * holder and content and leaves adapter5 null. The second keeps only adapter5 and a position and
 * leaves the other fields null. For that reason onClick checks adapter5 first and returns before
 * reading any field of the other mode. In list mode it fills one Bundle and one Intent per branch,
 * and the adapter's activity starts the screen.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.contentPage.ContentPageList;

/** A content row's tap: locked content opens the payment screen, the rest its reader or video page with the list to page through. */
public final class ContentClickListener implements View.OnClickListener {
    private final ContentListAdapter adapter;
    private final ContentListAdapter.ContentViewHolder holder;
    private final Content content;
    private final ContentAdapter5 adapter5;
    private final int position;

    public ContentClickListener(ContentListAdapter adapter, ContentListAdapter.ContentViewHolder holder, Content content) {
        this.adapter = adapter;
        this.holder = holder;
        this.content = content;
        this.adapter5 = null;
        // This -1 is never read, because onClick uses position only when adapter5 is set.
        this.position = -1;
    }

    /** ContentAdapter5's rows pass their bound position to its item callback. */
    public ContentClickListener(ContentAdapter5 adapter5, int position) {
        this.adapter = null;
        this.holder = null;
        this.content = null;
        this.adapter5 = adapter5;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // adapter5 is set only by the second constructor, and then content and adapter are null,
        // so this branch must run before anything dereferences them.
        if (adapter5 != null) {
            if (adapter5.itemCallback != null) adapter5.itemCallback.onItemClick(position, v);
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent;
        // Content counts as locked only when it is not free and the adapter is not premium. The
        // payment screen gets just the course id and a fixed source label.
        if (!content.isFree() && !adapter.isPremium) {
            bundle.putString("courseId", adapter.courseId);
            bundle.putString("source", "Paid Content");
            intent = new Intent(adapter.activity, PaymentBaseActivity.class);
        } else {
            // index ends as the position of the last matching page, taken from indexOf, which
            // returns the first entry equal to it. With no match it stays -1 and is still passed
            // on.
            int index = -1;
            for (ContentPageList page : adapter.contentPageLists) {
                if (page.getConId() == content.getConId()) index = adapter.contentPageLists.indexOf(page);
            }
            String type = content.getContentType();
            bundle.putInt("position", index);
            // The whole page list travels as one Gson JSON string, so the extra grows with the
            // list's length.
            bundle.putString("docsVideosList", new Gson().toJson(adapter.contentPageLists));
            bundle.putLong("conId", content.getConId());
            bundle.putString("contentType", type);
            bundle.putString("baseCourseId", adapter.courseId);
            bundle.putString("sourceId", adapter.subCourseId);
            // Types "v" and "c", in any case, open ContentDisplayActivity. Any other type, null
            // included, opens DocViewerActivity, because equalsIgnoreCase returns false for null.
            boolean video = "v".equalsIgnoreCase(type) || "c".equalsIgnoreCase(type);
            intent = new Intent(adapter.activity, video ? ContentDisplayActivity.class : DocViewerActivity.class);
        }
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}

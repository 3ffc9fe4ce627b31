package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentPageList;

/** A content row's tap: locked content opens the payment screen, the rest its reader or video page with the list to page through. */
public final class ContentClickListener implements View.OnClickListener {
    private final ContentListAdapter adapter;
    private final ContentListAdapter.ContentViewHolder holder;
    private final Content content;

    public ContentClickListener(ContentListAdapter adapter, ContentListAdapter.ContentViewHolder holder, Content content) {
        this.adapter = adapter;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        Intent intent;
        if (!content.isFree() && !adapter.isPremium) {
            bundle.putString("courseId", adapter.courseId);
            bundle.putString("source", "Paid Content");
            intent = new Intent(adapter.activity, PaymentBaseActivity.class);
        } else {
            int index = -1;
            for (ContentPageList page : adapter.contentPageLists) {
                if (page.getConId() == content.getConId()) index = adapter.contentPageLists.indexOf(page);
            }
            String type = content.getContentType();
            bundle.putInt("position", index);
            bundle.putString("docsVideosList", new Gson().toJson(adapter.contentPageLists));
            bundle.putLong("conId", content.getConId());
            bundle.putString("contentType", type);
            bundle.putString("baseCourseId", adapter.courseId);
            bundle.putString("sourceId", adapter.subCourseId);
            boolean video = "v".equalsIgnoreCase(type) || "c".equalsIgnoreCase(type);
            intent = new Intent(adapter.activity, video ? ContentDisplayActivity.class : DocViewerActivity.class);
        }
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}

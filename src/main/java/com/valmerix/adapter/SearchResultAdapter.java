/*
 * A ListView adapter that reuses SearchResultRowHolder by keeping it in the row view's tag.
 * Callers set context and contents directly. A tap broadcasts the content's url as the "link"
 * extra of a "content_attached" intent, then finishes the hosting activity.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.Content;

import java.util.ArrayList;

/** Content search results; a tap attaches the content's link to the open question and closes the search. */
public class SearchResultAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Content> contents;

    @Override
    public int getCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultRowHolder holder;
        // A new row stores its holder in its tag and a recycled convertView hands it back, so
        // findViewById runs once per row view.
        if (convertView == null) {
            holder = SearchResultRowHolder.Companion.create(parent);
            holder.itemView.setTag(holder);
        } else {
            holder = (SearchResultRowHolder) convertView.getTag();
        }
        Content content = contents.get(position);
        // imageUrl is used when set; otherwise the thumbnail is the fallback.
        String image = content.getImageUrl() != null ? content.getImageUrl() : content.getThumbnail();
        holder.bind(content.getTitle(), content.getDescription(), image, v -> attach(content));
        return holder.itemView;
    }

    /** Sent the way QuestionActivity listens for "content_attached". */
    private void attach(Content content) {
        Intent intent = new Intent("content_attached").putExtra("link", content.getUrl());
        // From API 33 on, the broadcast is a normal one limited to this app by setPackage; below
        // that it goes through LocalBroadcastManager, so the receiver must listen on the matching
        // channel for each version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.sendBroadcast(intent.setPackage(context.getPackageName()));
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        // Only an Activity context is finished; with any other context the search stays open.
        if (context instanceof android.app.Activity) ((android.app.Activity) context).finish();
    }
}

/*
 * Fills one list row per content page with its title, a type label and, depending on the content
 * type code, a duration and a question count. The contentPages and context fields are public and
 * set from outside. Context must be set before the first row is inflated, and getCount treats a
 * null list as empty. Rows are recycled through the view passed to getView, so each matched type
 * sets both the duration and the question-count visibility.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.contentPage.ContentPageList;

import java.util.ArrayList;

public final class ContentPageAdapter extends BaseAdapter {
    public ArrayList<ContentPageList> contentPages;
    public Context context;

    @Override
    public int getCount() {
        if (contentPages == null)
            return 0;
        return contentPages.size();
    }

    @Override
    public Object getItem(int position) {
        return contentPages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, so an item's ID changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no recycled row is passed in, leaving attachment to the parent
        // (attachToRoot false).
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_view_content_page, parent, false);
        }
        ContentPageList contentPage = contentPages.get(position);
        TextView tvContentTitle = (TextView) view.findViewById(R.id.tvContentTitle);
        TextView tvContentType = (TextView) view.findViewById(R.id.tvContentType);
        TextView tvQuestionCount = (TextView) view.findViewById(R.id.tvQuestionCount);
        TextView tvDuration = (TextView) view.findViewById(R.id.tvDuration);
        tvContentTitle.setText(contentPage.getTitle());
        // Stays empty when the content type matches none of the cases below, so the type label is
        // blanked for other codes.
        String type = "";
        // Codes c and v are shown as video, p and t as documents and q as tests; only tests show a
        // question count.
        switch (contentPage.getContentType()) {
            case "c":
            case "v":
                //video
                if (!TextUtils.isEmpty(contentPage.getDuration())) {
                    tvDuration.setText(contentPage.getDuration());
                    tvDuration.setVisibility(View.VISIBLE);
                } else
                    tvDuration.setVisibility(View.GONE);
                tvQuestionCount.setVisibility(View.GONE);
                type = "Video";
                break;
            case "p":
            case "t":
                //doc
                if (!TextUtils.isEmpty(contentPage.getDuration())) {
                    tvDuration.setText(contentPage.getDuration());
                    tvDuration.setVisibility(View.VISIBLE);
                } else
                    tvDuration.setVisibility(View.GONE);
                tvQuestionCount.setVisibility(View.GONE);
                type = "Doc";
                break;
            case "q":
                //test
                if (!TextUtils.isEmpty(contentPage.getDuration())) {
                    tvDuration.setVisibility(View.VISIBLE);
                    // A duration of exactly "518400" shows the no-time-limit string instead of a
                    // number of minutes.
                    if (contentPage.getDuration().equals("518400"))
                        tvDuration.setText(R.string.no_time_limit);
                    else {
                        androidx.compose.foundation.W.setConcatText(contentPage.getDuration(), " min", tvDuration);
                    }
                } else
                    tvDuration.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentPage.getTotalQuestions())) {
                    // For example, a total of "25" displays as "25 ques".
                    tvQuestionCount.setText(contentPage.getTotalQuestions() + " ques");
                    tvQuestionCount.setVisibility(View.VISIBLE);
                } else
                    tvQuestionCount.setVisibility(View.GONE);
                type = "Test";
                break;
        }
        tvContentType.setText(type);
        return view;
    }
}

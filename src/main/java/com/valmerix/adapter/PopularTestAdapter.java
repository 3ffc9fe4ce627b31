/*
 * Shows each TopDynamicTestResponse.Item as a bold TextView built in code, with no layout file.
 * The host activity is stored in the public context field and, if it implements
 * OnItemClickListener, receives each tap. The interface's default method starts
 * DynamicTestActivity, so a host can override it or keep that behaviour. items and context are set
 * from outside.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.DynamicTestActivity;
import com.valmerix.datamodels.TopDynamicTestResponse;

import java.util.ArrayList;

/** The most taken built tests by course; a tap goes to the host, which builds a test of that course. */
public class PopularTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<TopDynamicTestResponse.Item> items = new ArrayList<>();
    public Activity context;

    /** A host of the list; by default a tap opens the test builder for the course. */
    public interface OnItemClickListener {
        /**
         * The item's id is sent under both "courseId" and "subCourseId", and its title as "name".
         */
        default void onPopularTestClick(Activity activity, TopDynamicTestResponse.Item item) {
            Intent intent = new Intent(activity, DynamicTestActivity.class);
            intent.putExtra("courseId", item.getId());
            intent.putExtra("subCourseId", item.getId());
            intent.putExtra("name", item.getTitle());
            activity.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 12 dp converted to pixels: at a density of 2.0 the padding is 24 px on each side; the
        // int cast drops any fraction.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setTypeface(Typeface.DEFAULT_BOLD);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopDynamicTestResponse.Item item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // A host that does not implement the interface gets no reaction to taps.
            if (context instanceof OnItemClickListener) ((OnItemClickListener) context).onPopularTestClick(context, item);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads it.
        return items == null ? 0 : items.size();
    }
}

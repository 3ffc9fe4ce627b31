/*
 * Shows bundle rows from item_store_bundle and passes clicks to the caller's ItemClickCallback
 * with the row's current position. The row count is the smaller of the list size and a limit: a
 * positive displayCount overrides visibleCount, which starts as the full size. RowBinding looks up
 * the row's views once per holder and exposes them to ForwardClickListener and to the action
 * listener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.BundleItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Bundles (plans that unlock a set of courses): icon, name and course count. The row's action
 * hands the position to the caller's callback; a tap anywhere on the row does the same. Shows at
 * most visibleCount rows (displayCount, when set, takes its place); source names the screen.
 */
public final class BundleAdapter extends RecyclerView.Adapter<BundleAdapter.BundleViewHolder> {
    public final Context context;
    public final List<BundleItem> bundles;
    public final ItemClickCallback callback;
    public int visibleCount;
    public int displayCount;
    public String source = "";

    /** The row's views, under the names the row listeners use. */
    public static final class RowBinding {
        public final ImageView icon;
        public final TextView name;
        public final TextView courseCount;
        public final TextView actionButton;

        RowBinding(View root) {
            icon = root.findViewById(R.id.ivStoreBundleIcon);
            name = root.findViewById(R.id.tvStoreBundleName);
            courseCount = root.findViewById(R.id.tvStoreBundleCourses);
            actionButton = root.findViewById(R.id.tvStoreBundleAction);
        }
    }

    public static final class BundleViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public BundleViewHolder(View itemView) {
            super(itemView);
            binding = new RowBinding(itemView);
        }
    }

    public BundleAdapter(Context context, List<BundleItem> bundles, ItemClickCallback callback) {
        this.context = context;
        this.bundles = bundles;
        this.callback = callback;
        // A null list gives 0 here, and getItemCount also returns 0 for a null list.
        this.visibleCount = bundles == null ? 0 : bundles.size();
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BundleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_bundle, parent, false));
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, int position) {
        BundleItem bundle = bundles.get(position);
        holder.binding.name.setText(bundle.getName());
        // The label is singular only for exactly 1, as in "1 course" but "3 courses"; a count of 0
        // or less hides it.
        holder.binding.courseCount.setText(bundle.getCourseCount() == 1 ? "1 course" : bundle.getCourseCount() + " courses");
        holder.binding.courseCount.setVisibility(bundle.getCourseCount() > 0 ? View.VISIBLE : View.GONE);
        // Without an icon URL, any pending load is cancelled and the image is cleared, so a
        // recycled row neither keeps nor later receives another bundle's icon.
        if (!TextUtils.isEmpty(bundle.getIconUrl())) {
            Picasso.get().load(bundle.getIconUrl()).into(holder.binding.icon);
        } else {
            Picasso.get().cancelRequest(holder.binding.icon);
            holder.binding.icon.setImageDrawable(null);
        }
        holder.binding.actionButton.setOnClickListener(v -> {
            // The position is read at click time; NO_POSITION, as during a removal, or a null
            // callback skips the call.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && callback != null) {
                callback.onItemClick(at, v);
            }
        });
        holder.itemView.setOnClickListener(new ForwardClickListener(holder));
    }

    @Override
    public int getItemCount() {
        // For example, 10 bundles with displayCount 0 and visibleCount 3 show 3 rows, displayCount
        // 5 shows 5, and displayCount 20 shows 10.
        int limit = displayCount > 0 ? displayCount : visibleCount;
        return bundles == null ? 0 : Math.min(limit, bundles.size());
    }
}

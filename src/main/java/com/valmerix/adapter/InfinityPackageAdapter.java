/*
 * Binds PackageItem records to store package tiles, titled by display name with the plain title as
 * fallback, and hides the subtitle when it is empty. Header items show no action and take no taps;
 * every other item opens PaymentBaseActivity with its bundle id, the adapter's source and its
 * title. The singleItem flag, read on every bind, switches each tile between full width and
 * content width.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.PackageItem;

import java.util.List;

/**
 * The Store tab's plans list. With showHeader the first item is the section header (not
 * clickable); a package opens the payment screen for its bundle. singleItem stretches a lone
 * package over the full width.
 */
public final class InfinityPackageAdapter extends RecyclerView.Adapter<InfinityPackageAdapter.PackageViewHolder> {
    public final String source;
    public final Context context;
    public final List<PackageItem> packages;
    public final boolean showHeader;
    /**
     * Not final, so callers can set it after construction; rows already bound keep their width
     * until they are bound again.
     */
    public boolean singleItem;

    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final TextView action;

        public PackageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvStorePackageTitle);
            subtitle = itemView.findViewById(R.id.tvStorePackageSubtitle);
            action = itemView.findViewById(R.id.tvStorePackageAction);
        }
    }

    public InfinityPackageAdapter(String source, Context context, List<PackageItem> packages, boolean showHeader) {
        this.source = source;
        this.context = context;
        this.packages = packages;
        this.showHeader = showHeader;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_package, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        PackageItem item = packages.get(position);
        // Example: display name "Gold" with title "Plan 3" shows "Gold"; a null or empty display
        // name shows "Plan 3".
        holder.title.setText(TextUtils.isEmpty(item.getDisplayName()) ? item.getTitle() : item.getDisplayName());
        holder.subtitle.setText(item.getSubtitle());
        holder.subtitle.setVisibility(TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE);
        // When the item view has no layout params, the width is left as inflated.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null) {
            params.width = singleItem ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            // Setting the params back makes the changed width take effect in the next layout.
            holder.itemView.setLayoutParams(params);
        }
        if (item.isHeader()) {
            holder.action.setVisibility(View.GONE);
            // Clearing the listener and returning early matters on recycled holders, which may
            // still carry a package's payment tap.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.action.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // courseId is fixed to "0" and the plan is identified by bundleId; ad_text carries the
            // raw title, not the display name.
            bundle.putString("courseId", "0");
            bundle.putInt("bundleId", item.getBundleId());
            bundle.putString("source", source);
            bundle.putString("ad_text", item.getTitle());
            context.startActivity(new Intent(context, PaymentBaseActivity.class).putExtras(bundle));
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return packages == null ? 0 : packages.size();
    }
}

/*
 * Builds each package row in code as a vertical stack of title, subtitle, Buy now and Explore, and
 * binds PackageItem records to it. Header items get an InfinityPackageClickListener on Buy now and
 * hide Explore; other items get PackageClickListener and PackageExploreClickListener, each given
 * the holder and the stored category id. The whole row also gets a BuyNowClickListener. The
 * category id is read once from default preferences when the adapter is made.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.PackageItem;

import java.util.List;

/**
 * Study packages of a category: each row shows the package with Buy now and Explore; a header row
 * leads to the all-access plan. Analytics events start with pagePrefix (the hosting screen).
 */
public final class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.PackageViewHolder> {
    public final Activity activity;
    public final Context context;
    public final List<PackageItem> packages;
    public final String pagePrefix;
    public final String catId;

    public PackagesAdapter(Activity activity, List<PackageItem> packages, String pagePrefix) {
        this.activity = activity;
        this.context = activity;
        this.packages = packages;
        this.pagePrefix = pagePrefix;
        // Read once here, so a catId saved later is not seen by this adapter; a missing key gives
        // "0".
        this.catId = PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", "0");
    }

    /** The views of one package row. */
    public static final class PackageRowBinding {
        public final LinearLayout root;
        public final TextView title;
        public final TextView subtitle;
        public final Button buyNowButton;
        public final Button exploreButton;

        /**
         * No XML layout is used; views are added in this order, so the title comes first and
         * Explore last.
         */
        PackageRowBinding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            subtitle = new TextView(context);
            buyNowButton = new Button(context);
            buyNowButton.setText("Buy now");
            exploreButton = new Button(context);
            exploreButton.setText("Explore");
            root.addView(title);
            root.addView(subtitle);
            root.addView(buyNowButton);
            root.addView(exploreButton);
        }
    }

    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final PackageRowBinding binding;

        PackageViewHolder(PackageRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /** The row's position in packages. */
        public int i() {
            // Read at call time, so it follows inserts and removals; it is NO_POSITION (-1) while
            // the row is being removed or is not yet laid out.
            return getBindingAdapterPosition();
        }
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(new PackageRowBinding(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        PackageItem item = packages.get(position);
        // Only a null display name falls back to the title; an empty one is shown as empty.
        holder.binding.title.setText(item.getDisplayName() != null ? item.getDisplayName() : item.getTitle());
        holder.binding.subtitle.setText(item.getSubtitle());
        if (item.isHeader()) {
            holder.binding.buyNowButton.setOnClickListener(new InfinityPackageClickListener(this, catId));
            // Explore is hidden for headers and made visible again for other rows because holders
            // are reused across both kinds.
            holder.binding.exploreButton.setVisibility(android.view.View.GONE);
        } else {
            holder.binding.buyNowButton.setOnClickListener(new PackageClickListener(this, holder, catId));
            holder.binding.exploreButton.setVisibility(android.view.View.VISIBLE);
            holder.binding.exploreButton.setOnClickListener(new PackageExploreClickListener(this, holder, catId));
        }
        // Set for every row, header or not, so a tap outside the buttons also reaches a listener.
        holder.binding.root.setOnClickListener(new BuyNowClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // Unlike the other package list, a null list is not handled here.
        return packages.size();
    }
}

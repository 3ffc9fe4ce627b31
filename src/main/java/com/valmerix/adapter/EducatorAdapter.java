/*
 * Binds a list of StudyPackage records to store tiles, each showing a title and, when an image URL
 * is present, a picture loaded by Picasso. The adapter limits the rows it reports through
 * visibleCount, which the constructor sets to the full list size and callers may lower. Each bound
 * row gets a MultiClickListener built with code 9, the adapter and the holder, and that listener
 * handles the tap.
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

import com.valmerix.Course.MultiClickListener;
import com.valmerix.R;
import com.valmerix.datamodels.StudyPackage;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The Store tab's study packages (educators); a tap opens the educator (MultiClickListener 9).
 * Shows at most visibleCount of them.
 */
public final class EducatorAdapter extends RecyclerView.Adapter<EducatorAdapter.EducatorViewHolder> {
    public final Context context;
    public final List<StudyPackage> educators;
    /**
     * Row cap read in getItemCount; a change shows only after the RecyclerView is told its data
     * changed.
     */
    public int visibleCount;

    public static final class EducatorViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public EducatorViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivStoreEducatorImage);
            name = itemView.findViewById(R.id.tvStoreEducatorName);
        }
    }

    public EducatorAdapter(Context context, List<StudyPackage> educators) {
        this.context = context;
        this.educators = educators;
        this.visibleCount = educators == null ? 0 : educators.size();
    }

    @Override
    public EducatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EducatorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_educator, parent, false));
    }

    @Override
    public void onBindViewHolder(EducatorViewHolder holder, int position) {
        StudyPackage educator = educators.get(position);
        holder.name.setText(educator.getTitle());
        // A null or empty image URL skips the Picasso request for this row.
        if (!TextUtils.isEmpty(educator.getImage())) {
            Picasso.get().load(educator.getImage()).into(holder.image);
        }
        holder.itemView.setOnClickListener(new MultiClickListener(9, this, holder));
    }

    @Override
    public int getItemCount() {
        // Example: 10 educators with visibleCount 4 give 4 rows; visibleCount 20 still gives 10,
        // so a cap above the list size never indexes past its end.
        return educators == null ? 0 : Math.min(visibleCount, educators.size());
    }
}

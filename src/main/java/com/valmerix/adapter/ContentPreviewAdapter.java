/*
 * Shows up to four content previews in a horizontal RecyclerView, each with a title, a type label,
 * an icon or thumbnail and an optional page count. onCreateViewHolder inflates the item layout,
 * fills the holder's view fields and attaches a row click listener that is given the holder.
 * onBindViewHolder then fills those views from the Content at that position. Margins separate
 * every card except the last, the type code picks the icon and label, and each 'view all' area
 * opens StudyActivity through a listener that reads this adapter's activity.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class ContentPreviewAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, not copied, so changes the owner makes to this list appear on the next bind;
     * it may be null, which getItemCount treats as empty.
     */
    public final ArrayList<Content> contents;
    public final ItemClickCallback callback;
    /**
     * Used for resources, image loading and starting StudyActivity; the constructor accepts a
     * FragmentActivity but keeps it only as an Activity.
     */
    public final Activity activity;

    /**
     * The view fields start null and are filled by onCreateViewHolder right after construction, so
     * the holder is unusable before that.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView typeView;
        public TextView pageCountView;
        public ImageView iconImage;
        public CardView cardView;
        public RelativeLayout videoIconLayout;
        public LinearLayout viewAllLayout;

        public ContentViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public ContentPreviewAdapter(FragmentActivity fragmentActivity, ItemClickCallback itemClickCallback, ArrayList<Content> arrayList) {
        this.contents = arrayList;
        this.callback = itemClickCallback;
        this.activity = fragmentActivity;
    }

    @Override
    public int getItemCount() {
        if (contents == null) {
            return 0;
        }
        // Caps the preview at four cards: 3 items show 3, 4 show 4, and 5 or more still show 4.
        if (contents.size() >= 5) {
            return 4;
        }
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ContentViewHolder holder = (ContentViewHolder) vh;
        // A holder can report NO_POSITION while it is being detached.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position < contents.size()) {
            Content content = contents.get(position);
            holder.titleView.setText(content.getTitle());
            // Every card but the last gets a right margin of _10sdp so that the cards are spaced
            // apart. With 4 items, positions 0 to 2 get the margin and position 3 gets none. Both
            // branches set the margin because a recycled card keeps its earlier params.
            if (position < getItemCount() - 1) {
                CardView cardView = holder.cardView;
                // The cast requires the card's parent to be a RelativeLayout; any other parent
                // type would throw ClassCastException.
                ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
                int mrgnt = (int) activity.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp);
                params.setMargins(0, 0, mrgnt, 0);
                cardView.setLayoutParams(params);
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                holder.cardView.setLayoutParams(params);
            }

            // Hidden first because holders are recycled; only the 'v' case with a thumbnail shows
            // the overlay again.
            holder.videoIconLayout.setVisibility(View.GONE);
            // 'c' and 'v' show as Video, 'f' as a flash card, and 'p' and 't' as Doc. Any other
            // code leaves the icon, label and page count as they were last set on this holder.
            switch (content.getType()) {
                case "c":
                    holder.iconImage.setImageResource(R.drawable.icon_vimeo_video);
                    holder.typeView.setText("Video");
                    if (!TextUtils.isEmpty(content.getPageCount())) {
                        holder.pageCountView.setVisibility(View.VISIBLE);
                        holder.pageCountView.setText(content.getPageCount());
                    } else
                        holder.pageCountView.setVisibility(View.GONE);
                    break;

                case "f":
                    holder.iconImage.setImageResource(R.drawable.ic_flashcard_icon);
                    holder.typeView.setText(R.string.flash_Card);
                    if (!TextUtils.isEmpty(content.getPageCount())) {
                        holder.pageCountView.setVisibility(View.VISIBLE);
                        holder.pageCountView.setText(content.getPageCount() + " cards");
                    } else
                        holder.pageCountView.setVisibility(View.GONE);
                    break;

                case "p":
                case "t":
                    // The one thumbnail URL is passed for both image arguments; with no thumbnail
                    // the generic doc icon is used instead.
                    if (!TextUtils.isEmpty(content.getThumbnail())) {
                        CommonUtil.Companion.loadContentImage(activity, holder.iconImage, content.getThumbnail(), content.getThumbnail(), content.getType(), true);
                    } else
                        holder.iconImage.setImageResource(R.drawable.ic_doc_icon);
                    holder.typeView.setText("Doc");
                    if (!TextUtils.isEmpty(content.getPageCount())) {
                        holder.pageCountView.setVisibility(View.VISIBLE);
                        holder.pageCountView.setText(content.getPageCount() + " Pages");
                    } else
                        holder.pageCountView.setVisibility(View.GONE);
                    break;

                case "v":
                    // The placeholder icon is used only when both thumbnails are empty. If either
                    // is present, the play overlay is shown and the loader gets the video
                    // thumbnail first and the plain thumbnail second.
                    if (TextUtils.isEmpty(content.getThumbnail()) && TextUtils.isEmpty(content.getVideoThumbnail())) {
                        holder.iconImage.setImageResource(R.drawable.ic_video_icon);
                    } else {
                        holder.videoIconLayout.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.loadContentImage(activity, holder.iconImage, content.getVideoThumbnail(), content.getThumbnail(), "v", true);
                    }
                    holder.typeView.setText("Video");
                    if (!TextUtils.isEmpty(content.getPageCount())) {
                        holder.pageCountView.setVisibility(View.VISIBLE);
                        holder.pageCountView.setText(content.getPageCount());
                    } else
                        holder.pageCountView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // A new listener is made on each bind. It ignores the position, so every card's 'view
            // all' area opens the same screen.
            View.OnClickListener listener = new StudyActivityClickListener(this);
            holder.viewAllLayout.setOnClickListener(listener);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_horizontal_content_new, parent, false);
        ContentViewHolder holder = new ContentViewHolder(view);
        holder.videoIconLayout = view.findViewById(R.id.rlVidIcon);
        holder.titleView = view.findViewById(R.id.tvContentTitle);
        holder.iconImage = view.findViewById(R.id.ivIconImage);
        holder.cardView = view.findViewById(R.id.mCardView);
        holder.viewAllLayout = view.findViewById(R.id.llViewAll);
        holder.typeView = view.findViewById(R.id.tvContentType);
        holder.pageCountView = view.findViewById(R.id.tvPageCount);
        // Set once per holder at creation; binding never replaces it.
        view.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }
}

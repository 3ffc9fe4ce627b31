/*
 * Shows a list of content rows in a RecyclerView and lets that list be narrowed by a filter. Each
 * row is a document, video or flash card, a test, a dynamic test or a live class. Rows are
 * inflated once into a binding held by the holder. Each bind then reads the row at the holder's
 * position from items and sets text, icons, colours and visibility by item type. The adapter keeps
 * two list references: allItems, which filters read from, and items, the list shown, which
 * filtering and setItems replace. A published filter result is reported to countListener, and taps
 * on a row's card go to a ContentItemClickListener built with the adapter, holder and bound
 * position.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.databinding.ItemContentBinding;
import android.view.ViewGroup;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ContentAdapter3 extends RecyclerView.Adapter implements Filterable {
    /**
     * Source list for filtering. It is the same list object the constructor receives and, being
     * final, it is never replaced by setItems or by a filter result.
     */
    public final ArrayList<ContentItem3> allItems;
    /**
     * The constructor sets this to false and it is final, so the compact branch in
     * onBindViewHolder does not run.
     */
    public final boolean compactMode;
    /**
     * Rows currently shown and counted by getItemCount. It starts as the same list as allItems and
     * is replaced, not edited, by setItems and by ContentFilter.publishResults.
     */
    public ArrayList<ContentItem3> items;
    public final ItemClickCallback clickListener;
    public final Activity activity;
    /**
     * Sum of question counts of the test rows in items. It is recomputed each time a test row with
     * a readable count is bound.
     */
    public int totalQuestions;
    /**
     * Optional and null by default. When set, it is told how many rows remain each time a filter
     * result is published.
     */
    public ContentStateListener countListener;
    /**
     * When true, unlock labels stay hidden for every row, and dynamic tests show the no-time-limit
     * text instead of their unlock label.
     */
    public final boolean hideCounts;

    /**
     * Both list fields start out pointing at the same list, so until a filter or setItems runs,
     * the caller's changes to that list show after a notify call.
     */
    public ContentAdapter3(boolean hideCounts, FragmentActivity activity, ArrayList<ContentItem3> items, ItemClickCallback clickListener) {
        this.activity = activity;
        this.allItems = items;
        this.items = items;
        this.clickListener = clickListener;
        this.compactMode = false;
        this.hideCounts = hideCounts;
    }


    /**
     * Inflates the row and resolves each child view by id in a fixed order, and every lookup must
     * return non-null. i always holds the id tried last, so the exception below names the first
     * missing view. Inflating against the parent without attaching applies the root's own
     * layout_* attributes.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.item_content, parent, false);
        int i = ViewIds.ivIconImage;
        RoundedImageView ivIcon = ViewBindings.findChildViewById(view, i);
        if (ivIcon != null) {
            i = ViewIds.ivIconTestImage;
            RoundedImageView ivIconTest = ViewBindings.findChildViewById(view, i);
            if (ivIconTest != null) {
                i = ViewIds.llContentStats;
                LinearLayout llContentStats = ViewBindings.findChildViewById(view, i);
                if (llContentStats != null) {
                    i = ViewIds.llLiveStats;
                    LinearLayout llLiveStats = ViewBindings.findChildViewById(view, i);
                    if (llLiveStats != null) {
                        i = ViewIds.mCardView;
                        CardView mCardView = ViewBindings.findChildViewById(view, i);
                        if (mCardView != null) {
                            i = ViewIds.rlVidIcon;
                            RelativeLayout rlVidIcon = ViewBindings.findChildViewById(view, i);
                            if (rlVidIcon != null) {
                                i = ViewIds.tvContentTitle;
                                TextView tvContentTitle = ViewBindings.findChildViewById(view, i);
                                if (tvContentTitle != null) {
                                    i = ViewIds.tvContentType;
                                    TextView tvContentType = ViewBindings.findChildViewById(view, i);
                                    if (tvContentType != null) {
                                        i = ViewIds.tvLive;
                                        TextView tvLive = ViewBindings.findChildViewById(view, i);
                                        if (tvLive != null) {
                                            i = ViewIds.tvLiveDate;
                                            TextView tvLiveDate = ViewBindings.findChildViewById(view, i);
                                            if (tvLiveDate != null) {
                                                i = ViewIds.tvLiveDateSubCourse;
                                                TextView tvLiveDateSubCourse = ViewBindings.findChildViewById(view, i);
                                                if (tvLiveDateSubCourse != null) {
                                                    i = ViewIds.tvLiveTime;
                                                    TextView tvLiveTime = ViewBindings.findChildViewById(view, i);
                                                    if (tvLiveTime != null) {
                                                        i = ViewIds.tvNumber;
                                                        TextView tvNumber = ViewBindings.findChildViewById(view, i);
                                                        if (tvNumber != null) {
                                                            i = ViewIds.tvPremium;
                                                            TextView tvPremium = ViewBindings.findChildViewById(view, i);
                                                            if (tvPremium != null) {
                                                                i = ViewIds.tvQuestionCount;
                                                                TextView tvQuestionCount = ViewBindings.findChildViewById(view, i);
                                                                if (tvQuestionCount != null) {
                                                                    i = ViewIds.tvTotalTime;
                                                                    TextView tvTotalTime = ViewBindings.findChildViewById(view, i);
                                                                    if (tvTotalTime != null) {
                                                                        i = ViewIds.tvUnlock;
                                                                        TextView tvUnlock = ViewBindings.findChildViewById(view, i);
                                                                        if (tvUnlock != null) {
                                                                            i = ViewIds.tvUnlockDynamic;
                                                                            TextView tvUnlockDynamic = ViewBindings.findChildViewById(view, i);
                                                                            if (tvUnlockDynamic != null) {
                                                                                i = ViewIds.tvUnlockLive;
                                                                                TextView tvUnlockLive = ViewBindings.findChildViewById(view, i);
                                                                                if (tvUnlockLive != null) {
                                                                                    i = ViewIds.tvViewed;
                                                                                    TextView tvViewed = ViewBindings.findChildViewById(view, i);
                                                                                    if (tvViewed != null) {
                                                                                        // The inflated root must be a LinearLayout; if it is
                                                                                        // not, the cast throws ClassCastException.
                                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                                        ItemContentBinding binding = new ItemContentBinding(rootView, ivIcon, ivIconTest, llContentStats,
                                                                                                llLiveStats, mCardView, rlVidIcon, tvContentTitle, tvContentType, tvLive,
                                                                                                tvLiveDate, tvLiveDateSubCourse, tvLiveTime, tvNumber, tvQuestionCount, tvTotalTime,
                                                                                                tvUnlock, tvUnlockDynamic, tvUnlockLive, tvViewed);
                                                                                        // The binding is set on the holder after
                                                                                        // construction, so every holder this method returns
                                                                                        // already carries its binding.
                                                                                        ContentViewHolder viewHolder = new ContentViewHolder(rootView);
                                                                                        viewHolder.binding = binding;
                                                                                        return viewHolder;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds one row in a fixed order: title, compact layout, unlock labels, viewed label, then the
     * per-type block. The per-type block can overwrite what the earlier steps set. Holders are
     * reused, so each view a type shows has to be set by that type; views a type does not touch
     * keep whatever the previous row left.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // The position is read from the holder rather than the position argument. The same value
        // fetches the row and is handed to the click listener at the end.
        int pos = contentViewHolder.getAdapterPosition();
        ContentItem3 item = items.get(pos);
        // Concatenating with an empty string turns a null title into the text null instead of
        // throwing.
        contentViewHolder.binding.tvContentTitle.setText("" + item.getTitle());
        if (compactMode) {
            contentViewHolder.binding.tvNumber.setVisibility(View.GONE);
            contentViewHolder.binding.ivIconImage.setVisibility(View.VISIBLE);
            contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
        }
        // Integer.parseInt throws NumberFormatException for a null or non-numeric unlock status,
        // so this field must hold digits. Any value above zero shows both unlock labels unless
        // hideCounts is set.
        if (Integer.parseInt(item.getUnlockStatus()) > 0 && !hideCounts) {
            contentViewHolder.binding.tvUnlock.setVisibility(View.VISIBLE);
            contentViewHolder.binding.tvUnlockLive.setVisibility(View.VISIBLE);
        } else {
            contentViewHolder.binding.tvUnlock.setVisibility(View.GONE);
            contentViewHolder.binding.tvUnlockLive.setVisibility(View.GONE);
        }
        // The viewed label appears only for a status of exactly 1; an empty, null or other value
        // hides it. Test rows decide this label again in their own branch.
        if (TextUtils.isEmpty(item.getViewedStatus()) || !item.getViewedStatus().equals("1")) {
            contentViewHolder.binding.tvViewed.setVisibility(View.GONE);
        } else {
            contentViewHolder.binding.tvViewed.setVisibility(View.VISIBLE);
            contentViewHolder.binding.tvViewed.setText(StringRes.viewed);
        }


        // 1: document / video / flash card, 2: test, 3: dynamic test, 4: live class
        switch (item.getItemType()) {
            case 1:
                contentViewHolder.binding.tvQuestionCount.setVisibility(View.GONE);
                // equalsIgnoreCase is called on the content type itself, so a null type throws
                // here. Case is ignored, so V and v both count as video.
                String ext = item.getContentType();
                if (ext.equalsIgnoreCase("c") || ext.equalsIgnoreCase("v")) {
                    contentViewHolder.binding.tvContentType.setText(StringRes.video);
                } else if (ext.equalsIgnoreCase("f")) {
                    contentViewHolder.binding.tvContentType.setText(StringRes.flash_Card);
                } else {
                    contentViewHolder.binding.tvContentType.setText(StringRes.doc);
                }
                // The duration text is shown exactly as given, and an empty or null value hides
                // the time view.
                if (!TextUtils.isEmpty(item.getDurationText())) {
                    contentViewHolder.binding.tvTotalTime.setText(item.getDurationText());
                    contentViewHolder.binding.tvTotalTime.setVisibility(View.VISIBLE);
                } else {
                    contentViewHolder.binding.tvTotalTime.setVisibility(View.GONE);
                }
                contentViewHolder.binding.ivIconTestImage.setVisibility(View.GONE);
                contentViewHolder.binding.ivIconImage.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
                contentViewHolder.binding.llLiveStats.setVisibility(View.GONE);
                contentViewHolder.binding.llContentStats.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvLiveDate.setVisibility(View.GONE);
                contentViewHolder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);

                // For types c and v the thumbnail helper is always passed v, so both load the same
                // way and show rlVidIcon. Any other non-empty type passes its own letter.
                if (!TextUtils.isEmpty(item.getContentType())) {
                    if (item.getContentType().equalsIgnoreCase("v") ||
                            item.getContentType().equalsIgnoreCase("c")) {
                        contentViewHolder.binding.rlVidIcon.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.setContentThumbnail(activity, contentViewHolder.binding.ivIconImage, item.getImageUrl(), item.getContentId(), "v", true);
                    } else {
                        contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                        CommonUtil.Companion.setContentThumbnail(activity, contentViewHolder.binding.ivIconImage, item.getImageUrl(), item.getContentId(), item.getContentType(), true);
                    }
                } else {
                    if (item.getContentType().equalsIgnoreCase("f")) {
                        contentViewHolder.binding.rlVidIcon.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.setContentThumbnail(activity, contentViewHolder.binding.ivIconImage, item.getImageUrl(), item.getContentId(), "f", true);
                    } else {
                        contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                        contentViewHolder.binding.ivIconImage.setImageResource(DrawableRes2.ic_doc_new_content_big);
                    }
                }
                break;
            case 2:
                // A count that is empty or contains null is skipped: totalQuestions is left as it
                // was and the count view is not made visible here. With two test rows holding 10
                // and 25, sumQuestionCounts returns 35 whichever of them is being bound.
                if (!TextUtils.isEmpty(item.getQuestionCount()) && !item.getQuestionCount().contains("null")) {
                    this.totalQuestions = sumQuestionCounts();
                    contentViewHolder.binding.tvQuestionCount.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.tvQuestionCount.setText(item.getQuestionCount() + " ques");
                }
                // The duration string 518400 is handled like the no-time-limit flag. Any other
                // value is shown as minutes, so 30 becomes 30 min; getDuration must not be null
                // here.
                if (item.isNoTimeLimit() || item.getDuration().equals("518400")) {
                    contentViewHolder.binding.tvTotalTime.setText(StringRes.no_time_limit);
                } else {
                    contentViewHolder.binding.tvTotalTime.setText(item.getDuration() + " min");
                }
                // An attempted test shows the result label and puts the attempted text in the
                // viewed view, overriding the earlier viewed-status step. It also hides both count
                // and time.
                if (item.isAttempted()) {
                    contentViewHolder.binding.tvContentType.setText(StringRes.result);
                    contentViewHolder.binding.tvTotalTime.setVisibility(View.GONE);
                    contentViewHolder.binding.tvQuestionCount.setVisibility(View.GONE);
                    contentViewHolder.binding.tvViewed.setText(StringRes.attempted);
                    contentViewHolder.binding.tvViewed.setVisibility(View.VISIBLE);
                } else {
                    contentViewHolder.binding.tvContentType.setText(StringRes.test);
                    contentViewHolder.binding.tvTotalTime.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.tvViewed.setVisibility(View.GONE);
                }
                contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                contentViewHolder.binding.ivIconTestImage.setVisibility(View.VISIBLE);
                contentViewHolder.binding.ivIconImage.setVisibility(View.GONE);
                contentViewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
                contentViewHolder.binding.llLiveStats.setVisibility(View.GONE);
                contentViewHolder.binding.llContentStats.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
                // This check runs after the attempted check. So a count of 0 replaces the test or
                // result label with Scheduled Test and hides the count, even for attempted rows.
                if (item.getQuestionCount() != null && item.getQuestionCount().equals("0")) {
                    contentViewHolder.binding.tvQuestionCount.setVisibility(View.GONE);
                    contentViewHolder.binding.tvContentType.setText("Scheduled Test");
                }
                // This runs last, after the attempted branch may have shown the time, so a row
                // with duration 0 ends up with the time hidden.
                if (item.getDuration().equals("0")) {
                    contentViewHolder.binding.tvTotalTime.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Unlike test rows, the count is shown as given with no readability check.
                contentViewHolder.binding.tvQuestionCount.setText(item.getQuestionCount() + " ques");
                contentViewHolder.binding.tvQuestionCount.setVisibility(View.VISIBLE);
                contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                contentViewHolder.binding.tvContentType.setText(StringRes.dynamic_test);
                // hideCounts decides which of two views shows: the no-time-limit text when set,
                // the dynamic unlock label otherwise.
                if (hideCounts) {
                    contentViewHolder.binding.tvTotalTime.setText(StringRes.no_time_limit);
                    contentViewHolder.binding.tvTotalTime.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.tvUnlockDynamic.setVisibility(View.GONE);
                } else {
                    contentViewHolder.binding.tvTotalTime.setVisibility(View.GONE);
                    contentViewHolder.binding.tvUnlockDynamic.setVisibility(View.VISIBLE);
                }
                contentViewHolder.binding.ivIconTestImage.setVisibility(View.VISIBLE);
                contentViewHolder.binding.ivIconImage.setVisibility(View.GONE);
                contentViewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
                contentViewHolder.binding.llLiveStats.setVisibility(View.GONE);
                contentViewHolder.binding.llContentStats.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
                contentViewHolder.binding.tvLiveDate.setVisibility(View.GONE);
                contentViewHolder.binding.ivIconImage.setImageResource(DrawableRes2.ic_recom_tests);
                break;
            case 4:
                // Live classes swap the content stats row for the live stats row, hide both icons,
                // and show the date block instead.
                contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                contentViewHolder.binding.llLiveStats.setVisibility(View.VISIBLE);
                contentViewHolder.binding.llContentStats.setVisibility(View.GONE);
                contentViewHolder.binding.tvLiveDateSubCourse.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvLiveDate.setVisibility(View.GONE);
                contentViewHolder.binding.ivIconImage.setVisibility(View.GONE);
                contentViewHolder.binding.ivIconTestImage.setVisibility(View.GONE);

                // The start time must match "MM/dd/yyyy hh:mm:ss a": a 12-hour clock with an AM/PM
                // marker, read with English AM/PM markers.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                // If the start time cannot be parsed, date stays null and the day, month and time
                // strings below all become empty instead of failing the bind.
                Date date;
                try {
                    date = sdf.parse(item.getLiveStartTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                }

                // These three formats use the device's default locale, unlike the parsing format.
                // Month names and AM/PM markers therefore follow the device language.
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
                String returnDate = date == null ? "" : dateFormat.format(date);
                String returnMonth = date == null ? "" : monthFormat.format(date);
                String returnTime = date == null ? "" : timeFormat.format(date);

                // The month sits above the day. In an English locale, month Mar and day 05 give
                // Mar, a line break, a space, then 05.
                contentViewHolder.binding.tvLiveDateSubCourse.setText(returnMonth + "\n " + returnDate);

                // The current time is formatted and parsed back with the same pattern as the end
                // time. This drops milliseconds, so both values are compared at one-second
                // precision.
                Calendar calendar = Calendar.getInstance();
                String dateString = item.getLiveEndTime();
                String pattern = "MM/dd/yyyy hh:mm:ss aa";
                SimpleDateFormat dateFormat1 = new SimpleDateFormat(pattern, Locale.ENGLISH);
                String actualTime = dateFormat1.format(calendar.getTime());
                // A class whose end time cannot be read is shown as live.
                boolean isClassLive = true;
                try {
                    Date actualDate = dateFormat1.parse(actualTime);
                    Date d = dateFormat1.parse(dateString);
                    if (d != null) {
                        // The class counts as live while its end time is not before now, so an end
                        // time equal to the current second still counts as live.
                        isClassLive = !d.before(actualDate);

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Live rows show the formatted time after at, with bold red live text. Ended rows
                // put the formatted time in the ended message, use the tag colour and hide the
                // separate time view. Each branch sets every colour and typeface it uses, because
                // the holder may last have been bound in the other state.
                if (isClassLive) {
                    contentViewHolder.binding.tvLive.setTypeface(Typeface.DEFAULT_BOLD);
                    contentViewHolder.binding.tvLive.setText(StringRes.live);
                    contentViewHolder.binding.tvLiveTime.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.tvLiveTime.setText("at " + returnTime);
                    contentViewHolder.binding.tvLiveDateSubCourse.setTextColor(ContextCompat.getColor(activity, ColorRes.text_Blue));
                    contentViewHolder.binding.tvLiveTime.setTextColor(ContextCompat.getColor(activity, ColorRes.gray_text2));
                    contentViewHolder.binding.tvLive.setTextColor(ContextCompat.getColor(activity, ColorRes.red));
                    contentViewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
                } else {
                    contentViewHolder.binding.tvLive.setTypeface(null, Typeface.NORMAL);
                    contentViewHolder.binding.tvLive.setText("Live class ended at " + returnTime);
                    contentViewHolder.binding.tvLiveTime.setVisibility(View.GONE);
                    contentViewHolder.binding.tvLiveDateSubCourse.setTextColor(ContextCompat.getColor(activity, ColorRes.tag_text));
                    contentViewHolder.binding.tvLiveTime.setTextColor(ContextCompat.getColor(activity, ColorRes.tag_text));
                    contentViewHolder.binding.tvLive.setTextColor(ContextCompat.getColor(activity, ColorRes.tag_text));
                    contentViewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.tag_text));
                }


                break;
        }

        // A new listener is built on every bind and captures this adapter, the holder and the
        // position read at the top of the method.
        contentViewHolder.binding.mCardView.setOnClickListener(new ContentItemClickListener(this, contentViewHolder, pos));

    }

    @Override
    public int getItemCount() {
        // items can be null after setItems(null), and a null list counts as empty.
        if (items != null)
            return items.size();
        return 0;
    }

    /**
     * Adds the question counts of every test row (type 2) in items, the shown list, not allItems.
     * Counts that are empty or contain null are skipped, and any other non-numeric count throws
     * NumberFormatException. Counts 10, empty and 25 give 35.
     */
    private int sumQuestionCounts() {
        int total = 0;
        for (ContentItem3 it : items) {
            if (it.getItemType() == 2 && !TextUtils.isEmpty(it.getQuestionCount()) && !it.getQuestionCount().contains("null")) {
                total += Integer.parseInt(it.getQuestionCount());
            }
        }
        return total;
    }

    /**
     * Replaces only the shown list and redraws every row. allItems keeps the constructor's list,
     * so the next filter run starts from that list, not from this one.
     */
    public void setItems(ArrayList<ContentItem3> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like setItems.
     */
    public void updateList(ArrayList<ContentItem3> list) {
        setItems(list);
    }

    /** The viewed-status filter as DocumentFragment builds it. */
    public final class DocumentFilter extends Filter {
        /**
         * Each DocumentFilter owns one ContentFilter over the enclosing adapter and forwards both
         * filtering steps to it, so results match that filter's.
         */
        private final ContentFilter filter = new ContentFilter(ContentAdapter3.this);

        @Override
        protected FilterResults performFiltering(CharSequence s) {
            return filter.performFiltering(s);
        }

        @Override
        protected void publishResults(CharSequence s, FilterResults results) {
            filter.publishResults(s, results);
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new ContentFilter over this adapter rather than a DocumentFilter.
        return new ContentFilter(this);
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onCreateViewHolder right after construction; onBindViewHolder reads it without a
         * null check.
         */
        public ItemContentBinding binding;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lists content items as cards in a RecyclerView and keeps a parallel page list built once from
 * the same items. The constructor stores the course context, then converts each item into a
 * ContentPageList, choosing its thumbnail and skipping one type. onBindViewHolder fills a card
 * from contentList by position: it dims unavailable items in light mode, picks the icon, label and
 * description by content type, and shows a price badge for priced items. It also hides priced
 * cards when the list is opened from bookmarks.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes2;
import com.valmerix.ColorRes;
import com.valmerix.StringRes;
import com.valmerix.databinding.ItemViewNewContentBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ContentListAdapter extends RecyclerView.Adapter {
    public String selectedTitle;
    public String selectedType;
    public String selectedUrl;
    public String selectedImage;
    public String selectedThumbnail;
    public int selectedPosition;
    public int selectedTypeId;
    public String selectedCourseId;
    public String selectedContentId;
    public String selectedDescription;
    public int selectedQuestionCount;
    public int selectedIndex;
    public String selectedSubtitle;
    public String selectedCategory;
    public String selectedSource;
    public int selectedCount;
    public String selectedLink;
    public String selectedLanguage;
    public String selectedPrice;
    public String selectedDuration;
    public boolean isComeFromAuthors;
    public int sectionCount, sourceType;
    public String subtitle, description, contentUrl, publishDate = "", subjectName = "", slug, sortOrder, authorName,
            topicName, chapterName, courseName, thumbnailUrl, pageTitle, pageKey, subjectId, topicId;
    public final DecimalFormat decimalFormat;
    public final List<Content> contentList;
    public final Activity activity;
    public final String courseId;
    public final UserCacheManager userCacheManager;
    public final int listType;
    public final String subCourseId;
    public final String subCourseName;
    public final boolean isPremium;
    public final FirebaseAnalytics firebaseAnalytics;
    public final SharedPreferences sharedPreferences;
    /**
     * Holds one entry per item whose type is not 3, in list order, so indices here can fall out of
     * step with contentList positions once an item is skipped.
     */
    public final ArrayList<ContentPageList> contentPageLists;
    public final boolean isComeFromBookmark;

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewNewContentBinding binding;

        public ContentViewHolder(ItemViewNewContentBinding b) {
            super(b.root);
            this.binding = b;
        }
    }

    /**
     * str becomes the course id and is also copied into every page entry; i is the list type; str2
     * and str3 are the sub-course id and name.
     */
    public ContentListAdapter(FirebaseAnalytics firebaseAnalytics, boolean isPremium, Activity activity, List<Content> list, String str, int i, String str2, String str3, boolean isComeFromAuthors, boolean isComeFromBookmark) {
        this.isComeFromAuthors = false;
        decimalFormat = new DecimalFormat("#.#");
        contentList = list;
        this.activity = activity;
        courseId = str;
        userCacheManager = new UserCacheManager(activity);
        this.isComeFromAuthors = isComeFromAuthors;
        listType = i;
        subCourseId = str2;
        subCourseName = str3;
        this.isPremium = isPremium;
        this.firebaseAnalytics = firebaseAnalytics;
        new LinkedHashMap<>();

        SharedPreferences sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        this.sharedPreferences = sharedPref;

        com.facebook.appevents.AppEventsLogger.newLogger(activity);
        contentPageLists = new ArrayList<ContentPageList>();
        for (Content content : list) {
            // The thumbnail wins when present, otherwise the image is used, so an item with only
            // an image still gets a picture in its page entry.
            String thumb = content.getImage();
            if(!TextUtils.isEmpty(content.getThumbnail())) {
                thumb = content.getThumbnail();
            }
            // The content's type arrives as text ("2" a test, "3" left out).
            int type = !TextUtils.isEmpty(content.getType()) && TextUtils.isDigitsOnly(content.getType()) ? Integer.parseInt(content.getType()) : 0;
            // Non-numeric or empty types fall back to 0 and are kept as generic entries. Type 2
            // gets the quiz description, the plain description and content type "q", so "2" gives
            // a "q" entry while "abc" gives type 0 with the item's own content type. The last
            // argument is true for paid items, since it negates isFree.
            if (type == 2) {
                contentPageLists.add(new ContentPageList(content.getId(), type, String.valueOf(content.getId()), content.getTitle(), content.getQuizDescription(), content.getDescription(), str, "q", thumb, !content.isFree()));
            } else if (type != 3) {
                contentPageLists.add(new ContentPageList(content.getId(), type, String.valueOf(content.getId()), content.getTitle(), content.getDescription(), "", str, content.getContentType(), thumb, !content.isFree()));
            }
        }
        this.isComeFromBookmark = isComeFromBookmark;
    }

    @Override
    public final int getItemCount() {
        return contentList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) b;
        Content data = contentList.get(position);
        Context context = activity;
        String theme = CommonUtil.Companion.getDarkModePreference(context);
        // 48 is Configuration.UI_MODE_NIGHT_MASK and 16 is UI_MODE_NIGHT_NO, so this part of the
        // test is true when the system is not in night mode.
        int nightModeFlags = context.getResources().getConfiguration().uiMode & 48;
        ItemViewNewContentBinding binding = viewHolder.binding;
        // An unavailable item is disabled and covered with a gradient only when the app preference
        // is light or the system is in day mode; in dark mode it stays clickable. The else branch
        // must reset both properties because holders are reused for other items.
        if(!data.isAvailable() && (theme.equalsIgnoreCase("dark_mode_no") || nightModeFlags == 16)) {
            binding.card.setEnabled(false);
            binding.card.setForeground(ContextCompat.getDrawable(context, DrawableRes2.ic_white_gradient));
        } else {
            binding.card.setForeground(null);
            binding.card.setEnabled(true);
        }

        binding.tvTitle.setText(data.getTitle());
        binding.card.setOnClickListener(new ContentClickListener(this, viewHolder, data));

        // Reset first because a recycled holder may still show the icon from an earlier video row;
        // only the "v" and "c" cases can turn it back on.
        binding.playIcon.setVisibility(View.GONE);
        switch (data.getContentType()) {
            case "v":
                // The thumbnail is loaded with the image as a second source, and the play icon
                // appears only when at least one of the two is non-empty.
                CommonUtil.Companion.loadThumbnail(activity, (RoundedImageView) binding.ivThumbnail, data.getThumbnail(), data.getImage(), "v", true);
                if (TextUtils.isEmpty(data.getThumbnail()) && TextUtils.isEmpty(data.getImage())) {
                    binding.playIcon.setVisibility(View.GONE);
                } else {
                    binding.playIcon.setVisibility(View.VISIBLE);
                }
                binding.tvType.setText(StringRes.video);
                if (!TextUtils.isEmpty(data.getDescription())) {
                    binding.tvDescription.setVisibility(View.VISIBLE);
                    binding.tvDescription.setText(data.getDescription());
                } else {
                    binding.tvDescription.setVisibility(View.GONE);
                }
                break;
            case "c":
                // Type "c" has no picture of its own: the image view is set from a colour resource
                // and the play icon is always shown.
                binding.playIcon.setVisibility(View.VISIBLE);
                ((RoundedImageView) binding.ivThumbnail).setImageResource(ColorRes.colorPrimaryLight);
                binding.tvType.setText(StringRes.video);
                if (!TextUtils.isEmpty(data.getDescription())) {
                    binding.tvDescription.setVisibility(View.VISIBLE);
                    binding.tvDescription.setText(data.getDescription());
                } else {
                    binding.tvDescription.setVisibility(View.GONE);
                }
                break;
            case "p":
            case "f":
            case "t":
                // Types "p", "f" and "t" use the image when there is one, else a built-in document
                // drawable, and all get the doc label.
                if(!TextUtils.isEmpty(data.getImage())) {
                    CommonUtil.Companion.loadThumbnail(activity, (RoundedImageView) binding.ivThumbnail, data.getImage(), data.getImage(), "p", true);
                } else {
                    ((RoundedImageView) binding.ivThumbnail).setImageResource(DrawableRes2.ic_doc_get_started);
                }
                binding.tvType.setText(StringRes.doc);
                if (!TextUtils.isEmpty(data.getDescription())) {
                    binding.tvDescription.setVisibility(View.VISIBLE);
                    binding.tvDescription.setText(data.getDescription());
                } else {
                    binding.tvDescription.setVisibility(View.GONE);
                }
                break;
            // Unknown types clear the picture and label so nothing from a previous row is left on
            // a recycled card.
            default:
                ((RoundedImageView) binding.ivThumbnail).setImageDrawable(null);
                binding.tvType.setText("");
                if (!TextUtils.isEmpty(data.getDescription())) {
                    binding.tvDescription.setVisibility(View.VISIBLE);
                    binding.tvDescription.setText(data.getDescription());
                } else {
                    binding.tvDescription.setVisibility(View.GONE);
                }
                break;
        }
        // The badge needs a price that parses above zero and a list not opened from authors;
        // "49.5" shows it, while "0" or an empty price hides it.
        if(!TextUtils.isEmpty(data.getPrice()) && Double.parseDouble(data.getPrice()) > 0 && !isComeFromAuthors) {
            binding.priceBadge.setVisibility(View.VISIBLE);
        } else {
            binding.priceBadge.setVisibility(View.GONE);
        }
        // Under the same price test, a list opened from bookmarks hides the whole card, so priced
        // items take no space there. Every other row is made visible again for reuse.
        if(!TextUtils.isEmpty(data.getPrice()) && Double.parseDouble(data.getPrice()) > 0 && !isComeFromAuthors && isComeFromBookmark) {
            binding.card.setVisibility(View.GONE);
        } else
            binding.card.setVisibility(View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Each row gets a fresh card binding inflated with the activity's inflater and the
        // RecyclerView as parent.
        return new ContentViewHolder(ItemViewNewContentBinding.inflate(LayoutInflater.from(activity), (RecyclerView) recyclerView));
    }
}

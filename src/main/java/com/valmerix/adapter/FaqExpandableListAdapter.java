/*
 * Shows FAQ entries as an expandable list in which each question is a group and its answer is that
 * group's single child. Both views render their text by parsing it as HTML through CommonUtil. The
 * group count comes from the list size or from the groupCount field, depending on isListBacked,
 * and isListBacked also picks the group background color. Building a group's view while it is
 * expanded flips its arrow icon and logs a "Sub_faq" analytics event keyed by the group's
 * position.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class FaqExpandableListAdapter extends BaseExpandableListAdapter{
    /**
     * Holds one entry per group, read by position, so each groupPosition passed in must be a valid
     * index into it.
     */
    public final List<SubscriptionPaymentData.BundleFAQ> faqs;
    public final Activity activity;
    public final FirebaseAnalytics mFirebaseAnalytics;
    /**
     * When true, the group count is the list size and groups get the dialog_white background; when
     * false, the count comes from groupCount and the background is course_card.
     */
    public final boolean isListBacked;
    /**
     * Used only when isListBacked is false; it starts at 0, so in that mode the list shows no
     * groups until a caller assigns it.
     */
    public int groupCount;
    public FaqExpandableListAdapter(List<SubscriptionPaymentData.BundleFAQ> faqs, boolean isListBacked, Activity activity) {
        this.faqs = faqs;
        this.isListBacked = isListBacked;
        this.activity = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        CommonUtil.Companion.isSystemTheme(activity);
        int uiMode = activity.getResources().getConfiguration().uiMode;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // Reuses a recycled answer view when one is passed in; otherwise inflates one with
        // attachToRoot false, so parent supplies layout params without the view being added to it.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            view = inflater.inflate(LayoutIds.item_view_faq_answer, parent, false);
        }

        TextView tvFaq = view.findViewById(ViewIds.tvFaqAnswer);
        // Turns newlines into <br> before HTML parsing, which would otherwise fold them into
        // whitespace; for example "Yes\nNo" shows on two lines.
        String header = faqs.get(groupPosition).getAnswer().replaceAll("\n","<br>");
        try {
            Spanned spanned = CommonUtil.Companion.fromHtml(header);
            tvFaq.setText(CommonUtil.Companion.formatSpanned(spanned, spanned.length()));
        } catch (Exception e) {
            tvFaq.setText(header);
        }

        // Without this movement method, links in the parsed HTML would render but not respond to
        // taps.
        tvFaq.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each question has exactly one child, its answer, so childPosition is always 0 when these
        // methods are called.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return faqs.get(groupPosition).getQuestion();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return faqs.get(groupPosition).getAnswer();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        // A null list in list-backed mode yields 0 groups instead of throwing.
        if(isListBacked)
            return faqs == null ? 0 : faqs.size();
        else
            return groupCount;
    }

    @Override
    public boolean hasStableIds() {
        // The IDs are plain positions that are not tied to the content, so they are declared
        // unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Context context = (Context) this.activity;
        // Inflates a fresh group layout without a parent on every call and checks that the arrow
        // and question views exist; if either is missing, id keeps the first missing ID and the
        // code after the block throws.
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.item_view_faq_group, null, false);
        int id = ViewIds.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow != null) {
            LinearLayout root = (LinearLayout) rootView;
            id = ViewIds.tvFaqQuestion;
            TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqQuestion != null) {
                // The fresh layout is only used when no recycled view is passed in; text and arrow
                // are set on convertView, but the background color goes on the fresh root.
                if (convertView == null) {
                    convertView = root;
                }
                if(isListBacked) {
                    root.setBackgroundColor(context.getResources().getColor(ColorRes.dialog_white));
                } else {
                    root.setBackgroundColor(context.getResources().getColor(ColorRes.course_card));
                }
                TextView textView = convertView.findViewById(ViewIds.tvFaqQuestion);

                // Unlike the answer, the question gets no newline conversion and no fallback, so a
                // parse failure here propagates.
                String htmlAsString = faqs.get(groupPosition).getQuestion();
                Spanned htmlAsSpanned = CommonUtil.Companion.fromHtml(htmlAsString);
                textView.setText(htmlAsSpanned);
                ImageView imgArrow = convertView.findViewById(ViewIds.ivArrow);
                // The event fires each time an expanded group's view is built, which can happen
                // again on redraws, not only when the group first opens.
                if (isExpanded){
                    imgArrow.setImageResource(DrawableRes2.ic_keyboard_arrow_up_20dp_orange);
                    Bundle eventParams = new Bundle();
                    String sk1card = "Question", sk1name = "";
                    // Positions 0 through 11 each map to a fixed event value; from position 12 on,
                    // sk1name stays empty and the event is still logged with key "Question" and an
                    // empty value.
                    switch (groupPosition){
                        case 0:
                            sk1card = "Question";
                            sk1name = "Sub_faq_what_is_valmerix_infinity";
                            break;
                        case 1:
                            sk1card = "Question";
                            sk1name = "Sub_faq_is_there_a_limit";
                            break;
                        case 2:
                            sk1card = "Question";
                            sk1name = "Sub_faq_what_is_level_of";
                            break;
                        case 3:
                            sk1card = "Question";
                            sk1name = "Sub_faq_does_valmerix_offer";
                            break;
                        case 4:
                            sk1card = "Question";
                            sk1name = "Sub_faq_will_all_of_the_courses";
                            break;
                        case 5:
                            sk1card = "Question";
                            sk1name = "Sub_faq_do_i_need_to_buy";
                            break;
                        case 6:
                            sk1card = "Question";
                            sk1name = "Sub_faq_should_i_join";
                            break;
                        case 7:
                            sk1card = "Question";
                            sk1name = "Sub_faq_which_all_payment";
                            break;
                        case 8:
                            sk1card = "Question";
                            sk1name = "Sub_faq_i_wasnt_able_to";
                            break;
                        case 9:
                            sk1card = "Question";
                            sk1name = "Sub_faq_can_valmerix_be_used";
                            break;
                        case 10:
                            sk1card = "Question";
                            sk1name = "Sub_faq_why_are_we_charging";
                            break;
                        case 11:
                            sk1card = "Question";
                            sk1name = "Sub_faq_what_all_is_included";
                            break;
                    }

                    eventParams.putString(sk1card,sk1name);
                    mFirebaseAnalytics.logEvent("Sub_faq", eventParams);
                }
                else
                    imgArrow.setImageResource(DrawableRes2.ic_arrow_down_orange);
                return convertView;
            }
        }
        
        // Resolves the ID left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}

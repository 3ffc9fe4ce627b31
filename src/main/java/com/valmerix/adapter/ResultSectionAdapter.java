/*
 * Shows one result card per SectionResultData in results inside a RecyclerView. onCreateViewHolder
 * inflates the card, checks that each required child view exists and wraps them in a binding held
 * by a SectionViewHolder. onBindViewHolder fills that binding from the item at the position:
 * counts, percentages, a two-layer progress bar, formatted durations and styled score text. The
 * rows at selectedPosition and highlightedPosition get their own tag, top-bar background and marks
 * colour, and other rows show the separator instead. The two typefaces loaded in the constructor
 * are shared by every bound row.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ItemViewResultSectionBinding;
import com.valmerix.datamodels.TestResultData.SectionResultData;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.ViewUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ResultSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, drawables and colours in both create and bind; the only constructor
     * takes a FragmentActivity, so it is always one.
     */
    public final Activity context;
    /**
     * Held by reference exactly as passed in and read by position at bind time; a null list makes
     * getItemCount report zero.
     */
    public final ArrayList<SectionResultData> results;
    /**
     * Typeface for the leading number in the three count views.
     */
    public final Typeface boldTypeface;
    /**
     * Typeface for the scored part of tvSectionScore.
     */
    public final Typeface blackTypeface;
    /**
     * Row that shows strongestTag and the light-blue top bar, unless it equals selectedPosition,
     * which is tested first. Both positions are read only during binding, so a change shows only
     * on rows bound afterwards.
     */
    public int highlightedPosition=0;
    /**
     * Row that shows weakestTag, the orange top bar and orange marks text.
     */
    public int selectedPosition=0;

    public ResultSectionAdapter(FragmentActivity context, ArrayList<SectionResultData> arrayList,int selectedPosition,int highlightedPosition) {
        this.context = context;
        this.results = arrayList;
        // Both fonts are read from app assets once per adapter instead of once per bind.
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
        blackTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/lato_black.ttf");
        this.highlightedPosition=highlightedPosition;
        this.selectedPosition=selectedPosition;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so onBindViewHolder is never reached with it.
        return (results == null) ? 0 : results.size();
    }

    /**
     * Keeps the binding so binding a row needs no further view lookups.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewResultSectionBinding binding;

        public SectionViewHolder(@NonNull ItemViewResultSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView attaches item views itself.
        View view = context.getLayoutInflater().inflate(LayoutIds.item_view_result_section, parent, false);
        // every required child is looked up; the first missing one is reported by its resource name
        int id;
        // id is updated before every lookup, so when a break leaves this block it still holds the
        // ID of the view that was not found. The rl, tvLabel and tvSectionName views are only
        // checked for presence and are not passed to the binding.
        missingId:
        {
            id = ViewIds.clTopBar;
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(view, id);
            if (clTopBar == null) break missingId;
            id = ViewIds.ivAccuracy;
            ImageView ivAccuracy = ViewBindings.findChildViewById(view, id);
            if (ivAccuracy == null) break missingId;
            id = ViewIds.ivCorrTym;
            ImageView ivCorrTym = ViewBindings.findChildViewById(view, id);
            if (ivCorrTym == null) break missingId;
            id = ViewIds.ivIncorrTime;
            ImageView ivIncorrTime = ViewBindings.findChildViewById(view, id);
            if (ivIncorrTime == null) break missingId;
            id = ViewIds.ivPercentage;
            ImageView ivPercentage = ViewBindings.findChildViewById(view, id);
            if (ivPercentage == null) break missingId;
            id = ViewIds.ivTimeTaken;
            ImageView ivTimeTaken = ViewBindings.findChildViewById(view, id);
            if (ivTimeTaken == null) break missingId;
            id = ViewIds.marks;
            TextView marks = ViewBindings.findChildViewById(view, id);
            if (marks == null) break missingId;
            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingId;
            id = ViewIds.rlAccuracy;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.rlCorrectTym;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.rlIncorrTime;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.rlPercentage;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.rlTimeTaken;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.separator;
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator == null) break missingId;
            id = ViewIds.strongestTag;
            TextView strongestTag = ViewBindings.findChildViewById(view, id);
            if (strongestTag == null) break missingId;
            id = ViewIds.testName;
            TextView testName = ViewBindings.findChildViewById(view, id);
            if (testName == null) break missingId;
            id = ViewIds.tvAccuracy;
            TextView tvAccuracy = ViewBindings.findChildViewById(view, id);
            if (tvAccuracy == null) break missingId;
            id = ViewIds.tvCorrect;
            TextView tvCorrect = ViewBindings.findChildViewById(view, id);
            if (tvCorrect == null) break missingId;
            id = ViewIds.tvCorrectPercentage;
            TextView tvCorrectPercentage = ViewBindings.findChildViewById(view, id);
            if (tvCorrectPercentage == null) break missingId;
            id = ViewIds.tvCorrectTime;
            TextView tvCorrectTime = ViewBindings.findChildViewById(view, id);
            if (tvCorrectTime == null) break missingId;
            id = ViewIds.tvIncorrTime;
            TextView tvIncorrTime = ViewBindings.findChildViewById(view, id);
            if (tvIncorrTime == null) break missingId;
            id = ViewIds.tvIncorrect;
            TextView tvIncorrect = ViewBindings.findChildViewById(view, id);
            if (tvIncorrect == null) break missingId;
            id = ViewIds.tvIncorrectPercentage;
            TextView tvIncorrectPercentage = ViewBindings.findChildViewById(view, id);
            if (tvIncorrectPercentage == null) break missingId;
            id = ViewIds.tvLabelAccuracy;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvLabelCorrTime;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvLabelIncorrTime;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvLabelPercentage;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvLabelTimeTaken;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvPercentage;
            TextView tvPercentage = ViewBindings.findChildViewById(view, id);
            if (tvPercentage == null) break missingId;
            id = ViewIds.tvSectionName;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvSectionScore;
            TextView tvSectionScore = ViewBindings.findChildViewById(view, id);
            if (tvSectionScore == null) break missingId;
            id = ViewIds.tvTimeTaken;
            TextView tvTimeTaken = ViewBindings.findChildViewById(view, id);
            if (tvTimeTaken == null) break missingId;
            id = ViewIds.tvUnattempt;
            TextView tvUnattempt = ViewBindings.findChildViewById(view, id);
            if (tvUnattempt == null) break missingId;
            id = ViewIds.tvUnattemptedPercentage;
            TextView tvUnattemptedPercentage = ViewBindings.findChildViewById(view, id);
            if (tvUnattemptedPercentage == null) break missingId;
            id = ViewIds.weakestTag;
            TextView weakestTag = ViewBindings.findChildViewById(view, id);
            if (weakestTag == null) break missingId;
            // The root is cast to LinearLayout, and the binding receives the views found above in
            // its constructor's argument order.
            ItemViewResultSectionBinding binding = new ItemViewResultSectionBinding((LinearLayout) view,
                    clTopBar, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage,
                    ivTimeTaken, marks, progressBar, separator, strongestTag, testName,
                    tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime,
                    tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken,
                    tvUnattempt, tvUnattemptedPercentage, weakestTag);
            return new SectionViewHolder(binding);
        }
        // Reached only through a break, so the error names the first absent view in lookup order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SectionViewHolder.
        final SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        final SectionResultData data = results.get(position);
        sectionViewHolder.binding.testName.setText(ViewUtil.formatText(data.getSectionName()));
        sectionViewHolder.binding.tvAccuracy.setText(data.getAccuracy() + "%");
        String total = data.getPercentage() + "%";
        sectionViewHolder.binding.tvPercentage.setText(total);
        total = "Correct: " + data.getCorrect();
        sectionViewHolder.binding.tvCorrect.setText(total);
        total = "Incorrect: " + data.getIncorrect();
        sectionViewHolder.binding.tvIncorrect.setText(total);
        total = "Unattempted: " + data.getUnattempted();
        sectionViewHolder.binding.tvUnattempt.setText(total);
        // If both positions are equal, the weakest-tag styling wins. Every branch sets both tags,
        // the separator, the top bar and the marks colour, so a recycled holder carries none of
        // these over from its previous row.
        if (position == selectedPosition){
        sectionViewHolder.binding.weakestTag.setVisibility(View.VISIBLE);
        sectionViewHolder.binding.strongestTag.setVisibility(View.GONE);
        sectionViewHolder.binding.separator.setVisibility(View.GONE);
        sectionViewHolder.binding.clTopBar.setBackground(context.getDrawable(DrawableRes.bg_orange_rounded));
        sectionViewHolder.binding.marks.setTextColor(ContextCompat.getColor(context,ColorRes.orange_dark1));
    }
    else if (position == highlightedPosition){
        sectionViewHolder.binding.strongestTag.setVisibility(View.VISIBLE);
        sectionViewHolder.binding.weakestTag.setVisibility(View.GONE);
        sectionViewHolder.binding.separator.setVisibility(View.GONE);
        sectionViewHolder.binding.clTopBar.setBackground(context.getDrawable(DrawableRes.bg_light_blue_rounded));
        sectionViewHolder.binding.marks.setTextColor(ContextCompat.getColor(context,ColorRes.icon_color_blue_white));
    }
    else {
        sectionViewHolder.binding.strongestTag.setVisibility(View.GONE);
        sectionViewHolder.binding.weakestTag.setVisibility(View.GONE);
        sectionViewHolder.binding.separator.setVisibility(View.VISIBLE);
        sectionViewHolder.binding.clTopBar.setBackground(null);
        sectionViewHolder.binding.marks.setTextColor(ContextCompat.getColor(context,ColorRes.black_white));
        }
        // Needs all three counts; each must parse as an int or Integer.parseInt throws.
        if (!(TextUtils.isEmpty(data.getUnattempted()) || TextUtils.isEmpty(data.getCorrect()) || TextUtils.isEmpty(data.getIncorrect()))) {
        int a = Integer.parseInt(data.getCorrect());
        int b = Integer.parseInt(data.getCorrect()) + Integer.parseInt(data.getIncorrect());

        // Division is done in double, so an all-zero section yields NaN rather than an exception,
        // and the int casts below turn NaN into 0. Example: 6 correct, 2 incorrect, 2 unattempted
        // gives correctP = 6 / 10 * 100 = 60.
        double correctP = (double) a / (b + Integer.parseInt(data.getUnattempted())) * 100;

        a = Integer.parseInt(data.getCorrect()) + Integer.parseInt(data.getIncorrect());
        b = Integer.parseInt(data.getCorrect()) + Integer.parseInt(data.getIncorrect()) + Integer.parseInt(data.getUnattempted());
        // Primary progress is the attempted share and secondary the correct share: with the
        // example above p = 8 / 10 * 100 = 80, so the bar shows 80 over 60. Both values are
        // truncated, not rounded.
        int p = (int) ((double) a / b * 100);
        sectionViewHolder.binding.progressBar.setProgress(p);
        sectionViewHolder.binding.progressBar.setSecondaryProgress((int) correctP);
        }
        String marks = "Total Score: " + data.getScore() + "/" + data.getTotalMarks();
        sectionViewHolder.binding.marks.setText(marks);

        // the durations are given in milliseconds
        sectionViewHolder.binding.tvTimeTaken.setText("");
        // Text is cleared first so a recycled holder shows nothing when this row has no time.
        if(!TextUtils.isEmpty(data.getTimeTaken())){
            // Parsed as a double and truncated to whole milliseconds, so a fractional value such
            // as "125000.7" is accepted.
            long millis = ((Double) Double.parseDouble(data.getTimeTaken())).longValue();
            // Under a minute only seconds are shown, e.g. 45000 gives "45s".
            if (millis < 60000) {
                String stringBuilder = String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis));
                sectionViewHolder.binding.tvTimeTaken.setText(stringBuilder);
            } else if(millis < 3600000) {
                String stringBuilder = String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                sectionViewHolder.binding.tvTimeTaken.setText(stringBuilder);
            }
            else if (millis >= 3600000){
                String stringBuilder = String.format("%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                sectionViewHolder.binding.tvTimeTaken.setText(stringBuilder);
            }
        }

        // Same clearing and formatting as tvTimeTaken, applied to the time on correct answers.
        sectionViewHolder.binding.tvCorrectTime.setText("");
        if(!TextUtils.isEmpty(data.getCorrectTime())){
            long millis = ((Double) Double.parseDouble(data.getCorrectTime())).longValue();
            if (millis < 60000) {
                String stringBuilder = String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis));
                sectionViewHolder.binding.tvCorrectTime.setText(stringBuilder);
            } else if(millis < 3600000) {
                String stringBuilder = String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                sectionViewHolder.binding.tvCorrectTime.setText(stringBuilder);
            }
            else if (millis >= 3600000){
                String stringBuilder = String.format("%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                sectionViewHolder.binding.tvCorrectTime.setText(stringBuilder);
            }
        }

        // Same again for the time on incorrect answers.
        sectionViewHolder.binding.tvIncorrTime.setText("");
        if(!TextUtils.isEmpty(data.getIncorrectTime())){
            long millis = ((Double) Double.parseDouble(data.getIncorrectTime())).longValue();
            if (millis < 60000) {
                String stringBuilder = String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis));
                sectionViewHolder.binding.tvIncorrTime.setText(stringBuilder);
            } else if(millis < 3600000) {
                String stringBuilder = String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                sectionViewHolder.binding.tvIncorrTime.setText(stringBuilder);
            }
            else if (millis >= 3600000){
                String stringBuilder = String.format("%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                sectionViewHolder.binding.tvIncorrTime.setText(stringBuilder);
            }
        }

        String score = data.getScore() + " / " + data.getTotalMarks();
        SpannableString spannableScored = new SpannableString(score);
        // For "45 / 100", indexOf("/") is 3, so the size span covers "45 /" (0 to 4) and the
        // typeface span covers "45 " (0 to 3). The literal " / " guarantees a slash; a slash
        // inside the score value itself would move both span ends earlier.
        spannableScored.setSpan(new RelativeSizeSpan(1.4f), 0, score.indexOf("/") + 1, 0); // set size
        spannableScored.setSpan(new CustomTypefaceSpan(blackTypeface), 0, score.indexOf("/"), 0); // set typeface
        sectionViewHolder.binding.tvSectionScore.setText(spannableScored);

        // Without all three counts the method stops here, leaving the three count views and the
        // progress bar as last set on this holder.
        if (TextUtils.isEmpty(data.getUnattempted()) || TextUtils.isEmpty(data.getCorrect()) || TextUtils.isEmpty(data.getIncorrect())) return;

        String correct = data.getCorrect() + " Correct";
        // Counts below 10 get a leading zero: "7 Correct" becomes "07 Correct", and the bold span
        // from 0 to the first space then covers "07".
        if (Integer.parseInt(data.getCorrect()) < 10) correct = "0" + correct;
        SpannableString spannableCorrect = new SpannableString(correct);
        spannableCorrect.setSpan(new CustomTypefaceSpan(boldTypeface), 0, correct.indexOf(" "), 0); // set typeface
        sectionViewHolder.binding.tvCorrectPercentage.setText(spannableCorrect);

        String incorrect = data.getIncorrect() + " Incorrect";
        if (Integer.parseInt(data.getIncorrect()) < 10) incorrect = "0" + incorrect;
        SpannableString spannableIncorrect = new SpannableString(incorrect);
        spannableIncorrect.setSpan(new CustomTypefaceSpan(boldTypeface), 0, incorrect.indexOf(" "), 0); // set typeface
        sectionViewHolder.binding.tvIncorrectPercentage.setText(spannableIncorrect);

        // Unlike the other two counts, this one is normalised through Integer.parseInt before
        // padding, so a stored "03" shows as "03 Unattempted" rather than "003 Unattempted".
        String unattempted = Integer.parseInt(data.getUnattempted()) + " Unattempted";
        if (Integer.parseInt(data.getUnattempted()) < 10) unattempted = "0" + unattempted;
        SpannableString spannableUnattempted = new SpannableString(unattempted);
        spannableUnattempted.setSpan(new CustomTypefaceSpan(boldTypeface), 0, unattempted.indexOf(" "), 0); // set typeface
        sectionViewHolder.binding.tvUnattemptedPercentage.setText(spannableUnattempted);
    }
}

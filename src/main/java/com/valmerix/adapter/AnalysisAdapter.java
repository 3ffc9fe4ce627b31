/*
 * Shows one of four ranking lists from a class analysis in a RecyclerView. The list is picked by
 * the filter text and the isMostActive flag. getItemCount() and onBindViewHolder() each read the
 * public activity, analysis, filter and isMostActive fields on every call, so a change takes
 * effect on the next count or bind. The count decides which positions get bound, and bind indexes
 * its chosen list with that position. Each row shows an image, a name, a title, and either a
 * message or a count.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.databinding.ClassRankBinding;
import com.valmerix.util.CommonUtil;

public final class AnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ClassDetails.AnalysisBean analysis;
    /**
     * Picks between the most-active and least-active lists for the "Tests" filter. In
     * onBindViewHolder() it is also part of the Percentage and Accuracy branch conditions.
     */
    public boolean isMostActive;
    /**
     * Compared case-insensitively with "Accuracy", "Percentage" and "Tests". A null filter or any
     * other value gives no rows.
     */
    public String filter;
    /**
     * The holder's binding is assigned right after construction in onCreateViewHolder(), because
     * the constructor only takes the root view.
     */
    public static final class AnalysisViewHolder extends RecyclerView.ViewHolder {
        public ClassRankBinding binding;

        public AnalysisViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        String currentFilter = filter;
        if (currentFilter != null) {
            boolean equalsIgnoreCase = currentFilter.equalsIgnoreCase("Accuracy");
            ClassDetails.AnalysisBean analysisBean = analysis;
            // Each list must be non-null and non-empty to count. An empty or null list falls
            // through to the later checks, and if none of them match the count is 0.
            if (equalsIgnoreCase && analysisBean.getMostAcurate() != null && analysisBean.getMostAcurate().size() != 0) {
                return analysisBean.getMostAcurate().size();
            }

            if (currentFilter.equalsIgnoreCase("Percentage") && analysisBean.getMostScored() != null && analysisBean.getMostScored().size() != 0) {
                return analysisBean.getMostScored().size();
            }

            if (isMostActive && currentFilter.equalsIgnoreCase("Tests") && analysisBean.getMostActive() != null && analysisBean.getMostActive().size() != 0) {
                return analysisBean.getMostActive().size();
            }

            // Used for "Tests" only when isMostActive is false, matching the list that
            // onBindViewHolder() reads.
            if (!isMostActive && currentFilter.equalsIgnoreCase("Tests") && analysisBean.getLeastActive() != null && analysisBean.getLeastActive().size() != 0) {
                return analysisBean.getLeastActive().size();
            }
        }

        // Also reached when filter is null, so the list stays empty until a filter is set.
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever the row moves.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalysisViewHolder analysisViewHolder = (AnalysisViewHolder) holder;
        ClassDetails.AnalysisBean analysisBean = analysis;
        // With a null analysis or filter, nothing is written to the row, so a recycled row keeps
        // what it last showed.
        if (analysisBean != null) {
            String filter = this.filter;
            if (filter != null) {
                Activity activity = this.activity;
                boolean mostActive = isMostActive;
                // Each branch repeats the null and size checks, so get(position) is only called on
                // a non-empty list. The index must exist in that list, which holds only while the
                // count came from the same list.
                if (mostActive && filter.equalsIgnoreCase("Percentage") && analysisBean.getMostScored() != null && analysisBean.getMostScored().size() != 0) {
                    ClassDetails.AnalysisBean.MostScoredBean mostScoredBean = analysisBean.getMostScored().get(position);
                    // The image is loaded only when the activity is non-null and the image string
                    // is non-empty; otherwise this code leaves the icon untouched.
                    if (!(activity == null || TextUtils.isEmpty(mostScoredBean.getImage()))) {
                        CommonUtil.Companion.loadImage(this.activity, analysisViewHolder.binding.iconView, mostScoredBean.getImage(), mostScoredBean.getImage(), "u", true);
                    }

                    analysisViewHolder.binding.actionView.setText(mostScoredBean.getName());
                    ClassRankBinding classRankBinding = analysisViewHolder.binding;
                    classRankBinding.titleView.setText(mostScoredBean.getTitle());
                    classRankBinding.messageView.setText(mostScoredBean.getMessage());
                } else if (mostActive && filter.equalsIgnoreCase("Accuracy") && analysisBean.getMostAcurate() != null && analysisBean.getMostAcurate().size() != 0) {
                    ClassDetails.AnalysisBean.MostAcurateBean mostAcurateBean = analysisBean.getMostAcurate().get(position);
                    if (!(activity == null || TextUtils.isEmpty(mostAcurateBean.getImage()))) {
                        CommonUtil.Companion.loadImage(this.activity, analysisViewHolder.binding.iconView, mostAcurateBean.getImage(), mostAcurateBean.getImage(), "u", true);
                    }

                    analysisViewHolder.binding.actionView.setText(mostAcurateBean.getName());
                    ClassRankBinding classRankBinding2 = analysisViewHolder.binding;
                    classRankBinding2.titleView.setText(mostAcurateBean.getTitle());
                    classRankBinding2.messageView.setText(mostAcurateBean.getMessage());
                } else if (mostActive && filter.equalsIgnoreCase("Tests") && analysisBean.getMostActive() != null && analysisBean.getMostActive().size() != 0) {
                    ClassDetails.AnalysisBean.MostActiveBean mostActiveBean = analysisBean.getMostActive().get(position);
                    if (!(activity == null || TextUtils.isEmpty(mostActiveBean.getImage()))) {
                        CommonUtil.Companion.loadImage(this.activity, analysisViewHolder.binding.iconView, mostActiveBean.getImage(), mostActiveBean.getImage(), "u", true);
                    }

                    analysisViewHolder.binding.actionView.setText(mostActiveBean.getName());
                    ClassRankBinding classRankBinding3 = analysisViewHolder.binding;
                    classRankBinding3.titleView.setText(mostActiveBean.getTitle());
                    // For the activity lists the message line shows the numeric count, so a count
                    // of 7 is shown as "7".
                    classRankBinding3.messageView.setText(String.valueOf(mostActiveBean.getCount()));
                } else if (!mostActive && filter.equalsIgnoreCase("Tests") && analysisBean.getLeastActive() != null && analysisBean.getLeastActive().size() != 0) {
                    ClassDetails.AnalysisBean.LeastActiveBean leastActiveBean = analysisBean.getLeastActive().get(position);
                    if (!(activity == null || TextUtils.isEmpty(leastActiveBean.getImage()))) {
                        CommonUtil.Companion.loadImage(this.activity, analysisViewHolder.binding.iconView, leastActiveBean.getImage(), leastActiveBean.getImage(), "u", true);
                    }

                    analysisViewHolder.binding.actionView.setText(leastActiveBean.getName());
                    ClassRankBinding classRankBinding4 = analysisViewHolder.binding;
                    classRankBinding4.titleView.setText(leastActiveBean.getTitle());
                    classRankBinding4.messageView.setText(String.valueOf(leastActiveBean.getCount()));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Inflates through the generated binding with the parent cast to RecyclerView, so the
        // adapter must be attached to a RecyclerView.
        ClassRankBinding inflate = ClassRankBinding.inflateClassTopItem(LayoutInflater.from(recyclerView.getContext()), (RecyclerView) recyclerView);

        AnalysisViewHolder analysisViewHolder = new AnalysisViewHolder(inflate.rootLayout);
        analysisViewHolder.binding = inflate;
        return analysisViewHolder;
    }
}

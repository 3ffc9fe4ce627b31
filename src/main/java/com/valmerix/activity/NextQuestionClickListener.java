/*
 * Steps through the dialog pager first, then the main question pager. Before the dialog pager's
 * last page, a click moves it one page on. On its last page the click moves the main pager to the
 * next question. On the final question it instead fills and animates the completion dialog, and it
 * then dismisses the pager dialog in either case. When suppressDialog is set, the completion
 * content is still filled but the dialog is not shown.
 */
package com.valmerix.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.util.CustomViewPager1;

public final class NextQuestionClickListener implements View.OnClickListener {
    public final TestActivity outer;
    public final boolean suppressDialog;

    public NextQuestionClickListener(TestActivity outer, boolean suppressDialog) {
        this.outer = outer;
        this.suppressDialog = suppressDialog;
    }

    @Override
    public void onClick(View v) {
        // A current item of -1 is excluded. With 3 dialog pages, items 0 and 1 advance, and item 2
        // falls through to the else branch.
        if (((CustomViewPager1) this.outer.dialogBinding.dialogPager).getCurrentItem() != -1 && ((CustomViewPager1) this.outer.dialogBinding.dialogPager).getCurrentItem() < this.outer.dialogPagerAdapter.getCount() - 1) {
            ((CustomViewPager1) this.outer.dialogBinding.dialogPager).setCurrentItem(((CustomViewPager1) this.outer.dialogBinding.dialogPager).getCurrentItem() + 1);
        } else if (((CustomViewPager1) this.outer.dialogBinding.dialogPager).getCurrentItem() == this.outer.dialogPagerAdapter.getCount() - 1) {
            this.outer.questionPager.getCurrentItem();
            // on the last question show the completion dialog, else go to the next one
            if (this.outer.questionPager.getCurrentItem() == this.outer.questionList.size() - 1) {
                ((TextView) this.outer.completionBinding.completionText).setText(Html.fromHtml(this.outer.getString(com.valmerix.StringRes.completed_ques2)));
                ((TextView) this.outer.completionBinding.clearProgressText).setOnClickListener(new ClearProgressClickListener(this));
                ((LottieAnimationView) this.outer.completionBinding.celebrationAnimation).playAnimation();
                if (!this.suppressDialog) {
                    this.outer.completionDialog.show();
                }
            } else {
                this.outer.questionPager.setCurrentItem(this.outer.questionPager.getCurrentItem() + 1);
            }
            // The pager dialog is dismissed on both paths from the last dialog page, after the
            // main pager has moved or the completion dialog has been prepared.
            this.outer.pagerDialog.dismiss();
        }
    }
}

/*
 * Binds the activity_test layout to typed, final view references: inflate builds the view tree
 * once, locates each required view by resource id, and hands the found views to the constructor.
 * The lookups run one after another, sorted by the character codes of the id names, and each is
 * guarded by the one before. A shared local id holds the id of the latest lookup, so the first
 * absent view is named in a NullPointerException. Views under the quesCount subtree are searched
 * only inside that subtree and wrapped in a FaqDialogBinding, which the outer binding keeps as one
 * field. Several views must exist but are not stored, and getRoot returns the same
 * SlidingUpPanelLayout that backs slidingPanel.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityTestBinding implements ViewBinding {
   /**
    * Lottie animation view under id animationView, the first id in the lookup order. Its check is
    * the labeled if itself, so when it is missing no other view is searched and the error names
    * animationView.
    */
   @NonNull
   public final LottieAnimationView animationView;
   @NonNull
   public final View corrSeparator;
   @NonNull
   public final CardView cvContinue;
   /**
    * One of the two RecyclerViews the binding keeps; the other is sectionView. rvNumbers is a
    * third RecyclerView that inflate requires but passes to no field.
    */
   @NonNull
   public final RecyclerView gridView;
   /**
    * ivBackButton and the other iv fields below keep their id names as field names, so each maps
    * straight to the layout id of the same name.
    */
   @NonNull
   public final ImageView ivBackButton;
   @NonNull
   public final ImageView ivOpen;
   @NonNull
   public final ImageView ivPrevious;
   @NonNull
   public final ImageView ivSettings;
   @NonNull
   public final ImageView ivShowMore;
   @NonNull
   public final ImageView ivSubmit;
   @NonNull
   public final View line;
   @NonNull
   public final View lineSeparator;
   /**
    * Filled from the view with id llMain, not from an id named mainLayout, so a layout edit meant
    * for this field has to target llMain.
    */
   @NonNull
   public final LinearLayout mainLayout;
   /**
    * Filled from id llSec. llScore and llStats, searched just before and just after it, are
    * required but kept in no field.
    */
   @NonNull
   public final LinearLayout secLayout;
   /**
    * Filled from id llTimeLeftOption. The similar llTimeLeft, checked one step earlier, is
    * required but kept in no field, so the two ids must not be confused when editing the layout.
    */
   @NonNull
   public final LinearLayout timeLeftOptionLayout;
   /**
    * Filled from id lrCorrectIncorrect, a ConstraintLayout. lrPreviousNext, the next id checked,
    * is also a ConstraintLayout but is not kept.
    */
   @NonNull
   public final ConstraintLayout correctIncorrectLayout;
   /**
    * Filled from id mScroll. The view under that id must be a ScrollView or a subclass, or the
    * assignment in inflate throws ClassCastException instead of the missing-view error.
    */
   @NonNull
   public final ScrollView scrollView;
   /**
    * Nested binding over the view with id quesCount. Its nine children were searched only inside
    * that view, so they are reached through this object rather than through fields of the outer
    * binding.
    */
   @NonNull
   public final FaqDialogBinding quesCountBinding;
   /**
    * Filled from id rlLeftSideIcon. rlBottomBar and rlMainLayout, checked on either side of it,
    * are required but not kept.
    */
   @NonNull
   public final RelativeLayout leftSideIconLayout;
   /**
    * Filled from id sectionView, the last lookup before inflate casts the root to
    * SlidingUpPanelLayout.
    */
   @NonNull
   public final RecyclerView sectionView;
   /**
    * Not looked up by id: inflate casts the inflated root and passes it both here and to rootView,
    * so after inflate the two fields hold the same object.
    */
   @NonNull
   public final SlidingUpPanelLayout slidingPanel;
   /**
    * Filled from id swAutoSwipe, the first lookup after the root cast, so a root of the wrong
    * class fails before this switch is searched.
    */
   @NonNull
   public final SwitchCompat autoSwipeSwitch;
   /**
    * Filled from id tabs, typed as the material TabLayout. gridListTabs, found right after it,
    * uses the CustomTabLayout class instead.
    */
   @NonNull
   public final TabLayout tabLayout;
   /**
    * Filled from id tabsGridList. The layout has to declare that id with CustomTabLayout or a
    * subclass, or the cast on assignment in inflate throws.
    */
   @NonNull
   public final CustomTabLayout gridListTabs;
   @NonNull
   public final RelativeLayout toolbar;
   @NonNull
   public final RelativeLayout toolbar2;
   /**
    * Filled from id tvCorrectIncorrect, searched under root. The correct and incorrect counts
    * inside quesCount belong to the nested binding instead.
    */
   @NonNull
   public final TextView correctIncorrectText;
   /**
    * Filled from id tvEndTest, which is checked before tvEndingOnLabel because uppercase T sorts
    * before lowercase i.
    */
   @NonNull
   public final TextView endTestText;
   /**
    * gridText and listText come from the consecutive ids tvGrid and tvList, checked one right
    * after the other.
    */
   @NonNull
   public final TextView gridText;
   @NonNull
   public final TextView listText;
   /**
    * Filled from id tvNext. The neighbouring tvNextItem is checked just after it and is required
    * but not kept.
    */
   @NonNull
   public final TextView nextText;
   /**
    * Filled from id tvResumeTest. resumeTest1Text below comes from tvResumeTest1, the lookup
    * immediately after it.
    */
   @NonNull
   public final TextView resumeTestText;
   @NonNull
   public final TextView resumeTest1Text;
   /**
    * Filled from id tvSubmitTest. submitTest1Text below comes from tvSubmitTest1, the lookup that
    * follows it.
    */
   @NonNull
   public final TextView submitTestText;
   @NonNull
   public final TextView submitTest1Text;
   /**
    * Filled from id tvTimeLeft, not from tvTimeLeftLabel or tvTimer. Those two are checked right
    * after it and kept in no field.
    */
   @NonNull
   public final TextView timeLeftText;
   /**
    * Filled from the view with id v1.
    */
   @NonNull
   public final View v1View;
   /**
    * Filled from id viewPager. The layout has to hold a NonSwipeableViewPager, or a subclass,
    * under that id, since the assignment in inflate casts to that class.
    */
   @NonNull
   public final NonSwipeableViewPager viewPager;
   /**
    * Filled from id viewSeparator, the last lookup of all; finding it is what lets inflate reach
    * its return.
    */
   @NonNull
   public final View viewSeparator;
   /**
    * Root of the inflated activity_test tree, typed as SlidingUpPanelLayout because inflate casts
    * the inflated root to that class. A layout whose root is of another class fails with
    * ClassCastException at that cast, not with the missing-view NullPointerException.
    */
   @NonNull
   public final SlidingUpPanelLayout rootView;

   /**
    * Stores each reference as given. The parameter order differs from the field order: rootView
    * comes first and quesCountBinding sits in the middle. Many neighbouring parameters share a
    * type, so if a caller swaps two TextView or ImageView arguments, the code still compiles but
    * binds the wrong views. inflate's return statement has to follow this exact order.
    */
   public ActivityTestBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull LottieAnimationView animationView, @NonNull View corrSeparator, @NonNull CardView cvContinue, @NonNull RecyclerView gridView, @NonNull ImageView ivBackButton, @NonNull ImageView ivOpen, @NonNull ImageView ivPrevious, @NonNull ImageView ivSettings, @NonNull ImageView ivShowMore, @NonNull ImageView ivSubmit, @NonNull View line, @NonNull View lineSeparator, @NonNull LinearLayout mainLayout, @NonNull LinearLayout secLayout, @NonNull LinearLayout timeLeftOptionLayout, @NonNull ConstraintLayout correctIncorrectLayout, @NonNull ScrollView scrollView, @NonNull FaqDialogBinding quesCountBinding, @NonNull RelativeLayout leftSideIconLayout, @NonNull RecyclerView sectionView, @NonNull SlidingUpPanelLayout slidingPanel, @NonNull SwitchCompat autoSwipeSwitch, @NonNull TabLayout tabLayout, @NonNull CustomTabLayout gridListTabs, @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbar2, @NonNull TextView correctIncorrectText, @NonNull TextView endTestText, @NonNull TextView gridText, @NonNull TextView listText, @NonNull TextView nextText, @NonNull TextView resumeTestText, @NonNull TextView resumeTest1Text, @NonNull TextView submitTestText, @NonNull TextView submitTest1Text, @NonNull TextView timeLeftText, @NonNull View v1View, @NonNull NonSwipeableViewPager viewPager, @NonNull View viewSeparator) {
      this.rootView = rootView;
      this.animationView = animationView;
      this.corrSeparator = corrSeparator;
      this.cvContinue = cvContinue;
      this.gridView = gridView;
      this.ivBackButton = ivBackButton;
      this.ivOpen = ivOpen;
      this.ivPrevious = ivPrevious;
      this.ivSettings = ivSettings;
      this.ivShowMore = ivShowMore;
      this.ivSubmit = ivSubmit;
      this.line = line;
      this.lineSeparator = lineSeparator;
      this.mainLayout = mainLayout;
      this.secLayout = secLayout;
      this.timeLeftOptionLayout = timeLeftOptionLayout;
      this.correctIncorrectLayout = correctIncorrectLayout;
      this.scrollView = scrollView;
      // Stores the nested binding object itself, so the views inside quesCount stay reachable only
      // through it.
      this.quesCountBinding = quesCountBinding;
      this.leftSideIconLayout = leftSideIconLayout;
      this.sectionView = sectionView;
      // When called from inflate, this receives the same object as rootView. The constructor does
      // not require that, so a direct caller could pass a different panel here.
      this.slidingPanel = slidingPanel;
      this.autoSwipeSwitch = autoSwipeSwitch;
      this.tabLayout = tabLayout;
      this.gridListTabs = gridListTabs;
      this.toolbar = toolbar;
      this.toolbar2 = toolbar2;
      this.correctIncorrectText = correctIncorrectText;
      this.endTestText = endTestText;
      this.gridText = gridText;
      this.listText = listText;
      this.nextText = nextText;
      this.resumeTestText = resumeTestText;
      this.resumeTest1Text = resumeTest1Text;
      this.submitTestText = submitTestText;
      this.submitTest1Text = submitTest1Text;
      this.timeLeftText = timeLeftText;
      this.v1View = v1View;
      this.viewPager = viewPager;
      this.viewSeparator = viewSeparator;
   }

   /**
    * Returns the root as the general View type the interface asks for. Code that needs panel
    * methods can use slidingPanel, which inflate sets to the same object, instead of casting this
    * result.
    */
   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates activity_test and binds it, or throws NullPointerException naming the first absent
    * required view. Each lookup runs only if the previous one succeeded, so just one id is
    * reported even when several are absent. For example, if both ivOpen and tvTimer are missing,
    * the message names ivOpen, because the tvTimer check is never reached.
    */
   @NonNull
   public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and attachToRoot false, so the tree comes back detached. The
      // root's layout_ attributes produce no LayoutParams until the caller adds getRoot to a
      // parent of its own choosing.
      View root = inflater.inflate(R.layout.activity_test, null, false);
      // id is assigned before every lookup. Apart from being passed to each lookup, it is read
      // only at the two throw sites, so on any failure it still holds the id whose search returned
      // null.
      int id = R.id.animationView;
      // findChildViewById searches the descendants of root. Its generic result is cast on
      // assignment, so a view that has this id but a different class raises ClassCastException
      // here instead of being treated as missing.
      LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      // The label lets the failure path for views after the quesCount group jump past the
      // quesCount-specific throw: break lookup leaves this whole if block and lands on the final
      // throw, which reads resources from root. Failures before quesCount is found reach the same
      // throw simply by falling out of the block.
      lookup:
      if (animationView != null) {
         // cTimeTaken, and clViewChange after it, are required like every other view here but are
         // passed to no field. Removing either id from the layout still makes every inflate call
         // throw with that id's name.
         id = R.id.cTimeTaken;
         Chronometer cTimeTaken = ViewBindings.findChildViewById(root, id);
         if (cTimeTaken != null) {
            id = R.id.clViewChange;
            ConstraintLayout clViewChange = ViewBindings.findChildViewById(root, id);
            if (clViewChange != null) {
               // corrSeparator is typed as plain View, so any widget class under this id passes;
               // only its absence can fail this step. The same holds for line, lineSeparator,
               // quesCount, v1 and viewSeparator.
               id = R.id.corrSeparator;
               View corrSeparator = ViewBindings.findChildViewById(root, id);
               if (corrSeparator != null) {
                  id = R.id.cvContinue;
                  CardView cvContinue = ViewBindings.findChildViewById(root, id);
                  if (cvContinue != null) {
                     // Found under id drag_view, the one id in the sequence written with an
                     // underscore. It is checked for presence and then dropped, and no field
                     // receives it.
                     id = R.id.drag_view;
                     LinearLayout dragView = ViewBindings.findChildViewById(root, id);
                     if (dragView != null) {
                        id = R.id.gridView;
                        RecyclerView gridView = ViewBindings.findChildViewById(root, id);
                        if (gridView != null) {
                           id = R.id.ivBackButton;
                           ImageView ivBackButton = ViewBindings.findChildViewById(root, id);
                           if (ivBackButton != null) {
                              id = R.id.ivOpen;
                              ImageView ivOpen = ViewBindings.findChildViewById(root, id);
                              if (ivOpen != null) {
                                 id = R.id.ivPrevious;
                                 ImageView ivPrevious = ViewBindings.findChildViewById(root, id);
                                 if (ivPrevious != null) {
                                    id = R.id.ivSettings;
                                    ImageView ivSettings = ViewBindings.findChildViewById(root, id);
                                    if (ivSettings != null) {
                                       id = R.id.ivShowMore;
                                       ImageView ivShowMore = ViewBindings.findChildViewById(root, id);
                                       if (ivShowMore != null) {
                                          id = R.id.ivSubmit;
                                          ImageView ivSubmit = ViewBindings.findChildViewById(root, id);
                                          if (ivSubmit != null) {
                                             id = R.id.line;
                                             View line = ViewBindings.findChildViewById(root, id);
                                             if (line != null) {
                                                id = R.id.lineSeparator;
                                                View lineSeparator = ViewBindings.findChildViewById(root, id);
                                                if (lineSeparator != null) {
                                                   // The ll ids from llAttempted to llTimeTaken are
                                                   // checked in sorted order. Of the ten, only llMain,
                                                   // llSec and llTimeLeftOption reach the constructor,
                                                   // as mainLayout, secLayout and timeLeftOptionLayout.
                                                   id = R.id.llAttempted;
                                                   LinearLayout llAttempted = ViewBindings.findChildViewById(root, id);
                                                   if (llAttempted != null) {
                                                      id = R.id.llCorrect;
                                                      LinearLayout llCorrect = ViewBindings.findChildViewById(root, id);
                                                      if (llCorrect != null) {
                                                         id = R.id.llMain;
                                                         LinearLayout mainLayout = ViewBindings.findChildViewById(root, id);
                                                         if (mainLayout != null) {
                                                            id = R.id.llScore;
                                                            LinearLayout llScore = ViewBindings.findChildViewById(root, id);
                                                            if (llScore != null) {
                                                               id = R.id.llSec;
                                                               LinearLayout secLayout = ViewBindings.findChildViewById(root, id);
                                                               if (secLayout != null) {
                                                                  id = R.id.llStats;
                                                                  LinearLayout llStats = ViewBindings.findChildViewById(root, id);
                                                                  if (llStats != null) {
                                                                     id = R.id.llTabs;
                                                                     LinearLayout llTabs = ViewBindings.findChildViewById(root, id);
                                                                     if (llTabs != null) {
                                                                        id = R.id.llTimeLeft;
                                                                        LinearLayout llTimeLeft = ViewBindings.findChildViewById(root, id);
                                                                        if (llTimeLeft != null) {
                                                                           id = R.id.llTimeLeftOption;
                                                                           LinearLayout timeLeftOptionLayout = ViewBindings.findChildViewById(root, id);
                                                                           if (timeLeftOptionLayout != null) {
                                                                              id = R.id.llTimeTaken;
                                                                              LinearLayout llTimeTaken = ViewBindings.findChildViewById(root, id);
                                                                              if (llTimeTaken != null) {
                                                                                 id = R.id.lrCorrectIncorrect;
                                                                                 ConstraintLayout correctIncorrectLayout = ViewBindings.findChildViewById(root, id);
                                                                                 if (correctIncorrectLayout != null) {
                                                                                    id = R.id.lrPreviousNext;
                                                                                    ConstraintLayout lrPreviousNext = ViewBindings.findChildViewById(root, id);
                                                                                    if (lrPreviousNext != null) {
                                                                                       id = R.id.mScroll;
                                                                                       ScrollView scrollView = ViewBindings.findChildViewById(root, id);
                                                                                       if (scrollView != null) {
                                                                                          id = R.id.quesCount;
                                                                                          // quesCount is held as a plain View because it
                                                                                          // serves as the parent for the next nine searches.
                                                                                          // Those searches pass quesCount instead of root, so
                                                                                          // a view with the same id elsewhere in the tree
                                                                                          // cannot satisfy them.
                                                                                          View quesCount = ViewBindings.findChildViewById(root, id);
                                                                                          if (quesCount != null) {
                                                                                             id = R.id.pieChart;
                                                                                             // pieChart and the eight TextViews after it make up
                                                                                             // the quesCount group. If any of them is missing,
                                                                                             // control falls out to the throw that reads
                                                                                             // resources from quesCount and never reaches break
                                                                                             // lookup.
                                                                                             PieChart pieChart = ViewBindings.findChildViewById(quesCount, id);
                                                                                             if (pieChart != null) {
                                                                                                id = R.id.tvCorrect;
                                                                                                TextView tvCorrect = ViewBindings.findChildViewById(quesCount, id);
                                                                                                if (tvCorrect != null) {
                                                                                                   // This first tvCorrectCount lookup is scoped to
                                                                                                   // quesCount; a later lookup of the same id searches
                                                                                                   // all of root.
                                                                                                   id = R.id.tvCorrectCount;
                                                                                                   TextView tvCorrectCount = ViewBindings.findChildViewById(quesCount, id);
                                                                                                   if (tvCorrectCount != null) {
                                                                                                      id = R.id.tvIncorrect;
                                                                                                      TextView tvIncorrect = ViewBindings.findChildViewById(quesCount, id);
                                                                                                      if (tvIncorrect != null) {
                                                                                                         id = R.id.tvIncorrectCount;
                                                                                                         TextView tvIncorrectCount = ViewBindings.findChildViewById(quesCount, id);
                                                                                                         if (tvIncorrectCount != null) {
                                                                                                            id = R.id.tvMarked;
                                                                                                            TextView tvMarked = ViewBindings.findChildViewById(quesCount, id);
                                                                                                            if (tvMarked != null) {
                                                                                                               id = R.id.tvMarkedText;
                                                                                                               TextView tvMarkedText = ViewBindings.findChildViewById(quesCount, id);
                                                                                                               if (tvMarkedText != null) {
                                                                                                                  id = R.id.tvUnattempted;
                                                                                                                  TextView tvUnattempted = ViewBindings.findChildViewById(quesCount, id);
                                                                                                                  if (tvUnattempted != null) {
                                                                                                                     id = R.id.tvUnattemptedCount;
                                                                                                                     TextView tvUnattemptedCount = ViewBindings.findChildViewById(quesCount, id);
                                                                                                                     if (tvUnattemptedCount != null) {
                                                                                                                        // Built only once all nine children exist. The cast
                                                                                                                        // requires the quesCount view itself to be a
                                                                                                                        // ConstraintLayout, and any other class throws
                                                                                                                        // ClassCastException here even though every id was
                                                                                                                        // found. The nested binding is created before the
                                                                                                                        // remaining root lookups, so a later failure leaves
                                                                                                                        // it unreturned along with the rest of the tree.
                                                                                                                        FaqDialogBinding quesCountBinding = new FaqDialogBinding((ConstraintLayout) quesCount, pieChart, tvCorrect, tvCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText, tvUnattempted, tvUnattemptedCount);
                                                                                                                        // From rlBottomBar on, searches go back to root.
                                                                                                                        // These blocks sit inside the quesCount checks, so
                                                                                                                        // any failure below would otherwise fall through to
                                                                                                                        // the quesCount throw; break lookup sends it to the
                                                                                                                        // root throw instead.
                                                                                                                        id = R.id.rlBottomBar;
                                                                                                                        RelativeLayout rlBottomBar = ViewBindings.findChildViewById(root, id);
                                                                                                                        if (rlBottomBar != null) {
                                                                                                                           id = R.id.rlLeftSideIcon;
                                                                                                                           RelativeLayout leftSideIconLayout = ViewBindings.findChildViewById(root, id);
                                                                                                                           if (leftSideIconLayout != null) {
                                                                                                                              id = R.id.rlMainLayout;
                                                                                                                              RelativeLayout rlMainLayout = ViewBindings.findChildViewById(root, id);
                                                                                                                              if (rlMainLayout != null) {
                                                                                                                                 // rvNumbers must be a RecyclerView under this id. It
                                                                                                                                 // is required but kept in no field.
                                                                                                                                 id = R.id.rvNumbers;
                                                                                                                                 RecyclerView rvNumbers = ViewBindings.findChildViewById(root, id);
                                                                                                                                 if (rvNumbers != null) {
                                                                                                                                    id = R.id.sectionView;
                                                                                                                                    RecyclerView sectionView = ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (sectionView != null) {
                                                                                                                                       // The root is cast in sequence with the lookups
                                                                                                                                       // rather than at the end. If the layout's root is
                                                                                                                                       // not a SlidingUpPanelLayout, ClassCastException is
                                                                                                                                       // thrown here, after every earlier view was found
                                                                                                                                       // and before swAutoSwipe is checked. The same root
                                                                                                                                       // is cast again for the constructor's first
                                                                                                                                       // argument.
                                                                                                                                       SlidingUpPanelLayout slidingPane = (SlidingUpPanelLayout)root;
                                                                                                                                       id = R.id.swAutoSwipe;
                                                                                                                                       SwitchCompat autoSwipeSwitch = ViewBindings.findChildViewById(root, id);
                                                                                                                                       if (autoSwipeSwitch != null) {
                                                                                                                                          id = R.id.tabs;
                                                                                                                                          TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
                                                                                                                                          if (tabLayout != null) {
                                                                                                                                             id = R.id.tabsGridList;
                                                                                                                                             CustomTabLayout gridListTabs = ViewBindings.findChildViewById(root, id);
                                                                                                                                             if (gridListTabs != null) {
                                                                                                                                                id = R.id.toolbar;
                                                                                                                                                RelativeLayout toolbar = ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (toolbar != null) {
                                                                                                                                                   id = R.id.toolbar2;
                                                                                                                                                   RelativeLayout toolbar2 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                   if (toolbar2 != null) {
                                                                                                                                                      // The tv ids from tvAskAi on are all TextViews
                                                                                                                                                      // searched under root. Ten of them reach fields:
                                                                                                                                                      // tvCorrectIncorrect, tvEndTest, tvGrid, tvList,
                                                                                                                                                      // tvNext, tvResumeTest, tvResumeTest1, tvSubmitTest,
                                                                                                                                                      // tvSubmitTest1 and tvTimeLeft. The rest only have
                                                                                                                                                      // to exist for inflate to succeed.
                                                                                                                                                      id = R.id.tvAskAi;
                                                                                                                                                      TextView tvAskAi = ViewBindings.findChildViewById(root, id);
                                                                                                                                                      if (tvAskAi != null) {
                                                                                                                                                         // tvAttemptedCount comes before
                                                                                                                                                         // tvAttemptedCountTestOption because a name that is
                                                                                                                                                         // a prefix of another sorts first, and both come
                                                                                                                                                         // before tvAttemptedLabel since C sorts before L.
                                                                                                                                                         id = R.id.tvAttemptedCount;
                                                                                                                                                         TextView tvAttemptedCount = ViewBindings.findChildViewById(root, id);
                                                                                                                                                         if (tvAttemptedCount != null) {
                                                                                                                                                            id = R.id.tvAttemptedCountTestOption;
                                                                                                                                                            TextView tvAttemptedCountTestOption = ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (tvAttemptedCountTestOption != null) {
                                                                                                                                                               id = R.id.tvAttemptedLabel;
                                                                                                                                                               TextView tvAttemptedLabel = ViewBindings.findChildViewById(root, id);
                                                                                                                                                               if (tvAttemptedLabel != null) {
                                                                                                                                                                  id = R.id.tvContentTitle;
                                                                                                                                                                  TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                  if (tvContentTitle != null) {
                                                                                                                                                                     // tvCorrectCount was already required inside
                                                                                                                                                                     // quesCount. This second search covers the whole
                                                                                                                                                                     // tree, which contains quesCount, so the view found
                                                                                                                                                                     // there also satisfies it, and tvCorrectCount2 may
                                                                                                                                                                     // be that same object. The result is kept in no
                                                                                                                                                                     // field.
                                                                                                                                                                     id = R.id.tvCorrectCount;
                                                                                                                                                                     TextView tvCorrectCount2 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                     if (tvCorrectCount2 != null) {
                                                                                                                                                                        id = R.id.tvCorrectIncorrect;
                                                                                                                                                                        TextView correctIncorrectText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                        if (correctIncorrectText != null) {
                                                                                                                                                                           id = R.id.tvCorrectLabel;
                                                                                                                                                                           TextView tvCorrectLabel = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                           if (tvCorrectLabel != null) {
                                                                                                                                                                              // If both tvEndTest and tvEndingOnLabel were
                                                                                                                                                                              // missing, the error would name tvEndTest, because
                                                                                                                                                                              // this lookup comes first in the sorted sequence.
                                                                                                                                                                              id = R.id.tvEndTest;
                                                                                                                                                                              TextView endTestText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                              if (endTestText != null) {
                                                                                                                                                                                 id = R.id.tvEndingOnLabel;
                                                                                                                                                                                 TextView tvEndingOnLabel = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                 if (tvEndingOnLabel != null) {
                                                                                                                                                                                    id = R.id.tvGrid;
                                                                                                                                                                                    TextView gridText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                    if (gridText != null) {
                                                                                                                                                                                       id = R.id.tvList;
                                                                                                                                                                                       TextView listText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                       if (listText != null) {
                                                                                                                                                                                          id = R.id.tvMarkedCountTestOption;
                                                                                                                                                                                          TextView tvMarkedCountTestOption = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                          if (tvMarkedCountTestOption != null) {
                                                                                                                                                                                             id = R.id.tvMarkedLabel;
                                                                                                                                                                                             TextView tvMarkedLabel = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                             if (tvMarkedLabel != null) {
                                                                                                                                                                                                id = R.id.tvNext;
                                                                                                                                                                                                TextView nextText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                if (nextText != null) {
                                                                                                                                                                                                   id = R.id.tvNextItem;
                                                                                                                                                                                                   TextView tvNextItem = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                   if (tvNextItem != null) {
                                                                                                                                                                                                      id = R.id.tvResetTest;
                                                                                                                                                                                                      TextView tvResetTest = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                      if (tvResetTest != null) {
                                                                                                                                                                                                         // tvResumeTest is searched after tvResetTest because
                                                                                                                                                                                                         // e sorts before u at the fourth letter of the entry
                                                                                                                                                                                                         // name.
                                                                                                                                                                                                         id = R.id.tvResumeTest;
                                                                                                                                                                                                         TextView resumeTestText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                         if (resumeTestText != null) {
                                                                                                                                                                                                            id = R.id.tvResumeTest1;
                                                                                                                                                                                                            TextView resumeTest1Text = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                            if (resumeTest1Text != null) {
                                                                                                                                                                                                               id = R.id.tvScore;
                                                                                                                                                                                                               TextView tvScore = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                               if (tvScore != null) {
                                                                                                                                                                                                                  id = R.id.tvStartingOnLabel;
                                                                                                                                                                                                                  TextView tvStartingOnLabel = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                  if (tvStartingOnLabel != null) {
                                                                                                                                                                                                                     id = R.id.tvSubmitTest;
                                                                                                                                                                                                                     TextView submitTestText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                     if (submitTestText != null) {
                                                                                                                                                                                                                        id = R.id.tvSubmitTest1;
                                                                                                                                                                                                                        TextView submitTest1Text = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                        if (submitTest1Text != null) {
                                                                                                                                                                                                                           id = R.id.tvSwipe;
                                                                                                                                                                                                                           TextView tvSwipe = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                           if (tvSwipe != null) {
                                                                                                                                                                                                                              id = R.id.tvTimeLabel;
                                                                                                                                                                                                                              TextView tvTimeLabel = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                              if (tvTimeLabel != null) {
                                                                                                                                                                                                                                 // tvTimeLeft is checked after tvTimeLabel, since a
                                                                                                                                                                                                                                 // sorts before e, and before tvTimeLeftLabel, which
                                                                                                                                                                                                                                 // it prefixes.
                                                                                                                                                                                                                                 id = R.id.tvTimeLeft;
                                                                                                                                                                                                                                 TextView timeLeftText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                 if (timeLeftText != null) {
                                                                                                                                                                                                                                    id = R.id.tvTimeLeftLabel;
                                                                                                                                                                                                                                    TextView tvTimeLeftLabel = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                    if (tvTimeLeftLabel != null) {
                                                                                                                                                                                                                                       id = R.id.tvTimer;
                                                                                                                                                                                                                                       TextView tvTimer = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                       if (tvTimer != null) {
                                                                                                                                                                                                                                          id = R.id.tvUpNext;
                                                                                                                                                                                                                                          TextView tvUpNext = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                          if (tvUpNext != null) {
                                                                                                                                                                                                                                             // tvunAttemptedCountTestOption, with its lowercase
                                                                                                                                                                                                                                             // u, comes after tvUpNext in this order, because
                                                                                                                                                                                                                                             // uppercase letters sort first. It is required but
                                                                                                                                                                                                                                             // not kept.
                                                                                                                                                                                                                                             id = R.id.tvunAttemptedCountTestOption;
                                                                                                                                                                                                                                             TextView tvunAttemptedCountTestOption = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                             if (tvunAttemptedCountTestOption != null) {
                                                                                                                                                                                                                                                id = R.id.v1;
                                                                                                                                                                                                                                                View v1 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                if (v1 != null) {
                                                                                                                                                                                                                                                   // NonSwipeableViewPager comes from
                                                                                                                                                                                                                                                   // com.valmerix.activity. A plain ViewPager under
                                                                                                                                                                                                                                                   // this id would be found but fail the cast on
                                                                                                                                                                                                                                                   // assignment.
                                                                                                                                                                                                                                                   id = R.id.viewPager;
                                                                                                                                                                                                                                                   NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                   if (viewPager != null) {
                                                                                                                                                                                                                                                      id = R.id.viewSeparator;
                                                                                                                                                                                                                                                      View viewSeparator = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                      // Reaching the inside of this check means every id
                                                                                                                                                                                                                                                      // in the sequence was found, so no argument passed
                                                                                                                                                                                                                                                      // to the constructor below is null.
                                                                                                                                                                                                                                                      if (viewSeparator != null) {
                                                                                                                                                                                                                                                         // Arguments follow the constructor's order, not the
                                                                                                                                                                                                                                                         // lookup order. slidingPane fills the slidingPanel
                                                                                                                                                                                                                                                         // slot, and the root is cast a second time for
                                                                                                                                                                                                                                                         // rootView, so both fields refer to one object. The
                                                                                                                                                                                                                                                         // local v1 fills v1View.
                                                                                                                                                                                                                                                         return new ActivityTestBinding((SlidingUpPanelLayout)root, animationView, corrSeparator, cvContinue, gridView, ivBackButton, ivOpen, ivPrevious, ivSettings, ivShowMore, ivSubmit, line, lineSeparator, mainLayout, secLayout, timeLeftOptionLayout, correctIncorrectLayout, scrollView, quesCountBinding, leftSideIconLayout, sectionView, slidingPane, autoSwipeSwitch, tabLayout, gridListTabs, toolbar, toolbar2, correctIncorrectText, endTestText, gridText, listText, nextText, resumeTestText, resumeTest1Text, submitTestText, submitTest1Text, timeLeftText, v1, viewPager, viewSeparator);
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
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                        // A view of the root layout is missing: report it with the root's resources
                                                                                                                        break lookup;
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                             // Reached only when a lookup inside quesCount
                                                                                             // returned null, so id holds one of the nine ids
                                                                                             // searched there, and the name is resolved through
                                                                                             // quesCount's Resources. getResourceName returns the
                                                                                             // package:type/entry form, so a missing tvMarked
                                                                                             // yields a message ending in :id/tvMarked.
                                                                                             String missingId = quesCount.getResources().getResourceName(id);
                                                                                             // NullPointerException is unchecked, so callers of
                                                                                             // inflate need no throws clause. It propagates out
                                                                                             // of inflate, and the partly bound tree is never
                                                                                             // returned.
                                                                                             throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached by every other failure. A missing view before the quesCount group, including
      // quesCount itself, falls out of the labeled block, and one after the group arrives through
      // break lookup. For example, if mScroll is absent, id is R.id.mScroll and the message names
      // mScroll.
      String missingId = root.getResources().getResourceName(id);
      // Uses the same message prefix as the quesCount throw; the resource name after it is what
      // identifies the absent view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Holds direct references to the views of one screen so callers can reach them as fields instead
 * of looking them up by id. The constructor is the only way to build it. It copies each argument
 * into the matching final field, one for each of the 114 fields. Nothing here inflates a layout or
 * searches a hierarchy, so whatever creates the binding must find every view first. Five fields
 * hold other binding objects rather than views, and getRoot hands back rootLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final, so once the binding is built its references are fixed; pointing a field at
 * a different view means building a new binding.
 */
public final class ChartDashboardBinding implements ViewBinding {
    /**
     * getRoot returns this one, so it is the view a caller attaches or shows; contentLayout below
     * is a separate ConstraintLayout and is never returned as the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * An MPAndroidChart bar chart, handed over already created like the line and pie charts
     * further down; this class sets no data, axes or styling on any of them.
     */
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout sectionLayout;

    /**
     * A Material AppBarLayout, stored as a plain reference; nothing in this class links it to
     * scrollView or to any other field.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final View bottomDivider;

    /**
     * This is the first of eight TextViews, metricOne to metricEight, declared and passed in that
     * order. All eight share one type, so swapping two of their constructor arguments still
     * compiles and silently crosses the fields.
     */
    @NonNull
    public final TextView metricOne;

    @NonNull
    public final TextView metricTwo;

    @NonNull
    public final TextView metricThree;

    @NonNull
    public final TextView metricFour;

    @NonNull
    public final TextView metricFive;

    @NonNull
    public final TextView metricSix;

    @NonNull
    public final TextView metricSeven;

    @NonNull
    public final TextView metricEight;

    /**
     * A CardView from androidx.cardview; summaryText follows it, but the binding records no parent
     * or child tie between the two.
     */
    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final TextView summaryText;

    /**
     * panelOne to panelFive are five ConstraintLayouts in a row, another run of same-typed
     * parameters where argument order alone decides which field gets which view.
     */
    @NonNull
    public final ConstraintLayout panelOne;

    @NonNull
    public final ConstraintLayout panelTwo;

    @NonNull
    public final ConstraintLayout panelThree;

    @NonNull
    public final ConstraintLayout panelFour;

    @NonNull
    public final ConstraintLayout panelFive;

    @NonNull
    public final ImageView panelIcon;

    @NonNull
    public final TextView panelTitle;

    @NonNull
    public final TextView panelSubtitle;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView panelCaption;

    @NonNull
    public final View panelDivider;

    @NonNull
    public final TextView panelValue;

    /**
     * A HorizontalScrollView followed by six ImageViews, iconOne to iconSix; their positions in
     * the constructor call are the only thing deciding which icon each field names.
     */
    @NonNull
    public final HorizontalScrollView scrollStrip;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final TextView iconLabel;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final View bannerDivider;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * A NestedScrollView from androidx.core, held only as a reference; this class neither reads
     * nor restores its scroll position.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final TextView footerSubtitle;

    /**
     * Holds a PlanBannerBinding object, not a view, so its inner views are reached through that
     * object. barPrimary and barSecondary share this type, so only their argument order tells them
     * apart.
     */
    @NonNull
    public final PlanBannerBinding barPrimary;

    @NonNull
    public final PlanBannerBinding barSecondary;

    @NonNull
    public final TextView legendOne;

    @NonNull
    public final TextView legendTwo;

    @NonNull
    public final ConstraintLayout chartPanelOne;

    @NonNull
    public final ConstraintLayout chartPanelTwo;

    @NonNull
    public final ConstraintLayout chartPanelThree;

    @NonNull
    public final ConstraintLayout chartPanelFour;

    /**
     * A ProgressBar with progressLabel after it; the binding never updates progress, so callers
     * set both the bar value and any label text themselves.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressLabel;

    /**
     * lineChart and pieChart are MPAndroidChart views of different classes, so mixing up these two
     * arguments fails to compile, unlike the runs of TextViews elsewhere.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ConstraintLayout chartFooter;

    @NonNull
    public final View chartDivider;

    @NonNull
    public final TextView chartTitle;

    @NonNull
    public final TextView chartSubtitle;

    @NonNull
    public final ImageView chartIconOne;

    @NonNull
    public final TextView chartLabel;

    @NonNull
    public final ImageView chartIconTwo;

    @NonNull
    public final TextView chartValue;

    @NonNull
    public final LinearLayout tabLayout;

    /**
     * rowOne to rowThree are the only RelativeLayout fields in this class.
     */
    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final RelativeLayout rowTwo;

    @NonNull
    public final RelativeLayout rowThree;

    /**
     * There are four RecyclerViews. listFour is declared after filterWidget and sortWidget, and
     * its constructor slot also comes after them rather than beside listThree.
     */
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    /**
     * filterWidget and sortWidget hold binding objects of two different classes,
     * ViewTypeRootBinding and BannerBinding, rather than views.
     */
    @NonNull
    public final ViewTypeRootBinding filterWidget;

    @NonNull
    public final BannerBinding sortWidget;

    @NonNull
    public final RecyclerView listFour;

    @NonNull
    public final ImageView thumbIcon;

    @NonNull
    public final TextView thumbLabel;

    @NonNull
    public final ImageView thumbIconTwo;

    @NonNull
    public final TextView thumbTitle;

    @NonNull
    public final TextView thumbSubtitle;

    @NonNull
    public final TextView thumbCaption;

    @NonNull
    public final TextView thumbValue;

    @NonNull
    public final TextView thumbStatus;

    @NonNull
    public final ConstraintLayout thumbPanel;

    @NonNull
    public final View thumbDivider;

    @NonNull
    public final TextView thumbHeader;

    @NonNull
    public final TextView thumbFooter;

    /**
     * detailWidget is the fifth binding-typed field, a FragmentContainerBinding; the seven
     * TextViews detailOne to detailSeven that follow are plain views.
     */
    @NonNull
    public final FragmentContainerBinding detailWidget;

    @NonNull
    public final TextView detailOne;

    @NonNull
    public final TextView detailTwo;

    @NonNull
    public final TextView detailThree;

    @NonNull
    public final TextView detailFour;

    @NonNull
    public final TextView detailFive;

    @NonNull
    public final TextView detailSix;

    @NonNull
    public final TextView detailSeven;

    @NonNull
    public final ConstraintLayout footerPanelOne;

    @NonNull
    public final ConstraintLayout footerPanelTwo;

    @NonNull
    public final TextView footerNote;

    /**
     * noteDivider through noteEnd are six fields typed only as View, so any widget class fits
     * them. Code that needs a subtype method must cast and can learn the real class only from the
     * layout.
     */
    @NonNull
    public final View noteDivider;

    @NonNull
    public final View noteSeparator;

    @NonNull
    public final View noteMarker;

    @NonNull
    public final View noteTrailer;

    @NonNull
    public final View noteBullet;

    @NonNull
    public final View noteEnd;

    /**
     * aspectDivider, aspectSeparator and aspectMarker are three more plain Views, followed by
     * aspectPanel, which is both the last field and the last constructor argument.
     */
    @NonNull
    public final View aspectDivider;

    @NonNull
    public final View aspectSeparator;

    @NonNull
    public final View aspectMarker;

    @NonNull
    public final ConstraintLayout aspectPanel;

    public ChartDashboardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull View separatorView,
                                  @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView descriptionText, @NonNull BarChart barChart, @NonNull TextView captionText, @NonNull LinearLayout sectionLayout,
                                  @NonNull AppBarLayout appBarLayout, @NonNull TextView headerText, @NonNull ConstraintLayout progressLayout, @NonNull View bottomDivider,
                                  @NonNull TextView metricOne, @NonNull TextView metricTwo, @NonNull TextView metricThree, @NonNull TextView metricFour,
                                  @NonNull TextView metricFive, @NonNull TextView metricSix, @NonNull TextView metricSeven,
                                  @NonNull TextView metricEight, @NonNull CardView summaryCard, @NonNull TextView summaryText,
                                  @NonNull ConstraintLayout panelOne, @NonNull ConstraintLayout panelTwo, @NonNull ConstraintLayout panelThree,
                                  @NonNull ConstraintLayout panelFour, @NonNull ConstraintLayout panelFive, @NonNull ImageView panelIcon,
                                  @NonNull TextView panelTitle, @NonNull TextView panelSubtitle, @NonNull LinearLayout listLayout,
                                  @NonNull TextView panelCaption, @NonNull View panelDivider, @NonNull TextView panelValue,
                                  @NonNull HorizontalScrollView scrollStrip, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
                                  @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull TextView iconLabel, @NonNull ImageView badgeIcon, @NonNull ConstraintLayout bannerLayout,
                                  @NonNull View bannerDivider, @NonNull LinearLayout footerLayout, @NonNull NestedScrollView scrollView,
                                  @NonNull TextView footerTitle, @NonNull TextView footerSubtitle, @NonNull PlanBannerBinding barPrimary, @NonNull PlanBannerBinding barSecondary, @NonNull TextView legendOne, @NonNull TextView legendTwo, @NonNull ConstraintLayout chartPanelOne,
                                  @NonNull ConstraintLayout chartPanelTwo, @NonNull ConstraintLayout chartPanelThree,
                                  @NonNull ConstraintLayout chartPanelFour, @NonNull ProgressBar progressBar,
                                  @NonNull TextView progressLabel, @NonNull LineChart lineChart, @NonNull PieChart pieChart, @NonNull ConstraintLayout chartFooter, @NonNull View chartDivider, @NonNull TextView chartTitle, @NonNull TextView chartSubtitle, @NonNull ImageView chartIconOne, @NonNull TextView chartLabel, @NonNull ImageView chartIconTwo, @NonNull TextView chartValue, @NonNull LinearLayout tabLayout,
                                  @NonNull RelativeLayout rowOne, @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout rowThree,
                                  @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull RecyclerView listThree, @NonNull ViewTypeRootBinding filterWidget, @NonNull BannerBinding sortWidget, @NonNull RecyclerView listFour, @NonNull ImageView thumbIcon,
                                  @NonNull TextView thumbLabel, @NonNull ImageView thumbIconTwo, @NonNull TextView thumbTitle, @NonNull TextView thumbSubtitle, @NonNull TextView thumbCaption, @NonNull TextView thumbValue, @NonNull TextView thumbStatus,
                                  @NonNull ConstraintLayout thumbPanel, @NonNull View thumbDivider, @NonNull TextView thumbHeader,
                                  @NonNull TextView thumbFooter, @NonNull FragmentContainerBinding detailWidget, @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull TextView detailThree, @NonNull TextView detailFour, @NonNull TextView detailFive, @NonNull TextView detailSix, @NonNull TextView detailSeven,
                                  @NonNull ConstraintLayout footerPanelOne, @NonNull ConstraintLayout footerPanelTwo,
                                  @NonNull TextView footerNote, @NonNull View noteDivider, @NonNull View noteSeparator,
                                  @NonNull View noteMarker, @NonNull View noteTrailer, @NonNull View noteBullet,
                                  @NonNull View noteEnd, @NonNull View aspectDivider, @NonNull View aspectSeparator,
                                  @NonNull View aspectMarker, @NonNull ConstraintLayout aspectPanel) {
        // Each line below copies a reference into a final field. Java requires every final field
        // to be assigned exactly once in the constructor, so adding a field without a matching
        // assignment fails to compile.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.barChart = barChart;
        this.captionText = captionText;
        this.sectionLayout = sectionLayout;
        this.appBarLayout = appBarLayout;
        this.headerText = headerText;
        this.progressLayout = progressLayout;
        this.bottomDivider = bottomDivider;
        this.metricOne = metricOne;
        this.metricTwo = metricTwo;
        this.metricThree = metricThree;
        this.metricFour = metricFour;
        this.metricFive = metricFive;
        this.metricSix = metricSix;
        this.metricSeven = metricSeven;
        this.metricEight = metricEight;
        this.summaryCard = summaryCard;
        this.summaryText = summaryText;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelIcon = panelIcon;
        this.panelTitle = panelTitle;
        this.panelSubtitle = panelSubtitle;
        this.listLayout = listLayout;
        this.panelCaption = panelCaption;
        this.panelDivider = panelDivider;
        this.panelValue = panelValue;
        this.scrollStrip = scrollStrip;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconLabel = iconLabel;
        this.badgeIcon = badgeIcon;
        this.bannerLayout = bannerLayout;
        this.bannerDivider = bannerDivider;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.barPrimary = barPrimary;
        this.barSecondary = barSecondary;
        this.legendOne = legendOne;
        this.legendTwo = legendTwo;
        this.chartPanelOne = chartPanelOne;
        this.chartPanelTwo = chartPanelTwo;
        this.chartPanelThree = chartPanelThree;
        this.chartPanelFour = chartPanelFour;
        this.progressBar = progressBar;
        this.progressLabel = progressLabel;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.chartFooter = chartFooter;
        this.chartDivider = chartDivider;
        this.chartTitle = chartTitle;
        this.chartSubtitle = chartSubtitle;
        this.chartIconOne = chartIconOne;
        this.chartLabel = chartLabel;
        this.chartIconTwo = chartIconTwo;
        this.chartValue = chartValue;
        this.tabLayout = tabLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.filterWidget = filterWidget;
        this.sortWidget = sortWidget;
        this.listFour = listFour;
        this.thumbIcon = thumbIcon;
        this.thumbLabel = thumbLabel;
        this.thumbIconTwo = thumbIconTwo;
        this.thumbTitle = thumbTitle;
        this.thumbSubtitle = thumbSubtitle;
        this.thumbCaption = thumbCaption;
        this.thumbValue = thumbValue;
        this.thumbStatus = thumbStatus;
        this.thumbPanel = thumbPanel;
        this.thumbDivider = thumbDivider;
        this.thumbHeader = thumbHeader;
        this.thumbFooter = thumbFooter;
        this.detailWidget = detailWidget;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.footerPanelOne = footerPanelOne;
        this.footerPanelTwo = footerPanelTwo;
        this.footerNote = footerNote;
        this.noteDivider = noteDivider;
        this.noteSeparator = noteSeparator;
        this.noteMarker = noteMarker;
        this.noteTrailer = noteTrailer;
        this.noteBullet = noteBullet;
        this.noteEnd = noteEnd;
        this.aspectDivider = aspectDivider;
        this.aspectSeparator = aspectSeparator;
        this.aspectMarker = aspectMarker;
        // After this last assignment the binding is complete, and because every field is final,
        // none of them can change for the binding's lifetime.
        this.aspectPanel = aspectPanel;
    }

    /**
     * getRoot satisfies ViewBinding and always returns rootLayout, never contentLayout or a nested
     * binding object.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

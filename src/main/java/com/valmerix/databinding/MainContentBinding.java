/*
 * Holds the views of a large screen under a RelativeLayout root: buttons, cards, rows and
 * containers, the bindings of included layouts, a WebView, progress wheels, lists, shimmer
 * placeholders and many text views. The class only stores references. The constructor assigns
 * every argument to the field of the same name, and getRoot returns the root. No inflate or bind
 * method appears here, so whoever builds an instance must already have found every view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.ProgressWheel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainContentBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The RelativeLayout returned by getRoot; the other views sit inside it.
   */
  public final RelativeLayout rootView;

  public final Button actionButton;
  public final CardView firstCard;
  public final CardView secondCard;
  public final RoundedImageView roundedImage;
  public final ImageView icon;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final LinearLayout thirdRow;
  /**
   * Fields typed as a Binding class hold the binding objects of included layouts, not Views. Their
   * own views are reached through those objects.
   */
  public final HeaderBinding header;
  public final FooterBinding footer;
  public final ToolbarBinding toolbar;
  public final SideMenuBinding sideMenu;
  public final LinearLayout containerOne;
  public final BottomSheetBinding bottomSheet;
  public final ProgressViewBinding progressView;
  public final LinearLayout containerTwo;
  public final TabsBinding tabs;
  /**
   * A second field of the same HeaderBinding type as header, assigned from its own constructor
   * argument.
   */
  public final HeaderBinding header2;
  public final BannerSlotBinding bannerSlot;
  public final PanelBinding panel;
  public final LinearLayout containerThree;
  public final LinearLayout containerFour;
  public final LinearLayout containerFive;
  public final ListHeaderBinding listHeader;
  public final LinearLayout containerSix;
  public final LinearLayout containerSeven;
  public final ContentHolderBinding contentHolder;
  public final LinearLayout containerEight;
  public final NestedScrollView scrollView;
  public final BottomBarBinding bottomBar;
  public final WebView webView;
  /**
   * The two ProgressWheel fields use the app's own view class from com.valmerix.util, not a
   * framework progress bar.
   */
  public final ProgressWheel loadingWheel;
  public final ProgressWheel refreshWheel;
  public final RelativeLayout overlayOne;
  public final RelativeLayout overlayTwo;
  public final RelativeLayout overlayThree;
  /**
   * Four separate RecyclerViews; each one needs its own adapter and layout manager.
   */
  public final RecyclerView listOne;
  public final RecyclerView listTwo;
  public final RecyclerView listThree;
  public final RecyclerView listFour;
  /**
   * ShimmerFrameLayout is the Facebook shimmer library's container, which animates a loading
   * placeholder over its children.
   */
  public final ShimmerFrameLayout shimmerOne;
  public final ShimmerFrameLayout shimmerTwo;
  public final TextView titleOne;
  public final TextView titleTwo;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;
  public final TextView textSix;
  public final TextView textSeven;
  public final TextView textEight;
  public final TextView textNine;
  public final TextView textTen;
  public final TextView textEleven;
  public final TextView textTwelve;
  public final TextView textThirteen;
  public final TextView textFourteen;
  public final TextView textFifteen;
  public final TextView textSixteen;
  public final TextView textSeventeen;
  public final TextView textEighteen;
  /**
   * Both are typed as plain View and are used only as lines or spacing.
   */
  public final View divider;
  public final View separator;

  /**
   * Arguments are positional and follow the field order. Many neighbouring arguments share a type,
   * so swapping two of them still compiles and binds the wrong view.
   */
  public MainContentBinding(
      RelativeLayout rootView,
      Button actionButton,
      CardView firstCard,
      CardView secondCard,
      RoundedImageView roundedImage,
      ImageView icon,
      LinearLayout firstRow,
      LinearLayout secondRow,
      LinearLayout thirdRow,
      HeaderBinding header,
      FooterBinding footer,
      ToolbarBinding toolbar,
      SideMenuBinding sideMenu,
      LinearLayout containerOne,
      BottomSheetBinding bottomSheet,
      ProgressViewBinding progressView,
      LinearLayout containerTwo,
      TabsBinding tabs,
      HeaderBinding header2,
      BannerSlotBinding bannerSlot,
      PanelBinding panel,
      LinearLayout containerThree,
      LinearLayout containerFour,
      LinearLayout containerFive,
      ListHeaderBinding listHeader,
      LinearLayout containerSix,
      LinearLayout containerSeven,
      ContentHolderBinding contentHolder,
      LinearLayout containerEight,
      NestedScrollView scrollView,
      BottomBarBinding bottomBar,
      WebView webView,
      ProgressWheel loadingWheel,
      ProgressWheel refreshWheel,
      RelativeLayout overlayOne,
      RelativeLayout overlayTwo,
      RelativeLayout overlayThree,
      RecyclerView listOne,
      RecyclerView listTwo,
      RecyclerView listThree,
      RecyclerView listFour,
      ShimmerFrameLayout shimmerOne,
      ShimmerFrameLayout shimmerTwo,
      TextView titleOne,
      TextView titleTwo,
      TextView textOne,
      TextView textTwo,
      TextView textThree,
      TextView textFour,
      TextView textFive,
      TextView textSix,
      TextView textSeven,
      TextView textEight,
      TextView textNine,
      TextView textTen,
      TextView textEleven,
      TextView textTwelve,
      TextView textThirteen,
      TextView textFourteen,
      TextView textFifteen,
      TextView textSixteen,
      TextView textSeventeen,
      TextView textEighteen,
      View divider,
      View separator) {
    // Nothing is checked for null; whatever the caller passes is stored as is.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.roundedImage = roundedImage;
    this.icon = icon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.header = header;
    this.footer = footer;
    this.toolbar = toolbar;
    this.sideMenu = sideMenu;
    this.containerOne = containerOne;
    this.bottomSheet = bottomSheet;
    this.progressView = progressView;
    this.containerTwo = containerTwo;
    this.tabs = tabs;
    this.header2 = header2;
    this.bannerSlot = bannerSlot;
    this.panel = panel;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.listHeader = listHeader;
    this.containerSix = containerSix;
    this.containerSeven = containerSeven;
    this.contentHolder = contentHolder;
    this.containerEight = containerEight;
    this.scrollView = scrollView;
    this.bottomBar = bottomBar;
    this.webView = webView;
    this.loadingWheel = loadingWheel;
    this.refreshWheel = refreshWheel;
    this.overlayOne = overlayOne;
    this.overlayTwo = overlayTwo;
    this.overlayThree = overlayThree;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.shimmerOne = shimmerOne;
    this.shimmerTwo = shimmerTwo;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.divider = divider;
    this.separator = separator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

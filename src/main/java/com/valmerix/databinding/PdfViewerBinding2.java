/*
 * Binds a document-viewing screen. The static bind method walks a fixed list of child IDs under a
 * RelativeLayout root, stops at the first one not found, and throws NullPointerException carrying
 * that resource's name. When every lookup succeeds, it wraps two included sub-layouts in their own
 * binding classes and passes everything to the constructor. The constructor stores the given
 * views, then makes three more lookups by ID on the root. That means the root must already hold
 * those children when the object is built.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.valmerix.activity.CustomWebViewNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PdfViewerBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final CardView cvPageNo;

  @NonNull
  public final RelativeLayout cvPlayTts;

  @NonNull
  public final CardView cvTTs;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView ivCloseTTS;

  @NonNull
  public final ImageView ivPlayTTS;

  @NonNull
  public final LearnMoreBinding llimit;

  @NonNull
  public final LinearLayout lrNoDataView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RetryStateBinding placeholder;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final CustomWebViewNew wvDoc;

  @NonNull
  public final WebView wvPdfViewer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final View progressIndicator;

  public PdfViewerBinding2(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull CardView cvPageNo,
      @NonNull RelativeLayout cvPlayTts, @NonNull CardView cvTTs,
      @NonNull FloatingActionButton fabDownload, @NonNull FloatingActionButton fabShare,
      @NonNull ImageView ivCloseTTS, @NonNull ImageView ivPlayTTS,
      @NonNull LearnMoreBinding llimit, @NonNull LinearLayout lrNoDataView,
      @NonNull PDFView pdfView, @NonNull RetryStateBinding placeholder, @NonNull TextView text1,
      @NonNull TextView tvPageNumber, @NonNull CustomWebViewNew wvDoc,
      @NonNull WebView wvPdfViewer) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cvPageNo = cvPageNo;
    this.cvPlayTts = cvPlayTts;
    this.cvTTs = cvTTs;
    this.fabDownload = fabDownload;
    this.fabShare = fabShare;
    this.ivCloseTTS = ivCloseTTS;
    this.ivPlayTTS = ivPlayTTS;
    this.llimit = llimit;
    this.lrNoDataView = lrNoDataView;
    this.pdfView = pdfView;
    this.placeholder = placeholder;
    this.text1 = text1;
    this.tvPageNumber = tvPageNumber;
    this.wvDoc = wvDoc;
    this.wvPdfViewer = wvPdfViewer;
    // Unlike the fields above, these three are resolved at construction time with findViewById,
    // which searches the root and all its descendants. No presence test follows them, unlike the
    // checks in bind.
    this.webView = rootView.findViewById(com.valmerix.R.id.webView);
    this.loadingLayout = rootView.findViewById(com.valmerix.R.id.loadingLayout);
    this.progressIndicator = rootView.findViewById(com.valmerix.R.id.progressIndicator);
  }

  @NonNull
  public static PdfViewerBinding2 bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the ID
    // that failed, so the error names exactly that view. A full pass returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = ViewIds.cvInfinityBanner2;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast to the local variable's type, so a view of another class under this
      // ID fails with ClassCastException.
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = ViewIds.cvPageNo;
      CardView cvPageNo = ViewBindings.findChildViewById(rootView, id);
      if (cvPageNo == null) {
        break missingId;
      }

      id = ViewIds.cvPlayTts;
      RelativeLayout cvPlayTts = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayTts == null) {
        break missingId;
      }

      id = ViewIds.cvTTs;
      CardView cvTTs = ViewBindings.findChildViewById(rootView, id);
      if (cvTTs == null) {
        break missingId;
      }

      id = ViewIds.fabDownload;
      FloatingActionButton fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = ViewIds.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = ViewIds.ivCloseTTS;
      ImageView ivCloseTTS = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTTS == null) {
        break missingId;
      }

      id = ViewIds.ivPlayTTS;
      ImageView ivPlayTTS = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTTS == null) {
        break missingId;
      }

      // Required to be present, since a layout without it makes bind throw, yet the binding keeps
      // no field for it. The same applies to llpdfToast and text2 below.
      id = ViewIds.llad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = ViewIds.llimit;
      View llimit = ViewBindings.findChildViewById(rootView, id);
      if (llimit == null) {
        break missingId;
      }

      // The include is wrapped as soon as its root is found, so any lookups that wrapper performs
      // happen before the remaining checks below.
      LearnMoreBinding llimitBinding = LearnMoreBinding.bindLearnMore(llimit);

      id = ViewIds.llpdfToast;
      LinearLayout llpdfToast = ViewBindings.findChildViewById(rootView, id);
      if (llpdfToast == null) {
        break missingId;
      }

      id = ViewIds.lrNoDataView;
      LinearLayout lrNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (lrNoDataView == null) {
        break missingId;
      }

      id = ViewIds.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Same pattern for the placeholder include, bound through RetryStateBinding before the text
      // views are checked.
      RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholder);

      // The cast sits inside the block after several lookups. A root that is not a RelativeLayout
      // therefore fails here only when every view before it was found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ViewIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ViewIds.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = ViewIds.wvDoc;
      CustomWebViewNew wvDoc = ViewBindings.findChildViewById(rootView, id);
      if (wvDoc == null) {
        break missingId;
      }

      id = ViewIds.wvPdfViewer;
      WebView wvPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (wvPdfViewer == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Adjacent parameters share types, such
      // as two FloatingActionButtons and two ImageViews, so a swap would still compile.
      return new PdfViewerBinding2(root, bannerLayout, cvPageNo, cvPlayTts,
          cvTTs, fabDownload, fabShare, ivCloseTTS, ivPlayTTS, llimitBinding, lrNoDataView, pdfView,
          placeholderBinding, text1, tvPageNumber, wvDoc, wvPdfViewer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout handed to the constructor, which is the same root the three
    // findViewById calls searched.
    return rootView;
  }
}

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

import com.valmerix.ViewIds;
import com.valmerix.activity.CustomWebViewNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for a RelativeLayout screen holding a PDFView and two web views. It is built by bind,
 * which fails on the first missing child.
 */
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

  /**
   * llimit and placeholder hold nested bindings built from included views, not the views
   * themselves.
   */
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
    this.webView = rootView.findViewById(com.valmerix.R.id.webView);
    this.loadingLayout = rootView.findViewById(com.valmerix.R.id.loadingLayout);
    this.progressIndicator = rootView.findViewById(com.valmerix.R.id.progressIndicator);
  }

  @NonNull
  public static PdfViewerBinding2 bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names the first missing view; the order here
    // decides which one is reported.
    int id;
    missingId: {
      // The ID name differs from the field: the view under cvInfinityBanner2 is kept as
      // bannerLayout.
      id = ViewIds.cvInfinityBanner2;
      RelativeLayout bannerLayout = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }

      id = ViewIds.cvPageNo;
      CardView cvPageNo = (CardView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (cvPageNo == null) {
        break missingId;
      }

      id = ViewIds.cvPlayTts;
      RelativeLayout cvPlayTts = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
      if (cvPlayTts == null) {
        break missingId;
      }

      id = ViewIds.cvTTs;
      CardView cvTTs = (CardView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (cvTTs == null) {
        break missingId;
      }

      id = ViewIds.fabDownload;
      FloatingActionButton fabDownload = (FloatingActionButton) androidx.compose.ui.input.key.c.o(id, rootView);
      if (fabDownload == null) {
        break missingId;
      }

      id = ViewIds.fabShare;
      FloatingActionButton fabShare = (FloatingActionButton) androidx.compose.ui.input.key.c.o(id, rootView);
      if (fabShare == null) {
        break missingId;
      }

      id = ViewIds.ivCloseTTS;
      ImageView ivCloseTTS = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (ivCloseTTS == null) {
        break missingId;
      }

      id = ViewIds.ivPlayTTS;
      ImageView ivPlayTTS = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (ivPlayTTS == null) {
        break missingId;
      }

      id = ViewIds.llad;
      LinearLayout ad = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
      if (ad == null) {
        break missingId;
      }

      id = ViewIds.llimit;
      View llimit = androidx.compose.ui.input.key.c.o(id, rootView);
      if (llimit == null) {
        break missingId;
      }

      // Built only after the llimit view was found non-null. Anything it throws propagates out of
      // this bind, since nothing here catches it.
      LearnMoreBinding llimitBinding = LearnMoreBinding.bindLearnMore(llimit);

      id = ViewIds.llpdfToast;
      LinearLayout llpdfToast = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
      if (llpdfToast == null) {
        break missingId;
      }

      id = ViewIds.lrNoDataView;
      LinearLayout lrNoDataView = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
      if (lrNoDataView == null) {
        break missingId;
      }

      id = ViewIds.pdfView;
      PDFView pdfView = (PDFView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = androidx.compose.ui.input.key.c.o(id, rootView);
      if (placeholder == null) {
        break missingId;
      }

      // The same applies to the placeholder view. Both nested binds run before the root cast
      // below, so their failures surface first.
      RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholder);

      // A root that is not a RelativeLayout throws ClassCastException here, after the nested
      // bindings are built but before the later lookups.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.text1;
      TextView text1 = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (text1 == null) {
        break missingId;
      }

      id = ViewIds.text2;
      TextView text2 = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (text2 == null) {
        break missingId;
      }

      id = ViewIds.tvPageNumber;
      TextView tvPageNumber = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = ViewIds.wvDoc;
      // A plain WebView under this ID would throw ClassCastException rather than the missing-ID
      // error.
      CustomWebViewNew wvDoc = (CustomWebViewNew) androidx.compose.ui.input.key.c.o(id, rootView);
      if (wvDoc == null) {
        break missingId;
      }

      id = ViewIds.wvPdfViewer;
      WebView wvPdfViewer = (WebView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (wvPdfViewer == null) {
        break missingId;
      }

      // Argument order must follow the constructor's. Adjacent same-typed pairs (fabDownload and
      // fabShare, ivCloseTTS and ivPlayTTS, text1 and tvPageNumber) would still compile if
      // swapped.
      return new PdfViewerBinding2(root, bannerLayout, cvPageNo, cvPlayTts,
          cvTTs, fabDownload, fabShare, ivCloseTTS, ivPlayTTS, llimitBinding, lrNoDataView, pdfView,
          placeholderBinding, text1, tvPageNumber, wvDoc, wvPdfViewer);
    }
    // Resolves the numeric ID to its resource name for the message; an ID without a resource makes
    // this throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

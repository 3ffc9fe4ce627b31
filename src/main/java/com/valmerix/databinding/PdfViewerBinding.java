/*
 * Binds an already inflated PDF viewer layout whose root is a MotionLayout, checking ten child ids
 * in order and keeping the back, display-setting, audio, download, save and share image views, the
 * toolbar and two text views. bind does no inflating: the caller supplies the view tree and keeps
 * ownership of it. The first absent id ends the call with a NullPointerException that names its
 * resource.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView displaySetting;

  @NonNull
  public final ImageView fabAudio;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Same object as rootView; bind passes the root cast to MotionLayout into both parameters.
   */
  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView docChapter;

  public PdfViewerBinding(@NonNull MotionLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView displaySetting, @NonNull ImageView fabAudio,
      @NonNull ImageView downloadButton, @NonNull ImageView saveButton,
      @NonNull ImageView shareButton, @NonNull MotionLayout motionRoot,
      @NonNull ConstraintLayout toolbar, @NonNull TextView contentTitle,
      @NonNull TextView docChapter) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.displaySetting = displaySetting;
    this.fabAudio = fabAudio;
    this.downloadButton = downloadButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.motionRoot = motionRoot;
    this.toolbar = toolbar;
    this.contentTitle = contentTitle;
    this.docChapter = docChapter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the MotionLayout root of this layout, since a view of another class passes
   * the lookups but fails at the cast; lookups search beneath rootView, so passing an inner view
   * makes ids outside it count as absent.
   */
  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.displaySetting;
      ImageView displaySetting = ViewBindings.findChildViewById(rootView, id);
      if (displaySetting == null) {
        break missingId;
      }

      id = ViewIds.fabAudio;
      ImageView fabAudio = ViewBindings.findChildViewById(rootView, id);
      if (fabAudio == null) {
        break missingId;
      }

      id = ViewIds.ivDownload;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = ViewIds.ivSave;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast comes after six lookups, so an absent child among those is reported before a
      // wrong root type.
      MotionLayout motionRoot = (MotionLayout) rootView;

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // topbar is required but not stored; only toolbar is kept as a ConstraintLayout field.
      id = ViewIds.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDocChapter;
      TextView docChapter = ViewBindings.findChildViewById(rootView, id);
      if (docChapter == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView parameter; motionRoot already holds
      // the same cast value.
      return new PdfViewerBinding((MotionLayout) rootView, backButton, displaySetting, fabAudio,
          downloadButton, saveButton, shareButton, motionRoot, toolbar, contentTitle, docChapter);
    }
    // id holds the first absent id in lookup order; for example, with back_button and
    // displaySetting found but fabAudio absent, the message carries fabAudio's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

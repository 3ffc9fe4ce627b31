/*
 * When the locked-document dialog is cancelled, dismisses the fragment's lockDialog, logs the
 * DocVid_popup_locked_close analytics event and hides the lock icon in the fragment's layout.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

public final class DocsPopupCancelListener implements DialogInterface.OnCancelListener{		public DocsPopupCancelListener(AllDocsOfCourses fragment) {			this.fragment=fragment;		}		public final AllDocsOfCourses fragment;		@Override		public void onCancel(DialogInterface dialogInterface) {			fragment.lockDialog.dismiss();			fragment.analytics.logEvent("DocVid_popup_locked_close", null);			((ImageView) fragment.binding.lockIcon).setVisibility(View.GONE);		}	}

package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** The credentials warning of SliderActivity only closes. */
public final class ErrorDialogListener implements CommonDialog.DialogCallback {
}

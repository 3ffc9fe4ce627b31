/*
 * Dialog close callback whose onAction does nothing.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class NoOpDialogCloseCallback implements CommonDialog.DialogCallback { @Override public void onAction() {} }

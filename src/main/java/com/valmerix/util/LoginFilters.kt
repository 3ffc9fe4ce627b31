package com.valmerix.util

import android.text.InputFilter

/** Keeps spaces out of sign-in fields. */
val characterFilter: InputFilter = ViewUtil.emailFilter

/** Keeps emoji out of sign-in fields. */
val inputFilter: InputFilter = ViewUtil.inputFilter

package com.valmerix.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()

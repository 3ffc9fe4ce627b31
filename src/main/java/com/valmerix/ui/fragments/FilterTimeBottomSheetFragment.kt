/*
 * Shows a bottom sheet of time-range radio buttons and restores the saved choice each time it
 * starts. onAttach requires the host to implement FilterTimeCallbacks. onCreate sets the enter
 * transition and loads default preferences, and onCreateView binds the layout. onStart then reads
 * the stored index under "selctedtime", checks and bolds the matching button, and finally swaps in
 * a nested group listener. The index comes from SharedPrefStore on API 23 and above and from
 * default SharedPreferences below that.
 */
package com.valmerix.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.preference.PreferenceManager
import com.valmerix.AnimRes
import com.valmerix.LayoutIds
import com.valmerix.databinding.FilterTimeBottomSheetDialogBinding
import com.valmerix.sharedpref.SharedPrefStore

class FilterTimeBottomSheetFragment : BaseBottomSheetFragment(), RadioGroup.OnCheckedChangeListener{

    private lateinit var callbacks: FilterTimeCallbacks
    private lateinit var binding: FilterTimeBottomSheetDialogBinding
    /**
     * Created in onCreate; onStart reads it only on devices below API 23.
     */
    var preferences: SharedPreferences? = null
    private lateinit var boldTypeface: Typeface

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface makes attach throw, so the fragment never
        // runs without one.
        if (context !is FilterTimeCallbacks)
            throw RuntimeException("$context must implement Callbacks")

        callbacks = context
        try {
            callbacks = context as FilterTimeCallbacks
        } catch (e: ClassCastException) {
            context.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(AnimRes.slide_out)
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.filter_time_bottom_sheet_dialog, container, false)
        binding = FilterTimeBottomSheetDialogBinding.bind(view)
        // The fragment listens first; onStart replaces this listener only after restoring the
        // selection, so the restore is delivered here.
        binding.radioGroup.setOnCheckedChangeListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // The bold face is reloaded from the app's assets on every start and applied only to the
        // restored button.
        boldTypeface = Typeface.createFromAsset(requireContext().assets, "fonts/lato_bold.ttf")

        // Both branches map the index the same way: 0 all time, 1 yesterday, 2 seven days, 3
        // thirty days. A stored 2 checks and bolds radio7days, and any other value, such as 5,
        // falls back to all time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                when (SharedPrefStore.getInt("selctedtime")) {
                    0 -> {
                        binding.radioAllTime.setChecked(true)
                        binding.radioAllTime.setTypeface(boldTypeface)
                    }
                    1 -> {
                        binding.radioYesterday.setChecked(true)
                        binding.radioYesterday.setTypeface(boldTypeface)
                    }
                    2 -> {
                        binding.radio7days.setChecked(true)
                        binding.radio7days.setTypeface(boldTypeface)
                    }
                    3 -> {
                        binding.radio30days.setChecked(true)
                        binding.radio30days.setTypeface(boldTypeface)
                    }
                    else -> {
                        binding.radioAllTime.setChecked(true)
                        binding.radioAllTime.setTypeface(boldTypeface)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // A null preferences object makes the safe call yield null, which reaches the else
            // case; a missing key reads as 0.
            when (preferences?.getInt("selctedtime", 0)) {
                0 -> {
                    binding.radioAllTime.setChecked(true)
                    binding.radioAllTime.setTypeface(boldTypeface)
                }
                1 -> {
                    binding.radioYesterday.setChecked(true)
                    binding.radioYesterday.setTypeface(boldTypeface)
                }
                2 -> {
                    binding.radio7days.setChecked(true)
                    binding.radio7days.setTypeface(boldTypeface)
                }
                3 -> {
                    binding.radio30days.setChecked(true)
                    binding.radio30days.setTypeface(boldTypeface)
                }
                else -> {
                    binding.radioAllTime.setChecked(true)
                    binding.radioAllTime.setTypeface(boldTypeface)
                }
            }
        }
        binding.radioGroup.setOnCheckedChangeListener(TimeFilterCheckedListener())
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {}

    private class TimeFilterCheckedListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        }
    }

    /**
     * Contract the host activity must fulfil; onAttach rejects any context that does not implement
     * it.
     */
    interface FilterTimeCallbacks {
        fun onTimeFilterSelected(timeFilter: Int)
    }
}

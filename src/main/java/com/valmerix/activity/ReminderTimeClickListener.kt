/*
 * Reads the tapped view's text and adds its number of hours to the current time. It writes the
 * resulting 12-hour hour, minute and marker into the shared holders, then moves each wheel to the
 * matching entry.
 */
package com.valmerix.activity

import android.view.View
import android.widget.TextView
import com.valmerix.ArrayRes
import com.valmerix.databinding.TimePickerBottomSheetBinding
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

/**
 * A suggested reminder time ("in 2 hours"): moves the wheels to now plus that many hours (1 when
 * the suggestion names no number).
 */
class ReminderTimeClickListener(
    private val binding: TimePickerBottomSheetBinding,
    private val activity: DocViewerActivity,
    private val hour: AtomicInteger,
    private val minute: AtomicInteger,
    private val amPm: Array<String?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val text = (v as? TextView)?.text?.toString() ?: ""
        // All digits in the text are joined before parsing, so "in 2 hours" gives 2. Text with no
        // digits, or a view that is not a TextView, gives 1.
        val hours = text.filter { it.isDigit() }.toIntOrNull() ?: 1
        val time = Calendar.getInstance()
        time.add(Calendar.HOUR_OF_DAY, hours)
        // Calendar.HOUR is 0 at noon and midnight, and that is shown as 12. Adding 2 hours at
        // 11:30 PM gives 1:30 AM.
        val h = time.get(Calendar.HOUR).let { if (it == 0) 12 else it }
        hour.set(h)
        minute.set(time.get(Calendar.MINUTE))
        amPm[0] = if (time.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
        val res = activity.resources
        binding.hoursWheel.setCurrentIndex(res.getStringArray(ArrayRes.hours_array).indexOfFirst { it.trim().toIntOrNull() == h })
        // Minutes are zero-padded to match the array's entries, so 5 is searched as "05".
        binding.minuteWheel.setCurrentIndex(Arrays.binarySearch(res.getStringArray(ArrayRes.minute_array), String.format("%02d", minute.get())))
        binding.amPmWheel.setCurrentIndex(Arrays.binarySearch(res.getStringArray(ArrayRes.hours_type), amPm[0]))
    }
}

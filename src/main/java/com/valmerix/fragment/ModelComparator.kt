/*
 * Orders two elements of one of three model types; the key passed at construction picks which type
 * both arguments are cast to and which comparison applies.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.Category
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

class ModelComparator(private val key: Int): Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // Any key other than 0 or 1 falls to the CustomAttribute branch, and an element of another
        // type makes its cast throw ClassCastException.
        return when (key) {
            0 -> {
                val t1 = o1 as Category
                val t2 = o2 as Category
                // Ascending by sortOrder, so a Category with sortOrder 2 comes before one with 5.
                t1.sortOrder.compareTo(t2.sortOrder)
            }
            1 -> {
                val t1 = o1 as com.facebook.internal.instrument.errorreport.ErrorReportData
                val t2 = o2 as com.facebook.internal.instrument.errorreport.ErrorReportData
                // Entries without a timestamp come first, the rest are ordered newest first
                t1.compareTo(t2)
            }
            else -> {
                val t1 = o1 as CrashlyticsReport.CustomAttribute
                val t2 = o2 as CrashlyticsReport.CustomAttribute
                // Ordering here is whatever the static method a returns for the two attributes.
                SessionReportingCoordinator.a(t1, t2)
            }
        }
    }
}

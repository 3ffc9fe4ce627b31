/*
 * Holds app-wide static values: fixed option and response texts, string keys, shared date
 * formatters, and public mutable static fields that act as process-wide state, keeping their
 * values until the process ends or code reassigns them.
 */
package com.valmerix.constant;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.time.TimeSource;

@SuppressLint("SimpleDateFormat")
public final class AppConstants {

    public static final String[] reasonOptions = {
            "I am not able to afford this",
            "I will buy later",
            "Show me the payment options",
            "I have a question"
    };

    /**
     * Has four entries, the same count as reasonOptions, so an index valid for one array is valid
     * for the other.
     */
    public static final String[] reasonResponses = {
            "Thank you for letting us know, we will consider your request and get back to you.",
            "Prices might rise soon! Any idea by when will you buy?",
            "",
            "Please share your reason, and we'll try our best to provide a solution"
    };

    public static TimeSource timeSource;

    public static String lastValue = "";
    public static boolean isFlagSet = false;

    /**
     * Formats day, month and four-digit year joined by underscores, using the default locale.
     */
    public static final SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd_MM_yyyy");
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Uses a twelve-hour clock (hh, 01 to 12) with an AM/PM marker, fixed to Locale.US so the
     * marker text does not vary with the device locale.
     */
    public static final SimpleDateFormat usDateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * Starts at -1, below any valid array index.
     */
    public static int selectedIndex = -1;

    /**
     * Key strings are used exactly as written, spaces and spelling included, so editing one gives
     * a different key.
     */
    public static final String lastAccessedCoursesIdsKey = "last_accessed_courses_ids";
    public static final String notAccessedCoursesIdsKey = "not_accessed_courses_ids";
    public static final String notAccessedCoursesListKey = "not_accessed_courses_list";
    public static boolean isCourseFlagSet = false;
    public static int defaultCount = 1;
    public static String carrierNameKey = "carrier_name";
    public static String countryCodeKey = "country_code";
    public static int defaultVersion = 1;

    public static final CharSequence[] reportReasons = {"Not Educational", "Spam/Incorrect", "Offensive"};
    public static final String courseTestPercentageKey = "course_test_percentage";
    public static boolean isTestVisible = false;
    public static final String analysisVisitsKey = "Analysis_visisits";
    public static final String changeExamVisitsKey = "Change exma visits";
    public static final String selectedPlanPositionKey = "selcted_plan_position";
    public static final String couponDiscountKey = "coupon discount";
    public static final String partnerCourseKey = "partnercourse";

    public static Long lastTimestamp = 0L;

    /**
     * Same pattern as isoDateFormat, but pinned to Locale.US while isoDateFormat uses the default
     * locale.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static String carrierName = "";
    public static String countryCode = "";
    public static int popupType = 0;
    public static final String[] serverKeys = {"server_key_1", "server_key_2", "server_key_3"};
    public static int signupPopupCount = 0;
    public static long subCourseClickTime = 0L;
}

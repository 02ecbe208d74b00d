/*
 * Builds UTC calendars from epoch milliseconds and reads them out as day, one-based month and
 * year.
 */
package com.vellazo.common.datetime

import java.util.Calendar
import java.util.TimeZone

fun Calendar.getDateMonthYear(): DateMonthYear {
    // Calendar.MONTH counts from zero, so January (0) is stored as 1.
    return DateMonthYear(this[Calendar.DATE], this[Calendar.MONTH] + 1, this[Calendar.YEAR])
}

fun getCalendar(fromMillis: Long): Calendar {
    return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        timeInMillis = fromMillis
    }
}

package com.vellazo.sdk.ui.feature.responsible_gaming

import com.vellazo.common.addDaysToCurrentDate
import java.util.Date

/**
 * Each date counts from when it is read, so from when the chosen span is saved; OneMonth counts
 * 31 days.
 */
enum class ResponsibleGamingTimeSpan(
    val displayName: String,
    private val days: Int,
) {
    OneDay(
        displayName = "One Day",
        days = 1,
    ),
    OneWeek(
        displayName = "One Week",
        days = 7,
    ),
    OneMonth(
        displayName = "One Month",
        days = 31,
    ),
    OneYear(
        displayName = "One Year",
        days = 365,
    );

    val date: Date get() = Date().addDaysToCurrentDate(days)
}

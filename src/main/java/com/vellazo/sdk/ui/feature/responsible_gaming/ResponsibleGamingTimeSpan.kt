package com.vellazo.sdk.ui.feature.responsible_gaming

import com.vellazo.common.addDaysToCurrentDate
import java.util.Date

/**
 * Dates are fixed when the enum class first loads, not when chosen; OneMonth counts 31 days.
 */
enum class ResponsibleGamingTimeSpan(
    val displayName: String,
    val date: Date,
) {
    OneDay(
        displayName = "One Day",
        date = Date().addDaysToCurrentDate(1),
    ),
    OneWeek(
        displayName = "One Week",
        date = Date().addDaysToCurrentDate(7),
    ),
    OneMonth(
        displayName = "One Month",
        date = Date().addDaysToCurrentDate(31),
    ),
    OneYear(
        displayName = "One Year",
        date = Date().addDaysToCurrentDate(365),
    ),
}

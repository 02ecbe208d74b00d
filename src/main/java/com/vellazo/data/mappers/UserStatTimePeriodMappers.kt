/*
 * Maps each domain stat period to the matching generated API enum constant; the when has no else,
 * so it must stay exhaustive to compile.
 */
package com.vellazo.data.mappers

import com.vellazo.stats.UserStatTimePeriod
import com.vellazo.type.AllowedTimePeriods

fun UserStatTimePeriod.toDTO(): AllowedTimePeriods = when (this) {
    UserStatTimePeriod.AllTime -> AllowedTimePeriods.all_time
    UserStatTimePeriod.Month -> AllowedTimePeriods.month
    UserStatTimePeriod.Week -> AllowedTimePeriods.week
    UserStatTimePeriod.Year -> AllowedTimePeriods.year
}

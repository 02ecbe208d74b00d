/*
 * Filter value of a sport and an optional schedule; defaults to allSports and a null schedule.
 */
package com.vellazo.home_landing.screens.home

import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport

data class SYWMatchupFilters(
    val sport: LucraSport = LucraSport.allSports,
    val schedule: LucraSchedule? = null
)

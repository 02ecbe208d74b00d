package com.vellazo.common.datetime

/**
 * A data class to represent a date, broken down into its month, day, and year.
 */
data class DateMonthYear(
    val date: Int,
    val month: Int,
    val year: Int,
)

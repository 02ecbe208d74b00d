package com.vellazo.stats

/**
 * Enum representing time periods to view user stats.
 */
enum class UserStatTimePeriod(val value: String){
    /**
     * value differs from the constant name; AllTime carries a space, "ALL TIME".
     */
    AllTime("ALL TIME"),
    Month("MONTH"),
    Week("WEEK"),
    Year("YEAR")
}

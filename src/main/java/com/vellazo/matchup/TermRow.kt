package com.vellazo.matchup

/**
 * Holds a title string and its description string as one row.
 */
data class TermRow(
    val title: String,
    val description: String
)

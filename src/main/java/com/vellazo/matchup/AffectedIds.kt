/*
 * Keeps two separate lists of matchup ids: affected and failed.
 */
package com.vellazo.matchup

data class AffectedIds (
    val affectedMatchupIds: List<String>,
    val failedMatchupIds: List<String>
)

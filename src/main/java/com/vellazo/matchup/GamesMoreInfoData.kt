/*
 * Holds a name, an optional description and instructions that default to null.
 */
package com.vellazo.matchup

data class GamesMoreInfoData(
    val name: String,
    val description: String?,
    val instructions: String? = null
)

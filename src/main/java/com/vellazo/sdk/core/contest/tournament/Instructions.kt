/*
 * Pairs a step number with its text; nothing here orders or checks the steps.
 */
package com.vellazo.sdk.core.contest.tournament

data class Instructions(
    val step: Int,
    val text: String
)

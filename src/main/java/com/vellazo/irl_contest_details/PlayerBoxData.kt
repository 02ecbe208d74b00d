/*
 * Holds background color lists and result text for the first user's and opponent's player boxes.
 */
package com.vellazo.irl_contest_details

import androidx.compose.ui.graphics.Color

data class PlayerBoxData(
    val firstUserBackgroundColor: List<Color>,
    val opponentUserBackgroundColor: List<Color>,
    val firstUserResult: String,
    val opponentUserResult: String
)

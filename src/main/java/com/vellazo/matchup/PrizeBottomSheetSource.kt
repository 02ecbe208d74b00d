/*
 * Lists the three origins a PrizeBottomSheetData can record in its source field.
 */
package com.vellazo.matchup

enum class PrizeBottomSheetSource {
    TOURNAMENT,
    ACHIEVEMENT,
    PROMOTION,
}

/*
 * Maps each attempt icon type to an icon from the shared icon set; the when is exhaustive over the
 * enum, so a new entry will not compile until it is given an icon.
 */
package com.vellazo.tournament_details.presentation.components

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.matchup.AttemptDetails

fun iconFromIconType(iconType: AttemptDetails.IconType): Int {
    return when (iconType) {
        AttemptDetails.IconType.FIRST_PLACE -> LucraIcons.trophyFirstPlace
        AttemptDetails.IconType.SECOND_PLACE -> LucraIcons.silverMedal
        AttemptDetails.IconType.THIRD_PLACE -> LucraIcons.bronzeMedal
        AttemptDetails.IconType.POSITION_WITH_REWARD -> LucraIcons.silverMedal
        AttemptDetails.IconType.UNKNOWN -> LucraIcons.genericMedal
        AttemptDetails.IconType.POSITION_WITHOUT_REWARD -> LucraIcons.genericMedal
    }
}

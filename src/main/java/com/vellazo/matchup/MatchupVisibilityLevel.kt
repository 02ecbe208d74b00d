/*
 * A closed set of three levels: public, private viewable and private hidden.
 */
package com.vellazo.matchup

sealed interface MatchupVisibilityLevel {

    data object Public : MatchupVisibilityLevel

    data object PrivateViewable : MatchupVisibilityLevel

    data object PrivateHidden : MatchupVisibilityLevel
}

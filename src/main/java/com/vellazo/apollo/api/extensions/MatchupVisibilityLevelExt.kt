/*
 * Maps the GraphQL visibility enum to MatchupVisibilityLevel by its raw value, ignoring case.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * Both null and unrecognised values fall back to Public.
 */
fun matchup_visibility_level_enum_enum?.parse(): MatchupVisibilityLevel = this?.let { enum ->
    when (enum.rawValue.uppercase()) {
        "PUBLIC" -> MatchupVisibilityLevel.Public
        "PRIVATE_VIEWABLE" -> MatchupVisibilityLevel.PrivateViewable
        "PRIVATE_HIDDEN" -> MatchupVisibilityLevel.PrivateHidden
        else -> MatchupVisibilityLevel.Public
    }
} ?: MatchupVisibilityLevel.Public

/*
 * Three highlight kinds; a ProfileMatchupItem holds one, or null for none.
 */
package com.vellazo.profile.matchups

enum class ProfileMatchupHighlight { POSITIVE, NEGATIVE, NEUTRAL }

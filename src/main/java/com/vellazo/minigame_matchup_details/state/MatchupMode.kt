/*
 * Two matchup variants as enum constants: one player against one, or a battle.
 */
package com.vellazo.minigame_matchup_details.state

enum class MatchupMode { OneVsOne, Battle }

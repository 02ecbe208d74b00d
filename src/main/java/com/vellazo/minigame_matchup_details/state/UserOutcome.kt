/*
 * The current user's matchup result; None when their id or group outcome is unknown.
 */
package com.vellazo.minigame_matchup_details.state

enum class UserOutcome { Won, Lost, Tied, None }

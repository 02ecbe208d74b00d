/*
 * A game filter choice identified by id and name, with optional icon.
 */
package com.vellazo.featured_games_flow.state.mvi

data class GameFilterOption(val gameId: String, val name: String, val iconUrl: String? = null)

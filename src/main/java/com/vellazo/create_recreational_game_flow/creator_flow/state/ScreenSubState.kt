/*
 * Models each screen of the game-creation flow as an immutable state, with the buy-in and reward
 * steps carrying the finished SetUpGame values forward in cachedGameState. isGeneratingGame reads
 * the generatingGame flag only from SetBuyIn and SelectReward, the two states that have one, and
 * returns false for every other state.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import com.vellazo.Reward
import com.vellazo.create_recreational_game_flow.common.state.AtStakeFormat
import com.vellazo.create_recreational_game_flow.common.state.GameFormat

/**
 * A set of states that define the proceedings of a full
 * Game-Creation Flow Journey.
 */
sealed interface ScreenSubState {

    fun isGeneratingGame(): Boolean {
        return when (this) {
            is SetBuyIn -> generatingGame
            is SelectReward -> generatingGame
            else -> false
        }
    }

    data class SetUpGame(
        val gameName: String,
        val howToWin: String,
        val howToWinDescription: String,
        val payoutDescription: String,
        val freeToPlayEnabled: Boolean,
    ) : ScreenSubState {
        /**
         * Builds the text from the formats passed in and does not read the payoutDescription
         * property; for example, Cash with TeamVTeam gives "Team splits the pot", while Reward
         * gives the same text for either game format.
         */
        fun payoutDescription(
            gameFormat: GameFormat,
            atStakeFormat: AtStakeFormat,
        ): String {
            // Both when expressions have no else branch, so a new GameFormat or AtStakeFormat
            // constant stops compilation here until it is handled.
            return when (atStakeFormat) {
                AtStakeFormat.Cash -> when (gameFormat) {
                    GameFormat.FreeForAll -> "Winner takes all"
                    GameFormat.TeamVTeam -> "Team splits the pot"
                }
                AtStakeFormat.Reward -> "Rewards & Discounts"
            }
        }
    }

    data class SetBuyIn(
        val buyInAmount: Int,
        val availableFunds: Double,
        val cachedGameState: SetUpGame,
        val generatingGame: Boolean,
        val buyInMaximum: Int,
        val sliderMax: Int,
    ) : ScreenSubState

    data class SelectReward(
        val cachedGameState: SetUpGame,
        val generatingGame: Boolean,
        val selectedReward: Reward? = null,
    ) : ScreenSubState

    data class InvitePlayers(
        val link: String,
        val copyLinkClicked: Boolean = false,
    ) : ScreenSubState

    data object Loading : ScreenSubState

    data class Error(
        val errorMessage: String,
    ) : ScreenSubState

}

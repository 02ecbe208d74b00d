/*
 * Declares asynchronous operations to create, accept and cancel recreational game matchups. Each
 * operation reports through its onResult callback with a sealed Success or Failure, and every
 * Success carries a matchup id. Creation picks what is at stake and a play style, while acceptance
 * comes in a team-based versus form and a free-for-all form.
 */
package com.vellazo.sdk.core.contest.recreational

import com.vellazo.sdk.core.contest.LucraError
import com.vellazo.sdk.core.contest.LucraMatchup
import java.io.Serializable

interface RecreationalGameInteractions {
    /**
     * minigameEnabled defaults to false, so callers that omit it create a matchup without enabling
     * a mini-game.
     */
    fun createRecreationalGame(
        gameTypeId: String,
        atStake: RewardType,
        playStyle: PlayStyle,
        minigameEnabled: Boolean = false,
        onResult: (CreateGamesMatchupResult) -> Unit
    )
    fun acceptVersusRecreationalGame(
        matchupId: String,
        teamId: String,
        lucraMatchup: LucraMatchup,
        onResult: (AcceptRecreationalGameResult) -> Unit
    )
    /**
     * Unlike the versus form, this form passes no teamId.
     */
    fun acceptFreeForAllRecreationalGame(
        matchupId: String,
        lucraMatchup: LucraMatchup,
        onResult: (AcceptRecreationalGameResult) -> Unit
    )
    fun cancelRecreationalGame(matchupId: String, onResult: (CancelGamesMatchupResult) -> Unit)

    sealed interface CreateGamesMatchupResult {
        data class Success(val matchupId: String) : CreateGamesMatchupResult
        data class Failure(val failure: LucraError) : CreateGamesMatchupResult
    }

    sealed interface CancelGamesMatchupResult {
        data class Success(val matchupId: String) : CancelGamesMatchupResult
        data class Failure(val failure: LucraError) : CancelGamesMatchupResult
    }

    sealed interface AcceptRecreationalGameResult {
        data class Success(val matchupId: String) : AcceptRecreationalGameResult
        data class Failure(val failure: LucraError) : AcceptRecreationalGameResult
    }

    sealed interface RewardType {
        /**
         * TenantReward implements java.io.Serializable while Cash does not, and bannerIconUrl,
         * disclaimer and metadata may be null.
         */
        data class TenantReward(
            val rewardId: String,
            val title: String,
            val descriptor: String,
            val iconUrl: String,
            val bannerIconUrl: String?,
            val disclaimer: String?,
            val metadata: Map<String, String>?
        ) : RewardType, Serializable
        /**
         * Cash holds only an amount as a Double, with no currency field.
         */
        data class Cash(val amount: Double) : RewardType
    }

    enum class PlayStyle {
        GroupVsGroup,
        FreeForAll
    }
}

/*
 * Describes a recreational matchup through its stake, its game details, its team layout and how it
 * is settled. Defaults make it a zero cash stake, team versus team, settled manually. The nested
 * from functions turn string codes into the enums. Team structure rejects unknown codes, while
 * settlement falls back to Manual.
 */
package com.vellazo.matchup

import com.vellazo.Reward

data class RecreationalGame (
    var gameId: String = "",
    var atStake: AtStake = AtStake.Cash(0.00),
    var game: RecreationalGameDetails? = null,
    var teamStructure: TeamStructure = TeamStructure.TeamVTeam,
    var settlementType: SettlementType = SettlementType.Manual
) : TopLevelMatchupSubType {
    /**
     * Returns the same fixed string for every instance, whatever its fields hold.
     */
    override val name: String get() = "RecreationalGame"
    /**
     * A stake is either a cash buy-in or a Reward, and because the type is sealed, a when over it
     * needs no else branch.
     */
    sealed interface AtStake {
        data class Cash(val buyInAmount: Double): AtStake
        data class TenantReward(val reward: Reward): AtStake
    }
    enum class TeamStructure() {
        TeamVTeam,
        FreeForAll;
        companion object {
            /**
             * Throws IllegalArgumentException for any code except the two listed, so callers must
             * handle unknown input.
             */
            fun from(value: String): TeamStructure =
                when (value) {
                    "GROUP_VS_GROUP" -> TeamVTeam
                    "FREE_FOR_ALL" -> FreeForAll
                    else -> throw IllegalArgumentException("Unsupported team structure: $value")
                }
        }
    }

    enum class SettlementType() {
        Automated,
        Manual;
        companion object {
            /**
             * Matching is case-sensitive, so null, unknown codes and even "automated" all yield
             * Manual instead of throwing.
             */
            fun from(value: String?): SettlementType =
                when (value) {
                    "AUTOMATED" -> Automated
                    "MANUAL" -> Manual
                    else -> Manual
                }
        }
    }
}

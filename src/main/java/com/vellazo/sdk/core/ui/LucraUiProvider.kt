package com.vellazo.sdk.core.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vellazo.LucraNavigationDestination
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.sdk.core.achievement.LucraAchievement
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.core.reward.LucraTournamentReward
import java.io.Serializable

/**
 * Every provider is also a LucraFlowInterceptor and a LucraFlowDismisser.
 */
interface LucraUiProvider : LucraFlowInterceptor, LucraFlowDismisser {

    /**
     * The listener which receives lucra navigation callbacks.
     */
    var lucraFlowListener: LucraFlowListener


    /**
     * Sets the LucraSdkGraph for the Ui Provider.
     */
    fun setLucraSdkGraph(graph: LucraSdkGraph)

    /**
     * Registers a flow hosted by a fragment.
     */
    fun addLucraFlowFromFragment(lucraFlow: LucraFlow)

    /**
     * Unregisters a flow hosted by a fragment.
     */
    fun removeLucraFlowFromFragment(lucraFlow: LucraFlow)

    /**
     * Copies the tracked references from another provider.
     *
     * @param lucraUiProvider The provider to copy the references from
     */
    fun copyReferencesFrom(lucraUiProvider: LucraUiProvider)
    /**
     * Closes the full screen flows that remain in the given fragment manager.
     *
     * @param fragmentManager The current fragment manager.
     */
    fun closeFullScreenLucraFlows(fragmentManager: FragmentManager)

    /**
     * Flows can be obtained as a Composable, a View, a Fragment or a DialogFragment.
     */
    @Composable
    @Throws(IllegalStateException::class)
    fun GetLucraFlowComposable(lucraFlow: LucraFlow)

    @Throws(IllegalStateException::class)
    fun getLucraFlowView(context: Context, lucraFlow: LucraFlow): View

    @Throws(IllegalStateException::class)
    fun getLucraComponent(context: Context, lucraComponent: LucraComponent): View

    @Throws(IllegalStateException::class)
    fun getLucraDialogFragment(lucraFlow: LucraFlow): DialogFragment
    @Throws(IllegalStateException::class)
    fun getLucraFragment(lucraFlow: LucraFlow): Fragment

    /**
     * Retrieves a DialogFragment that displays the reward sheet
     *
     * @param seedRewards the rewards to use, default to null
     */
    @Throws(IllegalStateException::class)
    fun getRewardSheetDialogFragment(seedRewards: UserCombinedRewards? = null): DialogFragment

    /**
     * Backdrop around Compose content; by default the content is shown as is.
     */
    @Composable
    fun LucraBackdrop(content: @Composable () -> Unit) = content.invoke()

    /**
     * Identifies a Lucra flow that can be launched.
     */
    sealed interface LucraFlow : Serializable {
        data object Login : LucraFlow {
            override val requiresAuth: Boolean = false
        }

        data object PublicFeed : LucraFlow {
            override val requiresAuth: Boolean = false
        }

        data object Tournaments : LucraFlow

        // Keeps the default requiresAuth of true, unlike CreateGamesMatchup, which opts out.
        data class CreateGamesMatchupById(
            val gameId: String
        ) : LucraFlow

        data object CreateSportsMatchup : LucraFlow


        data object Wallet : LucraFlow
        data object WithdrawFunds : LucraFlow
        data object AddFunds : LucraFlow
        data object TransactionHistory : LucraFlow


        data object Profile : LucraFlow

        data object DemographicForm : LucraFlow

        data object CustomerSupport : LucraFlow

        data object Achievements : LucraFlow

        data object Notifications : LucraFlow

        // LucraFlow is Serializable, so serializing this flow also serializes the list, and each
        // reward must be serializable too.
        data class ClaimRewards(val rewards: List<LucraTournamentReward>) : LucraFlow

        // Same as ClaimRewards: each achievement in the list must be serializable when the flow
        // is.
        data class ClaimAchievementRewards(val achievements: List<LucraAchievement>) : LucraFlow

        data object VerifyIdentity : LucraFlow

        data object ResponsibleGaming : LucraFlow

        // Unlike its replacement's default, this keeps requiresAuth false as MatchupDetails does.
        @Deprecated("Use MatchupDetails instead", replaceWith = ReplaceWith("MatchupDetails"))
        data class TournamentDetails(
            val tournamentId: String,
        ) : LucraFlow {
            override val requiresAuth: Boolean = false
        }

        // Keeps the default requiresAuth of true, while MatchupDetails overrides it to false.
        @Deprecated("Use MatchupDetails instead", replaceWith = ReplaceWith("MatchupDetails"))
        data class GamesMatchupDetails(
            val matchupId: String
        ) : LucraFlow

        data class MinigameMatchupDetails(
            val matchupId: String
        ) : LucraFlow

        data class MatchupDetails(
            val matchupId: String
        ) : LucraFlow {
            override val requiresAuth: Boolean = false
        }

        data object HandshakeTOS : LucraFlow {
            override val requiresAuth: Boolean = false
        }

        data class HomePage(
            val locationId: String? = null,
        ): LucraFlow {
            override val requiresAuth: Boolean = false
        }

        data object MinigamesHome : LucraFlow {
            override val requiresAuth: Boolean = false
        }

        /**
         * Flow to an arbitrary navigation destination, optionally with a route.
         */
        class Dynamic(
            val destination: LucraNavigationDestination,
            val route: String? = null,
        ): LucraFlow, Serializable {
            /**
             * Prints destination.destination rather than the destination object, keeping the
             * string to the destination value and the route.
             */
            override fun toString(): String =
                "Dynamic(destination=${destination.destination}, route=$route)"

            /**
             * Dynamic is a plain class, so equality is written out here: two instances are equal
             * only when both destination and route match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The exact runtime class must match, so a Dynamic never equals another LucraFlow
                // with the same fields.
                if (javaClass != other?.javaClass) return false
                other as Dynamic
                if (destination != other.destination) return false
                if (route != other.route) return false
                return true
            }

            /**
             * Must stay consistent with equals by hashing the same two fields. A null route
             * contributes 0, so the result is 31 * destination.hashCode().
             */
            override fun hashCode(): Int {
                var result = destination.hashCode()
                result = 31 * result + (route?.hashCode() ?: 0)
                return result
            }
        }

        data object MinigamesRewards : LucraFlow

        data object MinigamesProfile : LucraFlow

        data class CreateGamesMatchup(
            val locationId: String? = null,
        ) : LucraFlow {
            override val requiresAuth: Boolean = false
        }

        /**
         * Padding registered for this flow, or a default padding if none is stored
         */
        val safePadding: FlowSafePadding
            get() = FlowSafePaddingStore[this] ?: FlowSafePadding()

        // Every flow requires auth unless it overrides this. Only Login, PublicFeed,
        // TournamentDetails, MatchupDetails, HandshakeTOS, HomePage, MinigamesHome and
        // CreateGamesMatchup override it to false.
        val requiresAuth: Boolean
            get() = true

        /**
         * Deserialization hook; keeps the deserialized instance.
         */
        fun readResolve(): Any = this

        // Keeps the default requiresAuth of true. The amount and matchupId fields may be null.
        data class MiniGame(
            val gameId: String,
            val gameMode: LucraMiniGameMode,
            val amount: Double? = null,
            val matchupId: String? = null,
            val handlePostNavigation: Boolean = false,
        ) : LucraFlow
    }

    /**
     * A component provided to attach widgets to
     */
    sealed interface LucraComponent {
        /**
         * Each component takes a launchFlow callback that accepts the LucraFlow to open.
         */
        class RecommendedMatchups(val launchFlow: (LucraFlow) -> Unit) : LucraComponent
        class MiniPublicFeed(
            val playerIds: List<String> = listOf(),
            val launchFlow: (LucraFlow) -> Unit
        ) : LucraComponent

        class FloatingActionButton(val launchFlow: (LucraFlow) -> Unit) : LucraComponent
        class ContestCard(
            val contestId: String = "",
            val launchFlow: (LucraFlow) -> Unit
        ) : LucraComponent

        class ProfilePill(val launchFlow: (LucraFlow) -> Unit) : LucraComponent
    }

    /**
     * Handle a deeplink string.
     * Returns the LucraFlow if it can be extracted, null otherwise
     * @param uriString The DeepLink raw Uri
     */
    fun handleDeeplink(uriString: String): LucraFlow?

    /**
     * Releases the resources held by the provider.
     */
    fun release()
}

package com.vellazo.flows.tournament

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.achievement.AchievementInteractions.GetUserAchievementsResult
import com.vellazo.sdk.core.achievement.LucraAchievement
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.core.reward.LucraTournamentReward
import com.vellazo.sdk.core.reward.RewardInteractions.GetUserTournamentRewardsResult
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.testing.SdkHost
import com.vellazo.testing.ShadowFusedLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Tournament, mini-game and reward flows opened as a host does, through
 * LucraClient().GetLucraFlowComposable, against the backend stand-in. Its generated values are the
 * names of the fields they fill ("title", "description", "username"), so those texts on screen are
 * what the stand-in answered; rows a test stores in the stand-in (by id, or as the document of a
 * Forge path) are what it answers for them. A PNG of each start screen goes under shots.dir.
 * Joins and game starts go through the geolocation check: the device gets a location
 * (ShadowFusedLocation) and the check ends at the VelveTec stand-in, whose licence never validates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowFusedLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TournamentFlowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost

    @Before
    fun start() {
        host = SdkHost()
    }

    @After
    fun stop() = host.stop()

    private fun click(text: String) {
        compose.onAllNodesWithText(text, ignoreCase = true, useUnmergedTree = true).onFirst().performClick()
        compose.mainClock.advanceTimeBy(300)
    }

    /** Runs the click action of the button showing [text], which may lie below the window in a sheet that scrolls. */
    private fun press(text: String) {
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(300)
    }

    /** The claim sheets are dialogs, windows of their own: their start screen's PNG is the dialog window's. */
    private fun sheetPng(name: String) {
        ShadowDialog.getLatestDialog()?.window?.let { SdkHost.savePng(it, name) }
    }

    /** Signs in and completes, by the demographic form, the profile (email, date of birth, zip) that joins and games require. */
    private fun signInWithProfile(): LucraClient = host.initialize().also { client ->
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            host.signIn(client)
            host.completeProfile(client, "Ada", "ada@example.com")
        }
    }

    private fun achievements(client: LucraClient): List<LucraAchievement> = host.onIoWithMainLooper {
        host.result<GetUserAchievementsResult>("getUserAchievements") { cb -> client.getUserAchievements(onResult = cb) }
    }.let { (it as GetUserAchievementsResult.Success).achievements }

    private fun rewards(client: LucraClient): List<LucraTournamentReward> = host.onIoWithMainLooper {
        host.result<GetUserTournamentRewardsResult>("getUserTournamentRewards") { cb -> client.getUserTournamentRewards(onResult = cb) }
    }.let { (it as GetUserTournamentRewardsResult.Success).rewards }

    /** What the stand-in answers when every geolocation attempt ends at its licence refusal. */
    private val licenceRefused = "We were unable to verify your location"

    @Test
    fun tournamentsListsTheStandInsTournamentAndViewOpensItsDetails() {
        host.initializeAndSignIn()
        SdkHost.open(compose, LucraFlow.Tournaments, "Tournaments", "Tournaments List", "title", "description", "Buy in: 1")
        click("VIEW TOURNAMENT")
        SdkHost.waitFor(compose, "TOURNAMENT DETAILS", "LEADERBOARD")
    }

    @Test
    fun tournamentDetailsShowsTheStandInsTournamentAndJoinEndsAtTheLicenceCheck() {
        val id = "7a3e0d52-4c1b-4f5e-9b0a-2f6c8d1e3b47"
        // A free, open tournament the user has not joined yet.
        host.backend.store.write(id, mapOf("free_buy_in" to true, "buy_in_amount_numeric" to 0, "can_join_tournament" to true, "max_participants" to 100, "user_leaderboard_row" to null))
        signInWithProfile()
        ShadowFusedLocation.enable(host.app)
        SdkHost.open(compose, LucraFlow.TournamentDetails(id), "TournamentDetails",
            "TOURNAMENT DETAILS", "title", "description", "LEADERBOARD", "HOW TO PLAY", "Join")
        click("Join")
        SdkHost.waitFor(compose, "I'm in")
        press("I'm in")
        SdkHost.waitFor(compose, licenceRefused, timeoutMs = 60_000)
    }

    @Test
    fun tournamentDetailsWithoutAnIdShowsUnavailable() {
        // Signed in: opened signed out, the start destination is navigated to before the nav graph is set (see report).
        host.initializeAndSignIn()
        SdkHost.open(compose, LucraFlow.TournamentDetails(""), "TournamentDetails-no-id", "Tournament is unavailable")
    }

    @Test
    fun minigamesHomeShowsTheStandInsGames() {
        host.initializeAndSignIn()
        SdkHost.open(compose, LucraFlow.MinigamesHome, "MinigamesHome", "description", "PLAY", "USERNAME")
    }

    @Test
    fun minigamesRewardsShowsEveryStandInAchievementEarned() {
        host.initializeAndSignIn()
        SdkHost.open(compose, LucraFlow.MinigamesRewards, "MinigamesRewards", "Rewards", "ALL ACHIEVEMENTS EARNED")
    }

    @Test
    fun minigamesProfileShowsTheStandInsUserAndMatchups() {
        host.initializeAndSignIn()
        SdkHost.open(compose, LucraFlow.MinigamesProfile, "MinigamesProfile", "Profile", "username", "Matches", "GAMES", "TOURNAMENTS")
    }

    @Test
    fun miniGameStartEndsAtTheLicenceCheck() {
        signInWithProfile()
        ShadowFusedLocation.enable(host.app)
        SdkHost.open(compose, LucraFlow.MiniGame("game-1", LucraMiniGameMode.Practice), "MiniGame", "Loading practice session")
        SdkHost.waitFor(compose, licenceRefused, timeoutMs = 60_000)
    }

    @Test
    fun minigameMatchupDetailsShowsTheStandInsMinigameMatchup() {
        val id = "5b1f2c3d-6e7f-4a8b-9c0d-1e2f3a4b5c6d"
        host.backend.store.write(id, mapOf("type" to "RECREATIONAL_GAME", "minigame_enabled" to true))
        host.initializeAndSignIn()
        SdkHost.open(compose, LucraFlow.MinigameMatchupDetails(id), "MinigameMatchupDetails", "Matchup", "Prize pool", "username")
    }

    @Test
    fun achievementsShowsTheStandInsAchievementAndClaimReachesIt() {
        // The user's achievement list: earned, not claimed yet, paying a discount code.
        host.backend.store.write("api/user/achievements", mapOf("isEarned" to true, "claimedAt" to null, "config" to mapOf("code" to "ACHIEVE10")))
        val client = host.initializeAndSignIn()
        val achievement = achievements(client).single()
        SdkHost.open(compose, LucraFlow.Achievements, "Achievements", "Achievements", "title", "description", "Claim")
        click("Claim")
        SdkHost.waitFor(compose, "REWARD EARNED", "CLAIM NOW")
        // Claiming marks it viewed and claimed: two writes for its id.
        SdkHost.waitUntil(compose, "the achievement marked viewed and claimed") {
            host.backend.store.idsWith("userAchievementId", achievement.id).size == 2
        }
    }

    @Test
    fun claimRewardsShowsTheStandInsRewardAndClaimReachesIt() {
        val client = host.initializeAndSignIn()
        // The catalog item of the user's tournament reward pays a discount code.
        host.backend.store.write(rewards(client).first().reward!!.id, mapOf("config" to mapOf("code" to "TOURNEY10")))
        val reward = rewards(client).first()
        val flow = LucraFlow.ClaimRewards(listOf(reward))
        SdkHost.open(compose, flow, "ClaimRewards", "REWARD EARNED", "Tournament", reward.reward!!.title, "CLAIM NOW")
        sheetPng("ClaimRewards")
        press("CLAIM NOW")
        // Shown, it was marked viewed; claimed, marked claimed: two writes for its reward id.
        SdkHost.waitUntil(compose, "the reward marked viewed and claimed") {
            host.backend.store.idsWith("rewardId", reward.rewardId).size == 2 && host.dismissed.isNotEmpty()
        }
        assertEquals(listOf<LucraFlow>(flow), host.dismissed)
    }

    @Test
    fun claimAchievementRewardsShowsAnAchievementWithoutARedeemableReward() {
        val client = host.initializeAndSignIn()
        val earned = achievements(client)
        assertTrue(earned.isNotEmpty())
        SdkHost.open(compose, LucraFlow.ClaimAchievementRewards(earned), "ClaimAchievementRewards",
            "REWARD EARNED", "Achievement", "title", "We're having some issues right now")
        sheetPng("ClaimAchievementRewards")
    }
}

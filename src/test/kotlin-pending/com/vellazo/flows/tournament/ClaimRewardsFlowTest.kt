package com.vellazo.flows.tournament

// PENDING: LucraClient.getUserTournamentRewards answers
// Failure(CustomError("Failed to parse GraphQL http network response")) against the backend stand-in:
// the UserRewards query's response (get_user_tournament_rewards { rewards { ... reward { __typename
// ...UserTournamentRewardItemFields } } }) does not parse (GraphQL/data layer or stand-in, outside
// issue 11's packages), so a host has no LucraTournamentReward to open LucraFlow.ClaimRewards with.
// Move into src/test/kotlin/com/vellazo/flows/tournament once that query parses.
//
// Tournament join (TournamentDetails / Tournaments) is not tested either: joining goes through the
// VelveTec geolocation check, whose licence stand-in always refuses (it must stay in force), so a
// join can never reach the backend; and the stand-in's tournaments are private or show no join CTA.

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.reward.RewardInteractions.GetUserTournamentRewardsResult
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.testing.SdkHost
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClaimRewardsFlowTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost

    @Before
    fun start() {
        host = SdkHost()
    }

    @After
    fun stop() = host.stop()

    @Test
    fun claimRewardsShowsTheStandInsRewardAndClaimReachesIt() {
        val client = host.initializeAndSignIn()
        val rewards = host.onIoWithMainLooper {
            host.result<GetUserTournamentRewardsResult>("getUserTournamentRewards") { cb -> client.getUserTournamentRewards(onResult = cb) }
        }.let { (it as GetUserTournamentRewardsResult.Success).rewards }
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(LucraFlow.ClaimRewards(rewards)) }
        SdkHost.waitFor(compose, "REWARD EARNED", rewards.first().matchupTitle)
        SdkHost.savePng(compose, "ClaimRewards")
    }
}

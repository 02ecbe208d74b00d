package com.vellazo.flows

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.auth0.android.authentication.AuthenticationAPIClient
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * Each flow opened through LucraClient.GetLucraFlowComposable in a host activity, against the
 * backend stand-in, shows its start screen; a PNG of it goes under shots.dir.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlowStartScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: FlowHost

    @Before
    fun start() {
        host = FlowHost()
    }

    @After
    fun stop() = host.release()

    /** Opens [flow] as a host does and waits until every text in [expected] shows; saves the PNG. */
    private fun open(flow: LucraFlow, name: String, vararg expected: String) {
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
        try {
            waitFor(*expected)
        } finally {
            runCatching { FlowHost.savePng(compose, name) }.onFailure { println("PNG $name: $it") }
        }
    }

    private fun shows(text: String) =
        compose.onAllNodesWithText(text, substring = true, ignoreCase = true, useUnmergedTree = true)
            .fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(vararg expected: String) {
        val shown = { expected.isNotEmpty() && expected.all(::shows) }
        val deadline = System.currentTimeMillis() + if (expected.isEmpty()) 8_000 else 25_000
        while (!shown() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeBy(100)
            FlowHost.pumpUntil { true }
            Thread.sleep(20)
        }
        compose.mainClock.advanceTimeBy(500)
        FlowHost.pumpUntil { true }
        check(shown()) {
            "${expected.toList()} did not show:\n" + compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE)
        }
    }

    @Test
    fun loginShowsTheBackendsRefusalOfAWrongCode() {
        open(LucraFlow.Login, "Login-wrong-code", "Continue")
        compose.onNode(hasSetTextAction()).performTextInput("3125551234")
        compose.mainClock.advanceTimeBy(500)
        compose.onAllNodesWithText("Continue", ignoreCase = true).onFirst().performClick()
        FlowHost.pumpUntil { AuthenticationAPIClient.lastSmsCode("+13125551234") != null }
        waitFor("Resend")
        compose.onNode(hasSetTextAction()).performTextInput("000000")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor("Incorrect code sent")
        FlowHost.savePng(compose, "Login-wrong-code")
    }

    @Test fun login() = open(LucraFlow.Login, "Login", "Continue")

    @Test fun publicFeed() = open(LucraFlow.PublicFeed, "PublicFeed")

    @Test fun homePage() = open(LucraFlow.HomePage(), "HomePage")

    @Test fun createGamesMatchup() {
        host.client.setDeeplinkTransformer { it }
        open(LucraFlow.CreateGamesMatchup(), "CreateGamesMatchup")
    }

    @Test fun minigamesHome() = open(LucraFlow.MinigamesHome, "MinigamesHome")

    @Test fun profile() { host.signIn(); open(LucraFlow.Profile, "Profile") }

    @Test fun wallet() { host.signIn(); open(LucraFlow.Wallet, "Wallet") }

    @Test fun addFunds() { host.signIn(); open(LucraFlow.AddFunds, "AddFunds") }

    @Test fun withdrawFunds() { host.signIn(); open(LucraFlow.WithdrawFunds, "WithdrawFunds") }

    @Test fun tournaments() { host.signIn(); open(LucraFlow.Tournaments, "Tournaments") }

    @Test fun notifications() { host.signIn(); open(LucraFlow.Notifications, "Notifications") }

    @Test fun demographicForm() { host.signIn(); open(LucraFlow.DemographicForm, "DemographicForm") }

    @Test fun verifyIdentity() { host.signIn(); open(LucraFlow.VerifyIdentity, "VerifyIdentity") }

    @Test fun transactionHistory() { host.signIn(); open(LucraFlow.TransactionHistory, "TransactionHistory") }

    @Test fun achievements() { host.signIn(); open(LucraFlow.Achievements, "Achievements") }
}

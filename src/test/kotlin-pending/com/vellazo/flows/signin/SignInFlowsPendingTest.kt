package com.vellazo.flows.signin

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.vellazo.account_detail.navigation.AccountDetailDestination
import com.vellazo.common.Success
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.testing.SdkHost
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * Issue 8's flows opened as a host opens them, LucraClient().GetLucraFlowComposable(flow), against
 * the backend stand-in and the Auth0 sign-in stand-in: each start screen, what it shows from the
 * backend, and its main action reaching the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1400dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/*
 * Parked: these do not pass yet (run of SignInFlowsTest, issue 8). Why, one line each:
 * - handshakeTos: the HandshakeTOS dialog never lets Compose go idle ("Compose did not get idle after 60 SECONDS"
 *   in fetchSemanticsNodes) on a tall screen; on the default 320x470 screen it opened (PNG saved) but the run
 *   then failed on work left queued after LucraClient.release (LucraUiSdkViewModel.onExitRequested -> LucraClient()).
 * - demographicFormSubmitReachesTheBackend: Play Now answers "Failed to update user information. Try again."
 *   DemographicInteractionsImpl.validateUserState reads privateInfo.accountStatus, which the stand-in fills with
 *   the enum's first value (a not-allowed status), so the form is refused before the mutation.
 * - verifyIdentitySubmitReachesTheBackend: the State picker (DropdownMenu in IdentityFormScreen) does not open
 *   from a click on its "State" label, so the form keeps "State selection is required".
 * - login's host-visible user: after the code the session lands (authManager.userId) but observeSDKUser gave no
 *   Success within 25 s, the code screen keeps its spinner; SignInFlowsTest.login asserts the session only.
 */
class SignInFlowsPendingTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private lateinit var host: SdkHost

    @Before fun start() { host = SdkHost() }
    @After fun stop() { runCatching { compose.activityRule.scenario.close() }; host.stop() }

    private fun open(flow: LucraFlow, vararg expected: String) {
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
        waitFor(*expected)
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 25_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            compose.mainClock.advanceTimeBy(100)
            SdkHost.pumpUntil { true }
            Thread.sleep(20)
        }
    }

    private fun waitFor(vararg texts: String) = waitUntil(texts.toList().toString()) { texts.all { SdkHost.shows(compose, it) } }
    private fun click(text: String) { compose.onAllNodesWithText(text, ignoreCase = true).onFirst().performClick(); compose.mainClock.advanceTimeBy(300) }
    private fun field(hint: String) = compose.onNode(hasSetTextAction() and hasText(hint, substring = true))
    private fun configure(client: LucraClient, user: SDKUser) = host.onIoWithMainLooper {
        host.result<SDKUserResult>("configure", settled = { it !is SDKUserResult.Loading }) { client.configure(user, it) }
    }

    @Test
    fun handshakeTos() {
        val client = host.initialize()
        // The partner's session token, a JWT whose subject the Auth0 exchange reads.
        val token = listOf("""{"alg":"none"}""", """{"sub":"partner-user-7"}""")
            .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        client.registerHandshakeAuthTokenProvider { token }
        var user: SDKUser? = null
        client.observeSDKUser { if (it is SDKUserResult.Success) user = it.sdkUser }
        open(LucraFlow.HandshakeTOS, "TERMS OF SERVICE", "Continue")

        compose.onNode(isToggleable()).performClick()
        click("Continue")
        // Agreeing resubmits the exchange with tos_accepted: the stand-in signs the partner's user in.
        waitUntil("the handshake user") { user != null }
        waitUntil("the flow's exit") { LucraFlow.HandshakeTOS in host.dismissed }
    }

    @Test
    fun demographicFormSubmitReachesTheBackend() {
        val client = host.initializeAndSignIn()
        configure(client, SDKUser(email = "ada@example.com", zip = "60601"))
        open(LucraFlow.DemographicForm, "Play Now", "ada@example.com")
        field("Date of Birth").performTextInput("12091990")
        click("Play Now")
        waitUntil("the form in the backend") { host.backend.store.idsWith("zip", "60601").size > 1 }
    }

    @Test
    fun verifyIdentitySubmitReachesTheBackend() {
        val client = host.initializeAndSignIn()
        configure(client, SDKUser(firstName = "Ada", lastName = "Lovelace"))
        open(LucraFlow.VerifyIdentity, "Submit", "Ada")
        field("Email").performTextReplacement("ada@example.com")
        field("Date of Birth").performTextInput("12101990")
        click("State")
        click("Illinois")
        click("Submit")
        waitUntil("the identity in the backend") { host.backend.store.idsWith("email", "ada@example.com").isNotEmpty() }
    }
}

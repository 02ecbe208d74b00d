package com.vellazo.flows.signin

import android.app.Application
import android.os.Looper
import android.os.MessageQueue
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.view.children
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/**
 * The sign-in and account flows opened as a host opens them, LucraClient().GetLucraFlowComposable(flow), against
 * the backend stand-in and the Auth0 sign-in stand-in: each start screen, what it shows from the
 * backend, and its main action reaching the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInFlowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost
    private var idleLayout: MessageQueue.IdleHandler? = null

    @Before
    fun start() {
        host = SdkHost()
    }

    @After
    fun stop() {
        // The flow's screens go before the client is released, so no work they left queued runs against a released client.
        runCatching { compose.activityRule.scenario.close() }
        idleLayout?.let { Looper.getMainLooper().queue.removeIdleHandler(it) }
        host.stop()
    }

    private fun open(flow: LucraFlow, name: String, vararg expected: String) = SdkHost.open(compose, flow, name, *expected)

    private fun waitUntil(what: String, done: () -> Boolean) = SdkHost.waitUntil(compose, what, done = done)

    private fun waitFor(vararg texts: String) = SdkHost.waitFor(compose, *texts)

    private fun click(text: String) {
        compose.onAllNodesWithText(text, ignoreCase = true).onFirst().performClick()
        compose.mainClock.advanceTimeBy(300)
    }

    private fun field(hint: String) = compose.onNode(hasSetTextAction() and hasText(hint, substring = true))

    /** Writes [user]'s profile through the client, so the backend holds values the screens then read. */
    private fun configure(client: LucraClient, user: SDKUser) = host.onIoWithMainLooper { host.configure(client, user) }

    private fun enterPhone(phone: String) {
        // The field shows once the stored number has been looked up.
        waitUntil("the phone field") { compose.onAllNodes(hasSetTextAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(phone)
        compose.mainClock.advanceTimeBy(500)
        click("Continue")
        waitUntil("the SMS code") { runCatching { host.lastCode(phone) }.isSuccess }
        waitFor("Resend")
    }

    @Test
    fun login() {
        val client = host.initialize()
        open(LucraFlow.Login, "Login", "Continue")

        enterPhone("3125551234")
        compose.onNode(hasSetTextAction()).performTextInput(host.lastCode("3125551234"))
        compose.onNode(hasSetTextAction()).performImeAction()

        // The code the Auth0 stand-in sent signs in: the client holds the session's user.
        val userId = client.getSdkGraph().authManager.userId
        waitUntil("the signed-in session") { (userId.value as? Success)?.invoke() != null }
        var user: SDKUser? = null
        client.observeSDKUser { if (it is SDKUserResult.Success) user = it.sdkUser }
        waitUntil("the host-visible user") { user != null }
    }

    /**
     * Robolectric draws no frames, and Compose lays out at draw what a window's second measure left
     * pending (a dialog's window is measured twice, so its links text relayouts then): each time
     * the main looper goes idle, every window's compose root does that layout, as the draw would.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layoutComposeRootsWhenIdle() = MessageQueue.IdleHandler {
        fun View.roots(): Sequence<ViewRootForTest> =
            if (this is ViewRootForTest) sequenceOf(this) else (this as? ViewGroup)?.children?.flatMap { it.roots() }.orEmpty()
        WindowManagerGlobal.getInstance().windowViews.flatMap { it.roots() }.forEach { it.measureAndLayoutForTest() }
        true
    }.also { idleLayout = it; Looper.getMainLooper().queue.addIdleHandler(it) }

    @Test
    fun handshakeTos() {
        layoutComposeRootsWhenIdle()
        val client = host.initialize()
        // The partner's session token, a JWT whose subject the Auth0 exchange reads.
        val token = listOf("""{"alg":"none"}""", """{"sub":"partner-user-7"}""")
            .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        client.registerHandshakeAuthTokenProvider { token }
        var user: SDKUser? = null
        client.observeSDKUser { if (it is SDKUserResult.Success) user = it.sdkUser }
        open(LucraFlow.HandshakeTOS, "HandshakeTOS", "TERMS OF SERVICE", "Continue")
        // The terms are a dialog, a window of its own: its PNG is the start screen's.
        SdkHost.savePng(ShadowDialog.getLatestDialog().window!!, "HandshakeTOS")

        compose.onNode(isToggleable()).performClick()
        click("Continue")
        // Agreeing resubmits the exchange with tos accepted: the Auth0 stand-in signs the partner's user in.
        waitUntil("the handshake user") { user != null }
        waitUntil("the flow's exit") { LucraFlow.HandshakeTOS in host.dismissed }
    }

    @Test
    fun loginShowsTheBackendsRefusalOfAWrongCode() {
        host.initialize()
        open(LucraFlow.Login, "Login-wrong-code", "Continue")
        enterPhone("3125551234")
        compose.onNode(hasSetTextAction()).performTextInput("000000")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor("Incorrect code sent")
    }

    @Test
    fun demographicForm() {
        val client = host.initializeAndSignIn()
        configure(client, SDKUser(email = "ada@example.com", zip = "60601"))
        open(LucraFlow.DemographicForm, "DemographicForm", "Play Now", "ada@example.com")

        // The form checks its required fields: with no email Play Now stays off.
        field("ada@example.com").performTextClearance()
        compose.mainClock.advanceTimeBy(300)
        compose.onAllNodesWithText("Play Now").onFirst().assertIsNotEnabled()

        // Filled in, the form goes to the backend.
        field("Email").performTextInput("grace@example.com")
        field("Date of Birth").performTextInput("12091990")
        click("Play Now")
        // The main looper alone moves on while the SDK submits: the form's own 10 s wait for the
        // answer would otherwise run out on the test clock first.
        SdkHost.pumpUntil(60_000) { host.backend.store.idsWith("email", "grace@example.com").isNotEmpty() }
    }

    @Test
    fun verifyIdentity() {
        val client = host.initializeAndSignIn()
        configure(client, SDKUser(firstName = "Ada", lastName = "Lovelace"))
        open(LucraFlow.VerifyIdentity, "VerifyIdentity", "Submit", "Ada", "Lovelace")

        // The form holds the backend's profile; what it lacks is refused before anything is sent.
        waitFor("city", "zip")
        click("Submit")
        waitFor("Please enter a valid date of birth.", "State selection is required")

        // Completed, the form goes to the backend's verification.
        field("City").performTextReplacement("Chicago")
        field("Zip Code").performTextReplacement("60601")
        field("Date of Birth").performTextInput("12101990")
        field("Email").performTextReplacement("ada@example.com")
        // The state picker is a disabled text field under a clickable: its label's node takes the tap.
        compose.onNode(hasClickAction() and hasText("State")).performClick()
        // Arizona is within the menu's first screen (a scroll would wait on the paused clock).
        waitFor("Arizona")
        compose.onNode(hasClickAction() and hasText("Arizona")).performClick()
        waitUntil("the picked state") { compose.onAllNodes(hasText("AZ")).fetchSemanticsNodes().isNotEmpty() }
        click("Submit")
        waitUntil("the identity in the backend") { host.backend.store.idsWith("city", "Chicago").isNotEmpty() }
    }

    @Test
    fun responsibleGaming() {
        host.initializeAndSignIn()
        // The stand-in's user settings hold no running exclusion: the form to set one shows.
        open(LucraFlow.ResponsibleGaming, "ResponsibleGaming", "Self-exclusion", "Select a time span")

        click("Select a time span")
        click("One Week")
        compose.onNode(isToggleable()).performClick()
        click("Confirm")
        waitFor("Are you sure?")
        // The week counts from the confirmation, not from when the time spans were first listed.
        Thread.sleep(2_000)
        val earliestEnd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 7) }.time)
        click("Confirm Self-exclusion")
        waitFor("Self-exclusion Active")
        assertTrue(host.backend.store.idsWith("value", "true").isNotEmpty())
        val end = host.backend.store.find(mapOf("name" to "USER_SELF_EXCLUDED", "value" to "true")).single()["expiration_datetime"] as String
        assertTrue("$end is before $earliestEnd", end >= earliestEnd)
    }

    @Test
    fun accountDetail() {
        val client = host.initializeAndSignIn()
        configure(client, SDKUser(firstName = "Ada", lastName = "Lovelace", city = "Chicago"))
        open(LucraFlow.Dynamic(AccountDetailDestination, AccountDetailDestination.route), "AccountDetail",
            "Profile Information", "Ada", "Lovelace", "Chicago")

        // First and last name are locked; the address can change.
        field("Chicago").performTextReplacement("Evanston")
        click("SAVE")
        waitFor("Your information has been updated")
        assertTrue(host.backend.store.idsWith("city", "Evanston").isNotEmpty())
    }

}

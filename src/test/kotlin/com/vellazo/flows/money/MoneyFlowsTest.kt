package com.vellazo.flows.money

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.testing.SdkHost
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The money flows (wallet, add funds, withdraw funds, transaction history) opened as a host opens
 * them, through LucraClient().GetLucraFlowComposable, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyFlowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost

    @Before
    fun start() {
        host = SdkHost()
        // Money moves only after the location prompt: location is on and granted.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(host.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    @After
    fun stop() = host.stop()

    @Test
    fun walletShowsTheBackendBalanceAndDepositOpensAddFunds() {
        signInVerifiedUser(balance = 125.5)
        open(LucraFlow.Wallet, "Wallet", "\$125.50", "Deposit", "Withdraw", "Transaction History")
        click("Deposit")
        SdkHost.waitFor(compose, "Add Funds", "Deposit Funds", "Select Deposit Method")
    }

    @Test
    fun addFundsChecksTheDepositMethodThenPayPalGoesThroughTheGeolocationCheck() {
        signInVerifiedUser(balance = 125.5)
        open(LucraFlow.AddFunds, "AddFunds", "Add Funds", "Deposit Funds", "Select Deposit Method")
        waitGone("Loading...")
        // No deposit method chosen yet: the screen says so instead of depositing.
        click("Deposit Funds")
        SdkHost.waitFor(compose, "Error depositing funds", "Please fill out all the deposit information.")
        click("Ok", exact = true)
        click("Select Deposit Method")
        SdkHost.waitFor(compose, "Select Payment Method", "PayPal")
        click("PayPal", exact = true)
        click("Select", exact = true)
        SdkHost.waitFor(compose, "PayPal", "Change")
        // Before a Braintree token is asked for, the geolocation check runs; it can't locate the
        // device here (no fused location provider under Robolectric), and the screen says so.
        click("Deposit Funds")
        SdkHost.waitFor(compose, "Error depositing funds", "Location services are disabled", timeoutMs = 40_000)
    }

    @Test
    fun withdrawFundsShowsTheBackendBalanceAndRefusesMoreThanIt() {
        signInVerifiedUser(balance = 125.5)
        open(LucraFlow.WithdrawFunds, "WithdrawFunds", "Withdraw Funds", "Instant Bank Transfer", "AVAILABLE FUNDS", "\$1.00")
        click("Instant Bank Transfer")
        SdkHost.waitFor(compose, "TERMS", "Withdraw \$10")
        click("Withdraw \$10")
        SdkHost.waitFor(compose, "\$10.00 is larger than your available balance of \$1.00")
    }

    @Test
    fun transactionHistoryShowsTheBackendTransactionAndSearchFiltersIt() {
        host.initializeAndSignIn()
        open(LucraFlow.TransactionHistory, "TransactionHistory", "Search Transactions", "1/1/2025", "\$1.00", "completed")
        compose.onNode(hasSetTextAction()).performTextInput("withdrawal")
        settle(1_500)
        assertFalse("a search no transaction matches hides the row", SdkHost.shows(compose, "completed"))
    }

    /**
     * Signs in a user the backend knows as verified, with [balance]; the feature-flag cache (what
     * the flag service last answered for this user) has real-money actions on.
     */
    private fun signInVerifiedUser(balance: Double) {
        val client = host.initialize()
        host.onIoWithMainLooper { host.awaitInitialized(client) }
        val tenantId = host.backend.tenantIdsFor(SdkHost.API_KEY).first()
        val userId = uuid("$tenantId|sms|+12128675309")
        host.backend.store.write(uuid("$userId/private"), mapOf("account_status" to "VERIFIED", "balance" to balance))
        val env = client.getSdkGraph().lucraInstance.environment.name
        host.app.getSharedPreferences("lucra_feature_flags", Context.MODE_PRIVATE).edit()
            .putString("values_${env}_${tenantId}_$userId", """{"gates":{"real_money_actions_enabled":true}}""").commit()
        assertEquals(userId, host.onIoWithMainLooper { host.signIn(client) }.userId)
    }

    /** The id the stand-in gives an object it answers (Store's ids are name-based UUIDs). */
    private fun uuid(seed: String) = UUID.nameUUIDFromBytes(seed.toByteArray()).toString()

    private fun open(flow: LucraFlow, name: String, vararg expected: String) {
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
        SdkHost.waitFor(compose, *expected)
        SdkHost.savePng(compose, name)
    }

    /** Clicks through the node's click action (no touch, so a node scrolled off screen works too). */
    private fun click(text: String, exact: Boolean = false) {
        compose.onAllNodesWithText(text, substring = !exact, ignoreCase = !exact).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(300)
    }

    private fun waitGone(text: String) {
        val end = System.currentTimeMillis() + 25_000
        while (SdkHost.shows(compose, text) && System.currentTimeMillis() < end) settle(100)
        assertFalse("$text still shows", SdkHost.shows(compose, text))
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(100)
            SdkHost.pumpUntil { true }
            Thread.sleep(20)
        }
    }
}

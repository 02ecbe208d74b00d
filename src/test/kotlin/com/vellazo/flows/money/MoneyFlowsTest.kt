package com.vellazo.flows.money

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.testing.SdkHost
import com.vellazo.testing.ShadowFusedLocation
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The money flows (wallet, add funds, withdraw funds, transaction history) opened as a host opens
 * them, through LucraClient().GetLucraFlowComposable, against the backend stand-in. The device has
 * a location (ShadowFusedLocation), so money moves get past the geolocation step and end at the
 * VelveTec client's licence refusal, which stays in force.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowFusedLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyFlowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost

    @Before
    fun start() {
        host = SdkHost()
        // Money moves only after the location prompt: location is on and granted.
        ShadowFusedLocation.enable(host.app)
    }

    @After
    fun stop() = host.stop()

    @Test
    fun walletShowsTheBackendBalanceAndDepositOpensAddFunds() {
        signInVerifiedUser(balance = 125.5)
        SdkHost.open(compose, LucraFlow.Wallet, "Wallet", "Wallet", "\$125.50", "Deposit", "Withdraw", "Transaction History")
        click("Deposit")
        SdkHost.waitFor(compose, "Add Funds", "Deposit Funds", "Select Deposit Method")
    }

    @Test
    fun addFundsChecksTheDepositMethodThenACardDepositEndsAtTheLicenceRefusal() {
        signInVerifiedUser(balance = 125.5)
        SdkHost.open(compose, LucraFlow.AddFunds, "AddFunds", "Add Funds", "Deposit Funds", "Select Deposit Method")
        SdkHost.waitUntil(compose, "loading to end") { !SdkHost.shows(compose, "Loading...") }
        // No deposit method chosen yet: the screen says so instead of depositing.
        click("Deposit Funds")
        SdkHost.waitFor(compose, "Error depositing funds", "Please fill out all the deposit information.")
        click("Ok", exact = true)
        click("Select Deposit Method")
        SdkHost.waitFor(compose, "Select Payment Method", "Add Credit Card")
        click("Add Credit Card", exact = true)
        click("Select", exact = true)
        // A new card deposit asks the backend for the card page only with a geolocation packet; the
        // device is located, and the VelveTec client has no licence that validates.
        SdkHost.waitFor(compose, "Error depositing funds", "unable to verify your location after multiple attempts", timeoutMs = 60_000)
        assertNoMoneyMoved()
    }

    @Test
    fun withdrawFundsShowsTheBackendBalanceChecksTheAmountThenEndsAtTheLicenceRefusal() {
        // What Forge answers for this user's balance, and the backend's withdrawal limits.
        host.backend.store.write("api/user/balance", mapOf("balance" to 125.5, "withdrawableBalance" to 125.5))
        mapOf("DEFAULT_MIN_WITHDRAWAL_AMOUNT" to "15", "DEFAULT_MAX_WITHDRAWAL_AMOUNT" to "500").forEach { (name, value) ->
            host.backend.store.write(uuid("configuration/$name"), mapOf("active" to true, "name" to name, "value" to value))
        }
        signInVerifiedUser(balance = 125.5)
        SdkHost.open(compose, LucraFlow.WithdrawFunds, "WithdrawFunds", "Withdraw Funds", "Instant Bank Transfer", "AVAILABLE FUNDS", "\$125.50", "\$15 minimum withdrawal")
        // Less than the minimum: refused on the screen (the field itself drops amounts above the maximum).
        compose.onNode(hasSetTextAction()).performTextReplacement("5")
        click("Instant Bank Transfer")
        SdkHost.waitFor(compose, "TERMS", "Withdraw \$5")
        click("Withdraw \$5")
        SdkHost.waitFor(compose, "Please enter an amount between \$15.00 and \$125.50")
        click("Ok", exact = true)
        compose.onNode(hasSetTextAction()).performTextReplacement("25")
        click("Instant Bank Transfer")
        SdkHost.waitFor(compose, "Withdraw \$25")
        click("Withdraw \$25")
        SdkHost.waitFor(compose, "unable to verify your location after multiple attempts", timeoutMs = 60_000)
        assertNoMoneyMoved()
    }

    @Test
    fun transactionHistoryShowsTheBackendTransactionAndSearchFiltersIt() {
        host.initializeAndSignIn()
        SdkHost.open(compose, LucraFlow.TransactionHistory, "TransactionHistory", "Search Transactions", "1/1/2025", "\$1.00", "completed")
        compose.onNode(hasSetTextAction()).performTextInput("withdrawal")
        // A search no transaction matches hides the row.
        SdkHost.waitUntil(compose, "the row to hide") { !SdkHost.shows(compose, "completed") }
    }

    /**
     * Signs in a user the backend knows as verified, with [balance]; the flag service stand-in's
     * shipped settings have real-money actions and Nuvei deposits on.
     */
    private fun signInVerifiedUser(balance: Double) {
        val client = host.initialize()
        host.onIoWithMainLooper { host.awaitInitialized(client) }
        val userId = host.backendKnowsVerified("+12128675309", mapOf("balance" to balance))
        assertEquals(userId, host.onIoWithMainLooper { host.signIn(client) }.userId)
    }

    /** Every money mutation carries the device's position with its geolocation packet: none reached the backend. */
    private fun assertNoMoneyMoved() =
        assertEquals(emptyList<String>(), host.backend.store.idsWith("latitude", ShadowFusedLocation.location!!.latitude))

    /** The id the stand-in gives an object it answers (Store's ids are name-based UUIDs). */
    private fun uuid(seed: String) = UUID.nameUUIDFromBytes(seed.toByteArray()).toString()

    /** Clicks through the node's click action (no touch, so a node scrolled off screen works too). */
    private fun click(text: String, exact: Boolean = false) {
        compose.onAllNodesWithText(text, substring = !exact, ignoreCase = !exact).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(300)
    }
}

package com.vellazo.flows

import android.app.Application
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.fragment.app.FragmentActivity
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraComponent
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.ui.LucraUiDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * LucraClient's fragment, dialog and component hosting in a host FragmentActivity, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlowHostingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var host: FlowHost
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        host = FlowHost()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun stop() = host.release()

    private fun waitForText(text: String) {
        compose.mainClock.autoAdvance = false
        val deadline = System.currentTimeMillis() + 25_000
        val shown = {
            compose.onAllNodesWithText(text, substring = true, ignoreCase = true, useUnmergedTree = true)
                .fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()
        }
        while (!shown() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeBy(100)
            FlowHost.pumpUntil { true }
            Thread.sleep(20)
        }
        compose.mainClock.advanceTimeBy(500)
        check(shown()) { "'$text' did not show:\n" + runCatching { compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE) }.getOrDefault("") }
    }

    @Test
    fun fragmentAndDialogFragmentShowTheirFlowsAndCloseFullScreenFlowsClosesTheDialog() {
        val fm = activity.supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, host.client.getLucraFragment(LucraFlow.Login), "login").commitNow()
        waitForText(LOGIN_TEXT)
        FlowHost.savePng(compose, "Fragment-Login")

        host.client.getLucraDialogFragment(LucraFlow.PublicFeed).show(fm, "feed")
        fm.executePendingTransactions()
        assertTrue(fm.findFragmentByTag("feed") is LucraUiDialogFragment)
        // The dialog's flow composes in its own window: a second Compose root.
        FlowHost.pumpUntil { compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false).size >= 2 }

        host.client.closeFullScreenLucraFlows(fm)
        FlowHost.pumpUntil { fm.findFragmentByTag("feed") == null }
        // The embedded fragment is not a full-screen flow and stays.
        assertTrue(fm.findFragmentByTag("login") != null)

        host.client.onLucraExit(LucraFlow.Login)
        assertEquals(listOf<LucraFlow>(LucraFlow.Login), host.dismissed)
    }

    @Test
    fun profilePillComponentShowsAndLaunchesAFlow() {
        val launched = mutableListOf<LucraFlow>()
        val pill = host.client.getLucraComponent(activity, LucraComponent.ProfilePill { launched += it })
        activity.setContentView(pill, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        waitForText(PILL_TEXT)
        FlowHost.savePng(compose, "Component-ProfilePill")
        compose.onNodeWithText(PILL_TEXT).performClick()
        FlowHost.pumpUntil { launched.isNotEmpty() }
        assertEquals(listOf<LucraFlow>(LucraFlow.Profile), launched)
    }

    private companion object {
        const val LOGIN_TEXT = "Continue"
        const val PILL_TEXT = "Profile"
    }
}

package com.vellazo.flows.contest

// PENDING (issue 10): every create/accept of a matchup goes through VelveTecHandlerImpl, which asks
// LucraLocationMonitor for the device location through Play services' FusedLocationProviderClient
// (com/vellazo/data/util/location). Under Robolectric there is no Play services process to bind, so
// fetchLastKnownLocation fails and LucraClient.createRecreationalGame answers
// Failure(APIError("Location services are disabled on this device...")). Before that, a phone-only
// user also got Failure(DemographicInformationMissing): the user must carry an email and has_dob.
// Needs a stand-in for com.google.android.gms.location (LocationServices/FusedLocationProviderClient
// giving a fixed test location) before these can pass.

import android.app.Application
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.testing.SdkHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContestCreationPendingTest {
    private lateinit var host: SdkHost

    @Before fun start() { host = SdkHost() }
    @After fun stop() = host.stop()

    /** A game created through the client is stored by the stand-in (then joinable by another player). */
    @Test
    fun createdRecreationalGameIsStoredByTheBackend() {
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            val user = host.signIn(client)
            host.backend.store.write(user.userId!!, mapOf("has_dob" to true, "email" to "ada@example.com"))
            val created = host.result { cb: (RecreationalGameInteractions.CreateGamesMatchupResult) -> Unit ->
                client.createRecreationalGame(
                    "darts-501",
                    RecreationalGameInteractions.RewardType.TenantReward("r-1", "Free drink", "One drink", "https://img.example/d.png", null, null, null),
                    RecreationalGameInteractions.PlayStyle.GroupVsGroup, onResult = cb,
                )
            }
            val id = (created as? RecreationalGameInteractions.CreateGamesMatchupResult.Success ?: throw AssertionError("$created")).matchupId
            assertTrue(host.backend.store.get(id) != null)
        }
    }
}

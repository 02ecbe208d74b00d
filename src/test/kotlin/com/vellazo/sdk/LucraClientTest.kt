/*
 * Drives LucraClient through the calls a host app makes, on Robolectric, against the backend that
 * SdkHost provides, and checks both what reaches each callback and what the backend's store then
 * holds. Most tests run inside host.onIoWithMainLooper: they first wait for initialization with
 * awaitInitialized, then sign in, and only then make the call under test. host.result turns a
 * callback into a returned value, optionally with a timeout, and with a settled predicate for
 * calls that report Loading before their outcome. Tests whose calls pass the geolocation check
 * enable ShadowFusedLocation first, and each of them expects the location-verification failure.
 */
package com.vellazo.sdk

import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.auth.PhoneAuthError
import com.vellazo.sdk.core.auth.ResendCodeResult
import com.vellazo.sdk.core.auth.SubmitPhoneNumberResult
import com.vellazo.sdk.core.auth.SubmitVerificationCodeResult
import com.vellazo.sdk.core.contest.GameInteractions
import com.vellazo.sdk.core.contest.UserStateError
import com.vellazo.sdk.core.contest.minigame.MiniGameInteractions
import com.vellazo.sdk.core.contest.tournament.PoolTournament
import com.vellazo.data.demographic.DemographicInteractions
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.sdk.ui.push_notifications.LucraPushNotificationService
import androidx.fragment.app.FragmentActivity
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.robolectric.Robolectric
import kotlinx.coroutines.withTimeout
import com.vellazo.testing.SdkHost
import com.vellazo.testing.ShadowFusedLocation
import com.vellazo.sdk.core.contest.APIError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** LucraClient as a host app calls it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LucraClientTest {
    private lateinit var host: SdkHost

    @Before
    fun start() {
        // A new SdkHost is built before each test and stopped after it by stop().
        host = SdkHost()
        // No screen here: frames (the reward sheet's endless animation) only when the looper's clock moves.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() = host.stop()

    @Test
    fun initializeReachesTheTenantAndReleaseClearsIt() {
        // Before initialize there is no client to call.
        assertThrows(IllegalStateException::class.java) { LucraClient().getMatchup("any") {} }

        val first = host.initialize()
        val tenantId = host.onIoWithMainLooper {
            host.awaitInitialized(first)
            first.getSdkGraph().authManager.retrieveTenantId()
        }
        // Exactly one tenant id is recorded for the API key, and it is the one the client's auth
        // manager returns.
        assertEquals(listOf(tenantId), host.backend.tenantIdsFor(SdkHost.API_KEY))

        // release clears the shared deferred client and the first instance's graph, and
        // getInstance throws afterwards, so the old client can no longer reach the SDK.
        LucraClient.release()
        assertNull(LucraClient.clientDeferred.value)
        assertNull(first.getSdkGraphOrNull())
        assertThrows(IllegalStateException::class.java) { LucraClient.getInstance() }

        // The second initialize gives a new instance, yet the same tenant id comes back for the
        // same key.
        val second = host.initialize()
        assertNotSame(first, second)
        host.onIoWithMainLooper { host.awaitInitialized(second) }
        assertEquals(tenantId, host.onIoWithMainLooper { second.getSdkGraph().authManager.retrieveTenantId() })
    }

    @Test
    fun phoneSignInRefusesAWrongCodeThenSignsInAndLogsOut() {
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            // A two-digit number is refused as InvalidPhoneNumber; only the well-formed number
            // gets a code.
            assertEquals(SubmitPhoneNumberResult.Failure(PhoneAuthError.InvalidPhoneNumber), host.result { client.submitPhoneNumber("12", it) })
            assertEquals(SubmitPhoneNumberResult.Success, host.result { client.submitPhoneNumber("(646) 734-2201", it) })
            assertEquals(ResendCodeResult.Success, host.result { client.resendCode(it) })
            // The wrong code is picked to differ from the last one issued for the number: if that
            // was 111111 the test sends 222222, otherwise 111111.
            val wrong = if (host.lastCode("(646) 734-2201") == "111111") "222222" else "111111"
            assertEquals(SubmitVerificationCodeResult.Failure(PhoneAuthError.InvalidCode), host.result { client.submitVerificationCode(wrong, it) })
            // lastCode is read after resendCode, so the code issued by the resend is the one
            // submitted and accepted.
            val verified = host.result { client.submitVerificationCode(host.lastCode("(646) 734-2201"), it) }
            val user = (verified as SubmitVerificationCodeResult.Success).sdkUser
            // The user returned by verification is the one the auth manager now holds as signed
            // in.
            assertEquals(client.getSdkGraph().authManager.requireUserId(), user.userId)

            client.logout(host.app)
            // logout is not awaited; the test waits up to 20 s for the user flow to report
            // NotLoggedIn.
            withTimeout(20_000) { client.observeSDKUserFlow().first { it == SDKUserResult.NotLoggedIn } }
        }
    }

    @Test
    fun configuredUserIsObservedAndStoredByTheBackend() {
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            val user = host.signIn(client)

            // configure reports Loading before its outcome, so the predicate skips Loading and
            // returns the next result.
            host.result<SDKUserResult>(settled = { it != SDKUserResult.Loading }) {
                client.configure(user.copy(firstName = "Ada", lastName = "Lovelace", username = "ada_plays"), it)
            }
            // The flow can still emit the user as it was before; first waits for an emission that
            // carries the new first name.
            val seen = withTimeout(20_000) {
                client.observeSDKUserFlow().first { (it as? SDKUserResult.Success)?.sdkUser?.firstName == "Ada" }
            }
            val sdkUser = (seen as SDKUserResult.Success).sdkUser
            assertEquals("ada_plays", sdkUser.username)
            // The username is also read back from the backend store under the user's id, so
            // configure wrote it through to the backend.
            assertEquals("ada_plays", host.backend.store.get(sdkUser.userId!!)?.get("username"))
            // An unchanged name is refused without a call.
            assertEquals(SDKUserResult.InvalidUsername, host.result { client.updateUsername(sdkUser, "ada_plays", it) })
        }
    }

    @Test
    fun updateUsernameStoresAFreeNameAndRefusesOneAnotherUserHolds() {
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            val user = host.signIn(client, "(415) 690-3317")
            val named = user.copy(username = "grace_h")
            // The user starts as grace_h, so the update to grace_hopper is a real change of name.
            host.configure(client, named)
            assertTrue(host.result<SDKUserResult>(settled = { it != SDKUserResult.Loading }) { client.updateUsername(named, "grace_hopper", it) } is SDKUserResult.Success)
            withTimeout(20_000) { client.observeSDKUserFlow().first { (it as? SDKUserResult.Success)?.sdkUser?.username == "grace_hopper" } }
            assertEquals("grace_hopper", host.backend.store.get(user.userId!!)?.get("username"))
            // Another user's name, as the backend holds it.
            host.backend.store.write("6f1e2d3c-4b5a-4978-8a6b-5c4d3e2f1a0b", mapOf("username" to "ada_l"))
            // named is copied with grace_hopper so that its current name differs from ada_l; the
            // refusal comes from the row written just above, which holds ada_l for another id.
            assertEquals(SDKUserResult.InvalidUsername, host.result<SDKUserResult>(settled = { it != SDKUserResult.Loading }) {
                client.updateUsername(named.copy(username = "grace_hopper"), "ada_l", it)
            })
            // The refused update leaves the stored name unchanged.
            assertEquals("grace_hopper", host.backend.store.get(user.userId!!)?.get("username"))
        }
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun creatingAGameNeedsDemographicsAndGetMatchupReadsTheBackend() {
        // The device is given a location so the second create can reach the geolocation check.
        ShadowFusedLocation.enable(host.app)
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            host.signIn(client, "(773) 294-6051")
            // A suspend lambda lets the same create be sent twice, before and after the
            // demographic form, each time with 50 s allowed.
            val create = suspend {
                host.result(timeoutMs = 50_000) { cb: (RecreationalGameInteractions.CreateGamesMatchupResult) -> Unit ->
                    client.createRecreationalGame(
                        "darts-501",
                        RecreationalGameInteractions.RewardType.TenantReward("r-1", "Free drink", "One drink", "https://img.example/d.png", null, null, null),
                        RecreationalGameInteractions.PlayStyle.GroupVsGroup, onResult = cb,
                    )
                }
            }
            // Without demographic details the create is refused as DemographicInformationMissing.
            assertEquals(RecreationalGameInteractions.CreateGamesMatchupResult.Failure(UserStateError.DemographicInformationMissing), create())
            val form = host.result { cb: (DemographicInteractions.SubmitDemographicFormResult) -> Unit ->
                client.submitDemographicForm(9, 4, 1979, "lin@example.net", "60614", "Lin", "Park", cb)
            }
            assertTrue("demographics: $form", form is DemographicInteractions.SubmitDemographicFormResult.Success)
            // The form's values are the signed-in user's: the same create now passes them and stops at the licence check.
            val seen = withTimeout(20_000) { client.observeSDKUserFlow().first { (it as? SDKUserResult.Success)?.sdkUser?.email == "lin@example.net" } }
            // The user flow now carries the form's zip and names, so the form updated the
            // signed-in user.
            assertEquals(listOf("60614", "Lin", "Park"), (seen as SDKUserResult.Success).sdkUser.let { listOf(it.zip, it.firstName, it.lastName) })
            // The second create gets past the demographic check and fails at location, with the
            // message wrapped as an APIError.
            assertEquals(RecreationalGameInteractions.CreateGamesMatchupResult.Failure(
                APIError("We were unable to verify your location after multiple attempts. Please try again.")), create())

            // The matchup the backend holds under an id comes back through getMatchup.
            val read = host.result { cb: (GameInteractions.GetMatchupResult) -> Unit -> client.getMatchup("m-17", onResult = cb) }
            // The test writes no row for m-17 before reading it, and the answer still carries the
            // requested id.
            assertEquals("m-17", (read as GameInteractions.GetMatchupResult.Success).matchup.id)
        }
    }

    @Test
    fun matchupSearchByGameAloneIsAnsweredByTheBackend() {
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            host.signIn(client)
            // The other filters default to null and stay out of the request.
            val found = host.result { cb: (GameInteractions.SearchMatchupsByMetadataResult) -> Unit -> client.searchMatchupsByMetadata(gameId = "darts-501", onResult = cb) }
            // Only Success is checked here, not which matchups were found.
            assertTrue("search: $found", found is GameInteractions.SearchMatchupsByMetadataResult.Success)
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun tournamentsMiniGamesAndAchievementsComeFromTheBackend() {
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            host.signIn(client)
            val listed = host.result { cb: (PoolTournament.QueryRecommendedTournamentsResult) -> Unit -> client.queryRecommendedTournaments(onResult = cb) }
            // first() throws if no tournament is recommended, which ends the test at this line.
            val tournament = (listed as PoolTournament.QueryRecommendedTournamentsResult.RecommendedTournamentsOutput).recommendedTournaments.first()
            val details = host.result { cb: (PoolTournament.RetrieveTournamentDetailsResult) -> Unit -> client.retrieveTournamentDetails(tournament.id, onResult = cb) }
            assertTrue("details: $details", details is PoolTournament.RetrieveTournamentDetailsResult.TournamentDetailsOutput)
            // Joining needs a verified identity, which a phone-only user lacks.
            val joined = host.result { cb: (PoolTournament.JoinTournamentResult) -> Unit -> client.joinTournament(tournament.id, cb) }
            // The phone-only user from signIn is refused as Unverified.
            assertEquals(PoolTournament.JoinTournamentResult.Failure(PoolTournament.FailedTournamentCall.UserStateError.Unverified), joined)

            val games = host.result { cb: (MiniGameInteractions.GetMiniGamesResult) -> Unit -> client.getMiniGames(cb) }
            // The cast throws if the result is not Success, so a failure ends the test here before
            // the emptiness check runs.
            assertTrue("mini-games: $games", (games as MiniGameInteractions.GetMiniGamesResult.Success).games.isNotEmpty())
            val achievements = host.result { client.getUserAchievements(onResult = it) }
            assertTrue("achievements: $achievements", achievements is com.vellazo.sdk.core.achievement.AchievementInteractions.GetUserAchievementsResult.Success)
        }
    }

    /** Auto-join passes its gate (on in the flag service's settings) and the user checks, to the join's licence check. */
    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun autoJoinTournamentsPassesItsGateAndEndsAtTheLicenceCheck() {
        ShadowFusedLocation.enable(host.app)
        val client = host.initialize()
        val joined = host.onIoWithMainLooper {
            host.awaitInitialized(client)
            // A user with the profile auto-join asks for (email, zip, date of birth), given through the demographic form.
            host.signIn(client)
            host.completeProfile(client, "Ada", "ada@example.org")
            // The name labels this wait, and 50 s leaves room for the geolocation attempts.
            host.result("autoJoinTournaments", timeoutMs = 50_000) { cb: (PoolTournament.AutoJoinTournamentsResult) -> Unit -> client.autoJoinTournaments(cb) }
        }
        // LocationError rather than a user-state failure shows that the gate and the profile
        // checks were passed.
        assertEquals(PoolTournament.AutoJoinTournamentsResult.Failure(
            PoolTournament.FailedTournamentCall.LocationError("We were unable to verify your location after multiple attempts. Please try again.")), joined)
    }

    @Test
    fun kycStatusComesFromThePartnerOverrideWhenItsConfigAllowsIt() {
        // No property is set here, so the gate keeps its setting from the flag service, and the
        // status reported is verified.
        assertEquals(true, partnerKycStatus())
    }

    @Test
    fun kycStatusIsNotVerifiedWhenThePartnerOverrideGateIsOff() {
        // The system property turns the override gate off; it is cleared in finally so later tests
        // in the same JVM do not inherit it.
        System.setProperty("lucra.flags.gate.partner_kyc_override", "false")
        try {
            assertEquals(false, partnerKycStatus())
        } finally {
            System.clearProperty("lucra.flags.gate.partner_kyc_override")
        }
    }

    /** What checkUsersKYCStatus tells its listener once the SDK has the partner's settings from the flag service. */
    private fun partnerKycStatus(): Any {
        val client = host.initialize()
        return host.onIoWithMainLooper {
            host.awaitInitialized(client)
            // checkUsersKYCStatus is called only once kycOverride is non-null, that is, after the
            // partner settings have loaded; the loop polls every 50 ms for up to 20 s.
            withTimeout(20_000) { while (client.getSdkGraph().partnerConfigRepository.kycOverride == null) delay(50) }
            // Both listener methods feed the same callback, so the result is a Boolean on success
            // or the Exception on failure; the tests compare it with true or false, so a failure
            // does not pass.
            host.result<Any>("checkUsersKYCStatus") { cb ->
                client.checkUsersKYCStatus("any", object : LucraClient.LucraKYCStatusListener {
                    override fun onKYCStatusAvailable(isVerified: Boolean) = cb(isVerified)
                    override fun onKYCStatusCheckFailed(exception: Exception) = cb(exception)
                })
            }
        }
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun scoreByMetadataWithTheGameAloneGoesOnToTheLocationCheck() {
        ShadowFusedLocation.enable(host.app)
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            host.signIn(client)
            // No filter is refused up front: the score goes to the geolocation check, whose licence never validates here.
            val submitted = host.result(timeoutMs = 60_000) { cb: (PoolTournament.SubmitTournamentScoreMatchingResult) -> Unit ->
                client.submitUserScoreByMetadata(score = 42.0, gameId = "darts-501", isFinal = false, onResult = cb)
            }
            // Without a location verification, the score is refused with a LocationError that
            // carries the message.
            assertEquals(PoolTournament.SubmitTournamentScoreMatchingResult.Failure(PoolTournament.FailedTournamentCall.LocationError(
                "We were unable to verify your location after multiple attempts. Please try again.")), submitted)
            // The store holds no row with this gameId, so the refused score was never stored.
            assertTrue(host.backend.store.find(mapOf("gameId" to "darts-501")).isEmpty())
        }
    }

    @Test
    fun pushTokenReachesTheBackendAndForeignMessagesAreLeftToTheHost() {
        val client = host.initialize()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            host.signIn(client)
            // registerForPushNotifications does not wait for the backend; the loop polls the store
            // every 50 ms for a row with this device token.
            client.registerForPushNotifications("fcm-token-42")
            withTimeout(20_000) {
                while (host.backend.store.find(mapOf("device_token" to "fcm-token-42")).isEmpty()) delay(50)
            }
            // Kept for the sends each later sign-in makes.
            assertEquals("fcm-token-42", withTimeout(20_000) { client.getSdkGraph().userPreferences.getFCMToken().first { it != null } })
        }
        // A message that carries only a deeplink to another site is not handled by the SDK:
        // handlePushNotification returns false and leaves it to the host.
        val foreign = RemoteMessage.Builder("host@fcm").addData("deeplink", "https://example.org/news/1").build()
        assertFalse(LucraPushNotificationService.handlePushNotification(host.app, foreign, Application::class.java, android.R.drawable.ic_dialog_info))
    }

    @Test
    fun deeplinksMapToFlowsOrToNothing() {
        val client = host.initialize()
        // The site and the ContestDetailsGames path pick the flow, and the query value is carried
        // into the Dynamic flow's route.
        val flow = client.getLucraFlowForDeeplinkUri("https://www.sportsapp.example/ContestDetailsGames?gamesMatchupId=m-17")
        assertTrue("flow: $flow", flow is LucraUiProvider.LucraFlow.Dynamic)
        assertTrue((flow as LucraUiProvider.LucraFlow.Dynamic).route.orEmpty().contains("m-17"))
        // The same path and query on another site map to no flow, so the site decides whether a
        // link is the SDK's.
        assertNull(client.getLucraFlowForDeeplinkUri("https://example.org/ContestDetailsGames?gamesMatchupId=m-17"))
        // After release, the client created earlier throws on this call as well.
        LucraClient.release()
        assertThrows(IllegalStateException::class.java) { client.getLucraFlowForDeeplinkUri("https://www.sportsapp.example/ContestDetailsGames?gamesMatchupId=m-17") }
    }

    @Test
    fun rewardSheetShowsWhenTheBackendHoldsUnclaimedRewards() {
        val client = host.initialize()
        // A started FragmentActivity exists before the call, and its fragment manager is where the
        // sheet is looked for.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.onIoWithMainLooper {
            host.awaitInitialized(client)
            host.signIn(client)
            // presentRewardsSheetIfAvailable is not given an activity; the test polls the
            // activity's fragment manager for the reward_sheet tag for up to 20 s.
            client.presentRewardsSheetIfAvailable()
            withTimeout(20_000) {
                while (activity.supportFragmentManager.findFragmentByTag("reward_sheet") == null) delay(50)
            }
        }
        // The fragment under that tag is the claim-prize dialog.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("reward_sheet") is ClaimPrizeDialogFragment)
    }
}

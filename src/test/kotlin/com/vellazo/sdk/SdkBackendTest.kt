package com.vellazo.sdk

import android.app.Application
import com.vellazo.GetUserSubscription
import com.vellazo.UpdateUsernameMutation
import com.vellazo.apollo.api.extensions.toUser
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.sdk.core.LucraClient
import com.vellazo.standin.BackendStandIn
import com.vellazo.sdk.core.di.LucraSdkGraphImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.vellazo.testing.SdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The SDK's start against the backend stand-in: the environments point at it, the SDK graph
 * initialises the tenant with the api key through ApolloApi, and subscriptions see mutations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkBackendTest {
    private lateinit var host: SdkHost
    private val backend get() = host.backend
    private val scope get() = host.scope

    @Before
    fun startBackend() {
        host = SdkHost()
    }

    @After
    fun stopBackend() = host.stop()

    /**
     * Builds a new graph on each call, so tests never share tenant or auth state.
     */
    private fun sdkGraph() = LucraSdkGraphImpl(
        RuntimeEnvironment.getApplication(), scope,
        LucraClient.Companion.Environment.SANDBOX.toLucraEnvironment(), null, null, false,
    )

    @Test
    fun apiKeyInitialisesTheTenantTheBackendMadeForIt() = host.onIoWithMainLooper {
        val graph = sdkGraph()
        val result = graph.sdkInitializationState.initializeSdkTenant("partner-api-key")

        // The cast fails the test with a ClassCastException if initialisation returned Fail
        // instead of Success.
        val tenantId = (result as Success).invoke().tenantId
        // The backend recorded exactly one tenant for this key, the one returned, and the auth
        // manager stored that same id.
        assertEquals(listOf(tenantId), backend.tenantIdsFor("partner-api-key"))
        assertEquals(tenantId, graph.authManager.retrieveTenantId())
    }

    @Test
    fun blankApiKeyTakesTheUnauthorizedApiKeyPath() = host.onIoWithMainLooper {
        val graph = sdkGraph()
        val result = graph.sdkInitializationState.initializeSdkTenant("")

        assertEquals(ErrorEntity.ApiError.UnauthorizedApiKey, (result as Fail).errorEntity)
        // The failure also reaches the observable initialisation state, not only the returned
        // result.
        assertTrue(graph.sdkInitializationState.initializationState.value is Fail<*>)
    }

    @Test
    fun userSubscriptionSeesTheUsernameAMutationSet() = host.onIoWithMainLooper {
        val graph = sdkGraph()
        graph.sdkInitializationState.initializeSdkTenant("partner-api-key")
        val userId = "7d0c6c1e-8a41-4d38-9a57-0c2d4c1b9e11"
        val apolloApi = graph.apolloApi
        // Completed by the first username the subscription delivers, so the mutation goes out only
        // once the subscription is live. Sent earlier, the subscription could see only the new
        // name, and take(2) would wait out the timeout.
        val first = CompletableDeferred<Unit>()

        val usernames = scope.async {
            // mapNotNull drops frames without a user or username, so take(2) counts the initial
            // username and then the one the mutation set.
            apolloApi.subscriptionByAuth(requireAuth = false, GetUserSubscription(id = userId)).toFlow()
                .mapNotNull { it.data?.users_by_pk?.fullUser?.toUser()?.username }
                .onEach { first.complete(Unit) }
                .take(2).toList()
        }
        withTimeout(10_000) { first.await() }
        apolloApi.executeMutation(UpdateUsernameMutation(id = userId, username = "renamed_player"), requireAuth = false)

        assertEquals("renamed_player", withTimeout(10_000) { usernames.await() }.last())
    }
}

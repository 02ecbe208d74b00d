/*
 * Turns a GraphQL subscription into a trigger for re-running a query: each subscription event
 * executes the query again, and each result arrives as Success or Fail. The shared path launches
 * one background job per instance that pushes query results into a shared flow. Each new collector
 * of the returned flow also gets an optional cached response and then a fresh query result of its
 * own. The fields job, lastResponse and lastMetaData are shared by every call on the instance, and
 * cancelCurrentSubscription clears job so that the next start call launches a new one.
 */
package com.vellazo.apollo.api

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.SubscriptionOperationException
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.logger.LucraLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription

class SubForQueryFlow(val apolloApi: ApolloApi) {
    /**
     * The single running subscription collector; when it is null or cancelled, the next
     * startSharedWithExplicitError call launches a replacement.
     */
    private var job: Job? = null
    private val lucraLogger: LucraLogger = apolloApi.lucraLogger
    /**
     * Last successful query response; it is cleared on failure, on a cancelled job and on a
     * metadata change.
     */
    private var lastResponse: ApolloResponse<*>? = null
    private var lastMetaData: Any? = null

    /**
     * With replay 0 and one extra slot that drops the oldest value, emit never suspends and a slow
     * collector sees only the newest pending result. Late collectors receive nothing from the past
     * here and are served by onSubscription instead.
     */
    private val sharedFlow = MutableSharedFlow<Async<ApolloResponse<*>>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private suspend fun <Q : Query.Data> safeSend(
            query: Query<Q>,
            isAuth: Boolean,
            headers: Map<String, String>
        ): Async<ApolloResponse<Q>> =
        withContext(Dispatchers.IO) {
        // Only a job that was cancelled without going through cancelCurrentSubscription reaches
        // this branch, for example when its launching scope was cancelled.
        if (job?.isCancelled == true) {
            lastResponse = null
            return@withContext Fail(Exception("Job was cancelled"), apolloApi.getErrorEntity(Exception("Job was cancelled")))
        } else {
            try {
                val latestQueryData: ApolloResponse<Q>? = if (isAuth) {
                    apolloApi.executeQuery(query, headers)
                } else {
                    apolloApi.executeNoAuthQuery(query, headers)
                }

                // There are three outcomes: no response fails, a response with GraphQL errors
                // fails even if it also carries data, and anything else succeeds and becomes the
                // cached response.
                val apolloResponse = when {
                    latestQueryData == null -> {
                        val error = ApolloException("The server did not return any data")
                        Fail(
                            error,
                            apolloApi.getErrorEntity(error)
                        )
                    }
                    latestQueryData.hasErrors() -> {
                        val error = ApolloException("The response has errors: ${latestQueryData.errors}")
                        Fail(
                            error,
                            apolloApi.getErrorEntity(error)
                        )
                    }
                    else -> {
                        lastResponse = latestQueryData
                        Success(latestQueryData)
                    }
                }
                return@withContext apolloResponse
            } catch (e: Exception) {
                // cancellations are not reported as failures
                if (e !is CancellationException) {
                    lucraLogger.logNonFatalException(e, "[SubForQueryFlow] Failed to execute query ${query.name()}")
                }
                // Clearing the cache here stops a later collector from being replayed data that
                // predates the failure.
                lastResponse = null
                return@withContext Fail(e, apolloApi.getErrorEntity(e))
            }
        }
    }

    @Deprecated("Use startShared otherwise this will cancel any prior subscriptions")
    suspend fun <S : Subscription.Data, Q : Query.Data> start(
        coroutineScope: CoroutineScope,
        subscription: Subscription<S>,
        query: Query<Q>,
        isAuth: Boolean = true,
        headers: Map<String, String> = emptyMap(),
    ): Flow<Async<ApolloResponse<Q>>> {
        return channelFlow {
            // The deprecated and shared paths share the job field, so this call also stops any job
            // started by startSharedWithExplicitError.
            cancelCurrentSubscription(subscription.name(), "start() invoked with a new subscription")
            val response = safeSend(query, isAuth, headers)
            send(response)
            // Every subscription event re-runs the query and sends the result into this
            // channelFlow's channel, after the initial result sent above.
            job = coroutineScope.launch {
                subscribe(subscription, isAuth, headers)
                    .collect {
                        send(safeSend(query, isAuth, headers))
                    }
            }
            // When the collector stops, the background job is cancelled and cleared.
            awaitClose { cancelCurrentSubscription(subscription.name(), "start() channelFlow awaitClose") }
        }
    }

    fun <S : Subscription.Data, Q : Query.Data> startShared(
        coroutineScope: CoroutineScope,
        subscription: Subscription<S>,
        query: Query<Q>,
        isAuth: Boolean = true,
        headers: Map<String, String> = emptyMap(),
        metaData: Any? = null,
        noCache: Boolean = false
    ): Flow<ApolloResponse<Q>?> = startSharedWithExplicitError(
        coroutineScope,
        subscription,
        query,
        isAuth,
        headers,
        metaData,
        noCache
    ).map { asyncQuery ->
        if (asyncQuery is Fail) null else asyncQuery()
    }

    fun <S : Subscription.Data, Q : Query.Data> startSharedWithExplicitError(
        coroutineScope: CoroutineScope,
        subscription: Subscription<S>,
        query: Query<Q>,
        isAuth: Boolean = true,
        headers: Map<String, String> = emptyMap(),
        metaData: Any? = null,
        noCache: Boolean = false
    ): Flow<Async<ApolloResponse<Q>>> {
        // Compared with equals. For example, a call with "A" and then one with "B" cancels the
        // running job and drops the cache, so the check below launches a fresh job. Two calls both
        // passing null leave the job untouched.
        if (lastMetaData != metaData) {
            cancelCurrentSubscription(subscription.name(), "startSharedWithExplicitError() metadata changed")
            lastResponse = null
        }
        // While a job is live, later calls with the same metadata reuse it, and their
        // subscription, query and headers arguments do not start anything new.
        if (job == null || job?.isCancelled == true) {
            job = coroutineScope.launch {
                subscribe(subscription, isAuth, headers)
                    .onEach {
                        val response = safeSend(query, isAuth, headers)
                        @Suppress("UNCHECKED_CAST")
                        this@SubForQueryFlow.sharedFlow.emit(response as Async<ApolloResponse<*>>)
                    }.launchIn(this)

                // A session invalidation cancels the job, so the next call relaunches it with
                // whatever token is then current.
                if (isAuth) {
                    apolloApi.authSessionInvalidations()
                        .onEach { invalidatedToken ->
                            cancelCurrentSubscription(
                                subscription.name(),
                                "ApolloApi no longer has access to token ID: $invalidatedToken"
                            )
                        }.launchIn(this)
                }
            }

        }
        lastMetaData = metaData
        // A handler is added on every call, so the shutdown message is logged once for each call
        // made while the job was alive.
        job?.invokeOnCompletion {
            lucraLogger.debug("A subscription for query: ${query.name()} has been shutdown!\nThere are now ${sharedFlow.subscriptionCount.value} subscribers that exist for query: ${query.name()}")
        }
        @Suppress("UNCHECKED_CAST")
        return (sharedFlow.onSubscription {
            lucraLogger.debug("${sharedFlow.subscriptionCount.value} subscribers exist for query: ${query.name()}")
            // The cached response is replayed only when the caller passes non-null metadata and
            // does not set noCache.
            lastResponse?.let {
                @Suppress("UNCHECKED_CAST")
                if (metaData != null && !noCache) {
                    it as ApolloResponse<Q> // public api can be trusted to maintain types
                    val asyncResponse: Async<ApolloResponse<Q>> = Success(it)
                    emit(asyncResponse)
                    lucraLogger.debug("Emitting latest response for query ${query.name()}")
                }
            }
            // Each new collector triggers its own query run, so a collector that is given a cached
            // response sees two emissions, the cached one and then the fresh one. Both go only to
            // that collector.
            val response = safeSend(query, isAuth, headers) as Async<ApolloResponse<Q>>
            emit(response)
        } as Flow<Async<ApolloResponse<Q>>>)
            .cancellable()
    }

    private suspend fun <S : Subscription.Data> subscribe(
        subscription: Subscription<S>,
        isAuth: Boolean,
        headers: Map<String, String>
    ): Flow<ApolloResponse<S>> = findSubscription(subscription, isAuth, headers)
        .toFlow()
        .catch {
            // Cancellations are not failures; only real subscription stream failures are reported.
            if (it !is CancellationException) {
                // Both branches report the error; only the message differs, and the crash log
                // includes header names but not their values.
                if (it is SubscriptionOperationException) {
                    lucraLogger.logNonFatalException(
                        it,
                        "[SubForQueryFlow] Subscription operation error. subscriptionId=${subscription.id()}"
                    )
                } else {
                    lucraLogger.logNonFatalException(
                        it,
                        "[SubForQueryFlow] Subscription crashed. subscriptionId=${subscription.id()} isAuth=$isAuth headers=${headers.keys.joinToString(",")} type=${it::class.java.simpleName} message=${it.message} cause=${it.cause?.javaClass?.simpleName}"
                    )
                }
                // catch swallows the error, so the flow completes. Cancelling and clearing the job
                // lets the next startSharedWithExplicitError call resubscribe.
                cancelCurrentSubscription(subscription.name(), "subscription stream crashed with non-cancellation exception")
            }
        }.flowOn(Dispatchers.IO)
        .cancellable()

    private suspend fun <S : Subscription.Data> findSubscription(
        subscription: Subscription<S>,
        isAuth: Boolean,
        headers: Map<String, String>
    ):  ApolloCall<S> = apolloApi.subscriptionByAuthWithHeaders(isAuth, subscription, headers)

    fun cancelCurrentSubscription(subscriptionName: String, reason: String) {
        // The cancellation is logged only for a live job, but cancel and the reset to null run
        // unconditionally.
        if (job?.isActive == true) {
            lucraLogger.info(
                "[SubForQueryFlow] cancelCurrentSubscription subscription=$subscriptionName reason=$reason"
            )
        }
        job?.cancel(CancellationException("[SubForQueryFlow] Canceling subscription=$subscriptionName reason=$reason"))
        job = null
    }
}

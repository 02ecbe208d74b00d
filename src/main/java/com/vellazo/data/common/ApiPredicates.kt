/*
 * Turns a suspend call or a flow into a Flow<Async<T>> that emits Loading first. It then checks
 * the optional network and sign-in preconditions before running the work. If a precondition fails,
 * it emits Fail with a matching exception and ends. The inner Builder collects these flags through
 * chained apply calls, and its three entry methods build the gated flow. The outer helpers are
 * shortcuts: three set both flags, and one sets only the network flag.
 */
package com.vellazo.data.common

import com.vellazo.auth.AuthException
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.common.asyncEmit
import com.vellazo.data.util.location.LatLong
import com.vellazo.data.util.location.LocationMonitor
import com.vellazo.data.util.network.NetworkMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ApiPredicates(
    private val authManager: AuthManager,
    private val networkMonitor: NetworkMonitor,
    private val locationMonitor: LocationMonitor
) {
    inner class Builder<T> {
        private var requireAuth = false
        private var requireNetwork = false

        fun requireAuth() = apply { requireAuth = true }
        fun requireNetwork() = apply { requireNetwork = true }

        /**
         * The catch sits below flowOn, so exceptions thrown in the IO-dispatched body reach the
         * collector as Fail.
         */
        fun call(call: suspend () -> T): Flow<Async<T>> = flow {
            emit(Loading())

            // Only an explicit false blocks the call, so a null online value lets the work
            // proceed.
            if (requireNetwork && networkMonitor.isOnline().value == false) {
                emit(Fail<T>(NetworkMonitor.NoNetworkException()))
                return@flow
            }

            // Unlike the network check, a null sign-in value counts as not signed in.
            if (requireAuth && authManager.isSignedIn().value() != true) {
                emit(Fail<T>(AuthException.NotSignedIn()))
                return@flow
            }

            asyncEmit(false, call)
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(Fail(e))
        }

        /**
         * The network check runs before the auth check, so an offline, signed-out user gets the
         * network failure.
         */
        fun requireLocationCall(call: suspend (location: LatLong) -> T): Flow<Async<T>> = flow {
            emit(Loading())

            if (requireNetwork && networkMonitor.isOnline().value == false) {
                emit(Fail<T>(NetworkMonitor.NoNetworkException()))
                return@flow
            }

            if (requireAuth && authManager.isSignedIn().value() != true) {
                emit(Fail<T>(AuthException.NotSignedIn()))
                return@flow
            }

            // Every Success from the location flow runs the call again, so several locations give
            // several results. Loading and Uninitialized locations are skipped.
            locationMonitor.fetchLastKnownLocation().collect {
                when (it) {
                    is Success -> {
                        // The call's exceptions are caught for each location and turned into Fail.
                        // The location flow keeps being collected afterwards.
                        try {
                            val data = call(it())
                            emit(Success(data))

                        } catch (e: Exception) {
                            emit(Fail(e))
                        }
                    }
                    is Fail -> { emit(Fail(it.error)) }
                    Uninitialized -> Unit
                    is Loading -> Unit
                }

            }
        }.flowOn(Dispatchers.IO)

        /**
         * There is no flowOn here, so the upstream flow runs in the collector's context.
         */
        fun call(flow: Flow<T>): Flow<Async<T>> = flow {
            emit(Loading())

            if (requireNetwork && networkMonitor.isOnline().value == false) {
                emit(Fail<T>(NetworkMonitor.NoNetworkException()))
                return@flow
            }

            if (requireAuth && authManager.isSignedIn().value() != true) {
                emit(Fail<T>(AuthException.NotSignedIn()))
                return@flow
            }

            // Errors of the upstream flow are emitted to the outer collector as Fail
            flow.catch {
                emit(Fail(it))
            }.collect {
                // Each upstream value is wrapped in Success as it arrives. No terminal marker
                // follows the last one.
                emit(Success(it))
            }
        }
    }

    fun <T> requireNetworkAndAuth(call: suspend () -> T): Flow<Async<T>> {
        return Builder<T>().requireNetwork().requireAuth().call(call)
    }

    fun <T> requireNetworkAuthLocation(call: suspend (location: LatLong) -> T): Flow<Async<T>> {
        return Builder<T>().requireNetwork().requireAuth().requireLocationCall(call)
    }

    fun <T> requireNetworkAndAuth(flow: Flow<T>): Flow<Async<T>> {
        return Builder<T>().requireNetwork().requireAuth().call(flow)
    }

    /**
     * Only network is checked. A signed-out user still reaches the call.
     */
    fun <T> requireNetwork(call: suspend () -> T): Flow<Async<T>> {
        return Builder<T>().requireNetwork().call(call)
    }
}

/*
 * Turns callback-style matchup requests into collections of contest repository flows, running each
 * request as a coroutine in the injected scope on the IO dispatcher. Every request first suspends
 * until SDK initialization reports its outcome. A failed outcome produces a single Failure
 * callback and skips the repository. Otherwise each Fail or Success emission is converted into a
 * result object and passed to onResult on the dispatcher, so a subscribed flow can invoke the
 * callback many times. The cancel methods pass straight through to the repository.
 */
package com.vellazo.sdk.core.contest

import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.velvetec.VelveTecError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to sdkScope makes every launch here a child of that scope, so
 * cancelling sdkScope also stops pending requests and active collections.
 */
internal class GameInteractionsImpl(
    private val contestRepository: ContestRepository,
    private val ioDispatcher: CoroutineDispatcher,
    sdkScope: CoroutineScope,
    private val sdkInitializationState: SdkInitializationState
) : GameInteractions, CoroutineScope by sdkScope {

    override fun getMatchup(
        matchupId: String,
        subscribe: Boolean,
        onResult: (GameInteractions.GetMatchupResult) -> Unit
    ) {
        // The call returns at once, and results arrive only through onResult.
        launch(ioDispatcher) {
            // This suspends until an outcome exists, so requests made during startup wait instead
            // of failing early.
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                val error = GameInteractions.GetMatchupResult.Failure(
                    GameInteractions.FailedRetrieveMatchup.APIError("Sdk Initialization did not complete successfully, please check your logs")
                )
                onResult(error)
                return@launch
            }

            val flow = if (subscribe) {
                // The launched coroutine itself is passed as the scope for the subscription.
                contestRepository.subscribeTopLevelMatchupHeadless(this, matchupId)
            } else {
                contestRepository.queryTopLevelMatchup(matchupId)
            }

            // Collection suspends until the flow completes, and emissions that are neither Fail
            // nor Success produce no callback.
            flow.collect {
                // Errors of type VelveTecError map to LocationError and all others to APIError. A
                // null localizedMessage becomes an empty message.
                if (it is Fail) {
                    val errorMessage = it.error.localizedMessage ?: ""

                    val error = GameInteractions.GetMatchupResult.Failure(
                        when (it.error) {
                            is VelveTecError -> {
                                GameInteractions.FailedRetrieveMatchup.LocationError(errorMessage)
                            }
                            else -> {
                                GameInteractions.FailedRetrieveMatchup.APIError(errorMessage)
                            }
                        }
                    )
                    onResult(error)
                } else if (it is Success) {
                    // A Success whose payload is null is reported as an APIError failure, so
                    // callers never receive a Success without a matchup.
                    onResult(
                        it()?.let { matchupType ->
                            GameInteractions.GetMatchupResult.Success(matchupType.toLucraMatchup)
                        } ?: run {
                            GameInteractions.GetMatchupResult.Failure(
                                GameInteractions.FailedRetrieveMatchup.APIError(
                                    "invalid matchup response"
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Cancels the currently active subscription.
     */
    override fun cancelMatchupSubscription() {
        contestRepository.cancelHeadlessMatchupSubscription()
    }

    override fun getMatchupDetails(
        matchupId: String,
        subscribe: Boolean,
        onResult: (GameInteractions.GetMatchupDetailsResult) -> Unit
    ) {
        launch(ioDispatcher) {
            // Unlike getMatchup, an unfinished initialization is reported here as
            // UserStateError.NotInitialized rather than as an APIError message.
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                val error = GameInteractions.GetMatchupDetailsResult.Failure(
                    UserStateError.NotInitialized
                )
                onResult(error)
                return@launch
            }

            val flow = if (subscribe) {
                contestRepository.subscribeTopLevelMatchupDetailsHeadless(this, matchupId)
            } else {
                contestRepository.queryTopLevelMatchupDetails(matchupId)
            }

            flow.collect {
                if (it is Fail) {
                    // The error is mapped by toLucraError, which produces the same two error cases
                    // as the inline mapping in getMatchup.
                    onResult(GameInteractions.GetMatchupDetailsResult.Failure(it.error.toLucraError()))
                } else if (it is Success) {
                    onResult(
                        it()?.let { matchupType ->
                            GameInteractions.GetMatchupDetailsResult.Success(matchupType.toLucraMatchupDetails)
                        } ?: run {
                            GameInteractions.GetMatchupDetailsResult.Failure(
                                APIError(
                                    "invalid matchup response"
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Cancels the currently active subscription.
     */
    override fun cancelMatchupDetailsSubscription() {
        // No id is taken, so this stops whichever headless details subscription the repository
        // currently holds.
        contestRepository.cancelHeadlessMatchupDetailsSubscription()
    }

    override fun searchUserMatchupsByMetadata(
        gameId: String?,
        locationId: String?,
        matchupId: String?,
        matchupMetadata: Map<String, Any?>?,
        onResult: (GameInteractions.SearchMatchupsByMetadataResult) -> Unit
    ) {
        // Waits for SDK initialization before touching the repository, like getMatchup.
        launch(ioDispatcher) {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                val error = GameInteractions.SearchMatchupsByMetadataResult.Failure(
                    GameInteractions.FailedRetrieveMatchup.APIError("Sdk Initialization did not complete successfully, please check your logs")
                )
                onResult(error)
                return@launch
            }

            // There is no subscribe switch, so the collection ends whenever the repository's
            // search flow completes.
            contestRepository.searchUserMatchupsByMetadata(gameId, locationId, matchupId, matchupMetadata)
                .collect {
                    if (it is Fail) {
                        val errorMessage = it.error.localizedMessage ?: ""

                        val error = GameInteractions.SearchMatchupsByMetadataResult.Failure(
                            when (it.error) {
                                is VelveTecError -> {
                                    GameInteractions.FailedRetrieveMatchup.LocationError(errorMessage)
                                }
                                else -> {
                                    GameInteractions.FailedRetrieveMatchup.APIError(errorMessage)
                                }
                            }
                        )
                        onResult(error)
                    } else if (it is Success) {
                        // The Success payload is forwarded unchanged.
                        onResult(GameInteractions.SearchMatchupsByMetadataResult.Success(it()))
                    }
                }
        }
    }

    /**
     * Uses the same mapping as getMatchup: VelveTecError becomes LocationError, anything else
     * becomes APIError, and a missing message becomes empty.
     */
    private fun Throwable.toLucraError(): LucraError {
        // Throwable.localizedMessage falls back to message by default, so a throwable with no
        // message gives "" here.
        val errorMessage = localizedMessage ?: ""
        return when (this) {
            is VelveTecError -> LocationError(errorMessage)
            else -> APIError(errorMessage)
        }
    }
}

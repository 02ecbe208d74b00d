/*
 * Turns the repository's user stream into UserState values: the suspend call returns the first
 * resolved state, while a collector launched on the injected scope keeps writing later changes
 * into a private state flow. The public flow hides that flow's initial null. If the first state is
 * UnAuthed, it is only returned and never written, so subscribers see nothing until a later
 * change. The collector keeps running after the call returns.
 */
package com.vellazo.tournament_details.state.delegates

import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async
import com.vellazo.data.repository.UserRepository
import com.vellazo.tournament_details.state.mvi.UserState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.vellazo.common.Async.Companion.isSuccessful

internal class UserDelegate(
    private val userRepository: UserRepository,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
): CoroutineScope by (scope + ioDispatcher) {

    private val _userStateFlow = MutableStateFlow<UserState?>(null)
    internal val userStateFlow: Flow<UserState> = _userStateFlow.asStateFlow().filterNotNull()

    /**
     * Null while nothing or UnAuthed is published, so the next non-null user is then always
     * emitted.
     */
    private val currentUser: LucraUser? get() = (_userStateFlow.value as? UserState.Authed)?.user

    internal suspend fun subscribeToUserAndGetFirst(
        isUserSignedIn: Boolean,
        unauthedAccessEnabled: Boolean,
    ): UserState {
        // handleUnAuthedFlow never completes the deferred in this mode, so the returned state is
        // then always Authed.
        if (!unauthedAccessEnabled) userRepository.waitForLoggedInStateAndGetId()
        val initialUserDeferred = CompletableDeferred<UserState>()
        // The first user emission completes the deferred; later changes go to the state flow
        var isFirstEmission = true

        // After the first state, a signed-out (null user) emission publishes UnAuthed to the state
        // flow. When unauthed access is off, only an Authed user completes it.
        fun handleUnAuthedFlow() {
            if (!isFirstEmission) {
                _userStateFlow.value = UserState.UnAuthed
            } else if (unauthedAccessEnabled) {
                isFirstEmission = false
                initialUserDeferred.complete(UserState.UnAuthed)
            }
        }

        // The caller's signed-out flag can settle the result before collection starts; after that,
        // a null user writes UnAuthed and a failed emission is ignored.
        if (!isUserSignedIn) handleUnAuthedFlow()
        scope.launch(ioDispatcher) {
            userRepository.currentUserFlow.collect { userAsync ->
                if (userAsync.isSuccessful) {
                    val user = userAsync()
                    if (user != null) {
                        if (isFirstEmission) {
                            _userStateFlow.value = UserState.Authed(user)
                            initialUserDeferred.complete(UserState.Authed(user))
                            isFirstEmission = false
                        } else {
                            // Drops a user equal to the published one, so subscribers only see
                            // changes.
                            if (currentUser == user) return@collect
                            _userStateFlow.emit(UserState.Authed(user))
                        }
                    } else handleUnAuthedFlow()
                } else if (isFirstEmission) handleUnAuthedFlow()
            }
        }
        return initialUserDeferred.await()
    }

    /**
     * Hands the check to the user object, always with full KYC verification and no bypass unless
     * asked.
     */
    internal fun checkForSufficientFunds(
        user: LucraUser,
        minimumRequired: Double,
        bypassVerification: Boolean = false,
    ): FundsCheckStatus = user.checkAvailableFunds(
        VerificationProcedure.FullKYCVerification,
        minimumRequired,
        bypassVerification
    )
}

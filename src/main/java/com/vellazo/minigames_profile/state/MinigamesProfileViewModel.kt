/*
 * Drives the minigames profile screen: renaming the user, starting a withdrawal and keeping a
 * balance-refresh job running, all through an Orbit container whose state is replaced in reduce
 * blocks. A submitted username goes through local checks, then repository validation, then the
 * update call, and each failing step writes an error into state and returns early. currentUser
 * links the two flows: the balance job sets it from login user actions, and username submission
 * stops with "Not signed in." until that has happened.
 */
package com.vellazo.minigames_profile.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.common.firstCompletion
import com.vellazo.data.repository.UserRepository
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

@Inject
internal class MinigamesProfileViewModel(
    private val userRepository: UserRepository,
    private val relatedUserRepository: RelatedUserRepository,
    private val minigamesRepository: MinigamesRepository,
    private val loginViewModel: LoginViewModel,
    private val app: App,
    private val ioDispatcher: CoroutineDispatcher,
    //TODO: have to get depositRepository Here...
) : ViewModel(), ContainerHost<MinigamesProfileState, MinigamesProfileSideEffect>, KoinComponent {

    // Logging
    val logger: LucraLogger by inject()
    /**
     * Shared eagerly in viewModelScope with an empty list as the first value, so collectors get a
     * value at once and upstream collection lasts as long as the view model.
     */
    val users = relatedUserRepository.allUsers.stateIn(viewModelScope, Eagerly, listOf())
    /**
     * Starts from a default MinigamesProfileState; every intent, reduce and postSideEffect below
     * works on this container.
     */
    override val container = viewModelScope.container<MinigamesProfileState, MinigamesProfileSideEffect>(MinigamesProfileState())
    /**
     * Assigned from a SetUser action in the balance job and replaced after a successful rename.
     */
    var currentUser: LucraUser? = null
    var depositMethod : Async<DepositMethod> = Uninitialized
    val realMoneyActionsEnabled: Boolean = !PackageConstants.isMinigamesStandalone   //TODO: Change to real check..
    val defaultMethod: Async<DepositMethod> = Uninitialized
    /**
     * Keeps the running collection so the next request can cancel it.
     */
    private var balanceJob: Job? = null

    fun requestBalanceUpdate() = intent {
        depositMethod = Loading

        //TODO: figure out how to mimic the current user flow as far as easily reading minigames
        // Should also make sure that the cashout max and min work together..
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch {

            var userflow = flowOf<LucraUser>()
            // In standalone builds nothing is collected, so currentUser keeps its previous value.
            if (!PackageConstants.isMinigamesStandalone){
                // collectLatest cancels the work for an earlier action when a newer one arrives,
                // including its inner balance collection.
                loginViewModel.observeAnyMinigamesUserActions(app.selectedMinigame.value).collectLatest { userAction ->
                    if(userAction is SetUser) {
                        userflow = userAction.user
                        // Only the first user emitted by the action's flow is stored.
                        currentUser = userflow.firstOrNull()
                        minigamesRepository.getUserAndMinigameBalance()
                            .collectLatest {
                                logger.breadcrumb("Got a balanceFlow result from required...")
                            }
                    }
                }
            }

        }
    }
    fun onUsernameSubmit(newUsername: String) = intent {
        // Trimming comes first, so "  ab  " becomes "ab" and both the empty and length checks see
        // the trimmed text.
        var username = newUsername.trim()
        if (username.isEmpty()) {
            reduce { state.copy(usernameError = "Username cannot be empty") }
            return@intent
        }

        // Only lengths 4 to 14 pass: "bob" (3) and any 15-character name are rejected.
        if (username.length <= 3 || username.length >= 15) {
            reduce {
                state.copy(
                    usernameError = "Username must be less than 15 characters, " +
                        "and longer than 3 characters."
                )
            }
            return@intent
        }

        val user = currentUser
        if (user == null) {
            reduce { state.copy(usernameError = "Not signed in.") }
            return@intent
        }

        // Sets the updating flag and clears any earlier error before the repository calls begin.
        reduce { state.copy(isUsernameUpdating = true, usernameError = null) }

        val validationResult = userRepository.isUsernameValid(username).firstCompletion()
        when(validationResult) {
            is Fail -> {
                logger.breadcrumb(
                    "Minigames profile username validation failed: ${validationResult.error.message}"
                )

                reduce {
                    state.copy(
                        usernameError = "Unable to verify username at this time, please try again later.",
                        isUsernameUpdating = false
                    )
                }
                return@intent
            }
            else -> { }
        }

        // A result that is neither Fail nor Success skips this check and goes on to the update.
        if(validationResult is Success) {
            val response = validationResult.invoke()
            // A null response counts as invalid; the response's reason is shown if present,
            // otherwise a generic message.
            if(response == null || !response.isValid){
                reduce {
                    state.copy(
                        usernameError = validationResult.invoke()?.reason ?: "Invalid username, try a different one.",
                        isUsernameUpdating = false
                    )
                }
                return@intent
            }
        }

        // Sends the trimmed name under the user's idString, not the raw input.
        val updateResult = userRepository.updateUsername(user.idString, username).firstCompletion()
        when (updateResult) {
            is Fail -> {
                logger.breadcrumb("Minigames profile username update failed: ${updateResult.error.message}")
                logger.logNonFatalException(updateResult.error)
                reduce {
                    state.copy(
                        usernameError = "Unable to update username. Please try again.",
                        isUsernameUpdating = false
                    )
                }
            }
            is Success -> {
                // use the updated user if we have one
                var updatedUser = updateResult.invoke()
                // If no user comes back, currentUser stays unchanged and the state shows the
                // trimmed name that was typed.
                if (updatedUser != null) {
                    currentUser = updatedUser
                }
                reduce {
                    state.copy(
                        preferredUsername = updatedUser?.username ?: username,
                        isEditingUsername = false,
                        isUsernameUpdating = false
                    )
                }
            }
            else -> {
                // Any other result only clears the updating flag, so the editor stays open with no
                // error.
                reduce {
                    state.copy(
                        isUsernameUpdating = false
                    )
                }
            }
        }
    }

    fun onWithdrawClick() = intent {
        // Reset before the check, so the flag ends up false whether or not navigation follows.
        reduce { state.copy(isWithdrawToDebit = false) }

        // Reads the flag from state, not the view model's own realMoneyActionsEnabled property.
        val enabled = state.realMoneyActionsEnabled
        if (enabled) {
            postSideEffect(MinigamesProfileSideEffect.NavigateToWithdrawFunds)
        }
    }
}

/*
 * Loads the signed-in user from UserRepository into an account-detail screen state and handles
 * profile edits submitted from that screen. The init block starts a coroutine that collects the
 * repository's current-user flow. It maps each Async value to Loading, Shown or LoadFailed and
 * keeps the loaded user in remoteUser. onTrySubmit only proceeds while the state is Shown. It
 * validates the edited fields against that stored user, with remote checks for a changed username
 * or phone, publishes the results, and, if all pass, calls the repository update and publishes
 * Success or Failure. The UI then calls onUpdateConfirmation to reset that result to
 * NotYetUpdated.
 */
package com.vellazo.account_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountDetailViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : ViewModel() {

    // When loaded, stores the most recent remote state of the user, against which the user's
    // input is compared when the user wants to update their profile.
    private lateinit var remoteUser: LucraUser

    // See AccountDetailUiState for details
    internal val accountDetailUiFlow = MutableStateFlow<AccountDetailUiState>(AccountDetailUiState.Loading)

    // Helps communicate to the UI which input fields need to be marked as invalid. See
    // Validations declaration for full details.
    internal val validationsFlow = MutableStateFlow(Validations())

    /**
     * Holds the outcome of the latest submission; it stays at Success or Failure until
     * onUpdateConfirmation resets it.
     */
    internal val userProfileUpdateResultFlow = MutableStateFlow<UpdateResult>(UpdateResult.NotYetUpdated)

    init {
        viewModelScope.launch {
            fetchUserProfileInfo()
        }
    }

    /**
     * collect returns only when the repository flow completes, so every value emitted until then
     * replaces the screen state and, on success, remoteUser.
     */
    private suspend fun fetchUserProfileInfo() {
        userRepository.currentUserFlow
            .collect {
                handleUserResponse(it)
            }
    }

    // A successful user response from the server is the only case in which we then show the
    // user profile input fields.
    private suspend fun handleUserResponse(user: Async<LucraUser>) {
        val uiState = when(user) {
            is Success -> {
                // A Success whose value is null is shown as LoadFailed and leaves remoteUser as it
                // was.
                user()
                    ?.let {
                        // This must be set before Shown is emitted, because onTrySubmit reads
                        // remoteUser once it sees Shown; reading the lateinit earlier would throw
                        // UninitializedPropertyAccessException.
                        remoteUser = it
                        // Missing private fields become empty strings. For example, a user without
                        // privateInfo shows an empty first name, and validation later compares
                        // against the same empty default.
                        AccountDetailUiState.Shown(
                            username = it.username,
                            firstName = it.privateInfo?.firstName ?: "",
                            lastName = it.privateInfo?.lastName ?: "",
                            phoneNumber = it.privateInfo?.localNumberOrNull ?: "",
                            streetAddress = it.privateInfo?.address ?: "",
                            city = it.privateInfo?.city ?: "",
                            state = it.privateInfo?.state ?: "",
                            zipCode = it.privateInfo?.zip ?: "",
                            emailAddress = it.privateInfo?.email ?: ""
                        )
                    } ?: AccountDetailUiState.LoadFailed
            }
            is Fail -> AccountDetailUiState.LoadFailed
            else -> AccountDetailUiState.Loading
        }
        accountDetailUiFlow.emit(uiState)
    }

    fun onTrySubmit(
        username: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        streetAddress: String,
        city: String,
        state: String,
        zipCode: String
    ) {
        // The AccountDetail inputs can only be updated if the user information has finished
        // loading
        val accountDetailUiState = accountDetailUiFlow.value

        // A submission made during Loading or LoadFailed is dropped without feedback. This
        // includes a repeat submit after the launched block below has switched the state to
        // Loading.
        if (accountDetailUiState !is AccountDetailUiState.Shown) {
            return
        }

        viewModelScope.launch {
            // Hide the user profile input fields while information is being processed
            accountDetailUiFlow.emit(AccountDetailUiState.Loading)

            // The username and phone checks may each suspend on a repository call, and they run
            // one after another. Street, city, state and zip are not validated.
            val validationResults = Validations(
                isFirstNameValid = validateFirstName(remoteUser.privateInfo?.firstName ?: "", firstName),
                isLastNameValid = validateLastName(remoteUser.privateInfo?.lastName ?: "", lastName),
                isUsernameValid = validateUsername(remoteUser.username, username),
                isPhoneNumberValid = validatePhoneNumber(remoteUser.privateInfo?.localNumberOrNull ?: "", phoneNumber)
            )

            val isValid = validationResults.run {
                isFirstNameValid &&
                        isLastNameValid &&
                        isUsernameValid &&
                        isPhoneNumberValid
            }

            // Save the user input data before displaying any validation results
            val trackedAccountDetailUiState = accountDetailUiState.copy(
                username = username,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                streetAddress = streetAddress,
                city = city,
                state = state,
                zipCode = zipCode
            )

            // Results are published on every submit, including passing ones, so fields flagged by
            // an earlier attempt are cleared once they pass.
            validationsFlow.emit(validationResults)
            if (!isValid) {
                // Restoring Shown with the typed values keeps the user's edits on screen next to
                // the invalid markers, instead of reverting to remoteUser.
                accountDetailUiFlow.emit(trackedAccountDetailUiState)
                return@launch
            }

            val result = tryUpdateUserInfo(
                username = username,
                firstName = firstName,
                lastName = lastName,
                phone = phoneNumber,
                streetAddress = streetAddress,
                city = city,
                state = state,
                zip = zipCode
            )

            // The result is emitted before Shown is restored with the submitted values. If
            // currentUserFlow emits again, handleUserResponse replaces them.
            userProfileUpdateResultFlow.emit(
                if (result) UpdateResult.Success else UpdateResult.Failure
            )

            // Re-emit the user-supplied input information
            accountDetailUiFlow.emit(trackedAccountDetailUiState)
        }
    }

    fun onUpdateConfirmation() {
        viewModelScope.launch {
            // Without this reset, the last Success or Failure stays in the flow.
            userProfileUpdateResultFlow.emit(UpdateResult.NotYetUpdated)
        }
    }

    /**
     * An unchanged name passes even when blank; for example, an empty remote first name with empty
     * input is valid. A changed name must contain a non-whitespace character.
     */
    private fun validateFirstName(currentFirstName: String, newFirstName: String) : Boolean =
        newFirstName == currentFirstName || (newFirstName.isNotBlank() && newFirstName.isNotEmpty())

    private fun validateLastName(currentLastName: String, newLastName: String) : Boolean =
        newLastName == currentLastName || (newLastName.isNotBlank() && newLastName.isNotEmpty())

    /**
     * An unchanged username passes without a remote call. A changed one must be non-blank, and the
     * repository must report it as not taken. The last Success or Fail emitted decides, and if the
     * flow ends with neither, the result stays false.
     */
    private suspend fun validateUsername(currentUsername: String, newUsername: String): Boolean {
        var validUsername = false

        if (newUsername != currentUsername) {
            if (newUsername.isBlank() || newUsername.isEmpty()) {
                return false
            }

            userRepository.isUsernameTaken(newUsername)
                .collect {
                    when (it) {
                        is Success -> {
                            // A null value is not equal to false, so it counts as taken.
                            validUsername = it() == false
                        }
                        is Fail -> {
                            validUsername = false
                        }
                        else -> {} // do nothing since it's neither a success nor failure
                    }
                }
        } else {
            validUsername = true
        }

        return validUsername
    }

    /**
     * An unchanged number passes whatever its length. A changed one must be exactly 10 characters
     * before the repository is asked; for example, a 9-character entry fails with no call.
     */
    private suspend fun validatePhoneNumber(currentPhoneNumber: String, newPhoneNumber: String): Boolean {
        var validPhoneNumber = false

        if (newPhoneNumber != currentPhoneNumber) {
            if (newPhoneNumber.isBlank() || newPhoneNumber.length != 10) {
                return false
            }

            userRepository.validatePhoneNumber(newPhoneNumber)
                .collect {
                    when (it) {
                        is Success -> {
                            // A null response, or a null isValid inside it, counts as invalid.
                            validPhoneNumber = it()?.isValid ?: false
                        }
                        is Fail -> {
                            validPhoneNumber = false
                        }
                        else -> {} // do nothing since it's neither a success nor failure
                    }
                }
        } else {
            validPhoneNumber = true
        }

        return validPhoneNumber
    }

    /**
     * Returns true only if the last Success or Fail emitted by the update flow was Success. Other
     * states leave the previous value, so a flow that ends with neither yields false.
     */
    private suspend fun tryUpdateUserInfo(
        username: String,
        firstName: String,
        lastName: String,
        phone: String,
        streetAddress: String,
        city: String,
        state: String,
        zip: String
    ) : Boolean {
        var updatedSuccessfully = false

        // Email is not sent; only the eight edited fields are passed to the repository.
        userRepository.updateUserProfile(username = username, phoneNumber = phone, firstName = firstName, lastName = lastName, address = streetAddress, city = city, state = state, zip = zip)
            .collect {
                when (it) {
                    is Success -> {
                        updatedSuccessfully = true
                    }
                    is Fail -> {
                        updatedSuccessfully = false
                    }
                    else -> {} // do nothing since it's neither a success nor failure
                }
            }

        return updatedSuccessfully
    }

    companion object {
        /**
         * createSavedStateHandle builds the handle from the creation extras of the owner
         * requesting the ViewModel, and the repository is taken from the given SdkDependencies.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    AccountDetailViewModel(
                        createSavedStateHandle(),
                        deps.userRepository
                    )
                }
            }

    }
}

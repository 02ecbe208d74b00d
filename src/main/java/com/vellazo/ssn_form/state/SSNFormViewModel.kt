/*
 * Drives a form that takes an SSN and a date of birth, checks both, and sends them through the
 * user repository, using Orbit MVI state and side effects. While the container has subscribers, it
 * collects the latest non-null configuration and keeps the minimum age in state. Submission reads
 * that age when checking the birth date. Validation errors go into state as a set, and submission
 * results go out as side effects.
 */
package com.vellazo.ssn_form.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.isValidSSN
import com.vellazo.common.validator.getCalendarFromDobString
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.ssn_form.state.mvi.SSNFormErrorType
import com.vellazo.ssn_form.state.mvi.SSNFormIntent
import com.vellazo.ssn_form.state.mvi.SSNFormSideEffect
import com.vellazo.ssn_form.state.mvi.SSNFormState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.util.Calendar

internal class SSNFormViewModel(
    val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val lucraLogger: LucraLogger
) : ViewModel(), ContainerHost<SSNFormState, SSNFormSideEffect> {
    override val container: Container<SSNFormState, SSNFormSideEffect> = container(
        initialState = SSNFormState(),
        onCreate = {
            repeatOnSubscription {
                // The job is joined so this block lasts as long as the collection does. The
                // finally cancels it when repeatOnSubscription cancels the block, so each new
                // subscription starts a fresh collector.
                val configJob = subscribeToConfig()
                try {
                    configJob.join()
                } finally {
                    configJob.cancel()
                }
            }
        }
    )

    companion object {
        // Builds the ViewModelProvider.Factory from the three matching SdkDependencies members.
        fun Factory(
            deps: SdkDependencies
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    SSNFormViewModel(
                        deps.userRepository,
                        deps.configurationRepository,
                        deps.lucraLogger,
                    )
                }
            }
        }
    }

    internal fun onIntent(intent: SSNFormIntent) {
        when (intent) {
            is SSNFormIntent.SubmitSSNForm -> { submitForm(intent.ssn, intent.dob) }
            SSNFormIntent.ClearFormErrors -> intent {
                reduce { state.copy(formErrors = emptySet()) }
            }
        }
    }

    internal fun postSideEffect(sideEffect: SSNFormSideEffect) {
        intent {
            postSideEffect(sideEffect)
        }
    }

    private fun subscribeToConfig() = intent {
        configurationRepository.getLatestConfiguration().filterNotNull().collect { configuration ->
            val minAgeRequirement = try {
                configuration.minAge.toInt()
            } catch (e: Exception) {
                lucraLogger.logNonFatalException(
                    exception = e,
                    message = "Error parsing minimum age from configuration, defaulting to 18"
                )
                18
            }
            reduce {
                state.copy(minimumAgeRequirement = minAgeRequirement)
            }
        }
    }

    private fun submitForm(ssnInput: String, dobInput: String) = intent {
        val dobCalendar = getCalendarFromDobString(dobString = dobInput)
        // Uses the minimum age currently held in state. A configured value applies only if it
        // arrived before submit; otherwise the SSNFormState default is used.
        val formErrors = checkForFormErrors(dobCalendar, state.minimumAgeRequirement, ssnInput)
        if (formErrors.isNotEmpty()) {
            reduce { state.copy(formErrors = formErrors) }
            return@intent
        }

        reduce { state.copy(submitting = true) }

        // Reached only when there are no form errors, and a null calendar always yields
        // INVALID_DOB, so this requirement holds here.
        require(dobCalendar != null) { "DOB calendar should not be null here" }
        // Responses are collected in viewModelScope rather than inside the intent. A Fail or a
        // false Success posts a failure and clears submitting. A true Success posts success but
        // leaves submitting set. Any other response type is ignored.
        userRepository.sendUserTaxInformation(dobCalendar, ssnInput)
            .onEach { resp ->
            when (resp) {
                is Fail -> {
                    postSideEffect(SSNFormSideEffect.FormSubmissionFailed)
                    reduce { state.copy(submitting = false) }
                }
                is Success -> if (resp()) { // the value is a boolean for successful vs. failed result
                    postSideEffect(SSNFormSideEffect.FormSubmissionSucceeded)
                } else {
                    postSideEffect(SSNFormSideEffect.FormSubmissionFailed)
                    reduce { state.copy(submitting = false) }
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    private fun checkForFormErrors(
        dobCalendar: Calendar?,
        minimumAgeRequirement: Int,
        ssnInput: String
    ): Set<SSNFormErrorType> {
        // The cutoff is today moved back minimumAgeRequirement years, keeping the month, day and
        // current time. With 18, a date of birth after that instant counts as too young.
        val minAgeDate = Calendar.getInstance()
        val currentDate = Calendar.getInstance()
        minAgeDate.set(
            currentDate.get(Calendar.YEAR) - minimumAgeRequirement,
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )

        return buildSet {
            // Null covers a date string for which getCalendarFromDobString gave no calendar. The
            // DOB and SSN checks are independent, so both errors can be reported together.
            if (dobCalendar == null || dobCalendar.after(minAgeDate)) {
                add(SSNFormErrorType.INVALID_DOB)
            }
            if (!ssnInput.isValidSSN()) {
                add(SSNFormErrorType.INVALID_SSN)
            }
        }
    }
}

package com.vellazo.sdk.core.contest

/**
 * Represents errors that can occur when checking user state during contest flows.
 */
sealed interface UserStateError : LucraError {

    /**
     * Indicates that the SDK has not been initialized.
     */
    data object NotInitialized : UserStateError

    /**
     * Indicates that the user has not completed the required verification process.
     */
    data object Unverified : UserStateError

    /**
     * Indicates that the user has not provided the required demographic information.
     */
    data object DemographicInformationMissing : UserStateError

    /**
     * Indicates that the user does not have enough funds.
     */
    data object InsufficientFunds : UserStateError

    /**
     * Indicates that the user is not allowed to proceed.
     */
    data object NotAllowed : UserStateError
}

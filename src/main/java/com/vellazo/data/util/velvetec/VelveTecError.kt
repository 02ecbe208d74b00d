/*
 * Defines the errors a geolocation request can end with. Each one carries a user-facing message,
 * which is also passed to Exception as its message.
 */
package com.vellazo.data.util.velvetec

/**
 * Because the class is sealed, a when over VelveTecError can cover every case without an else
 * branch.
 */
sealed class VelveTecError(val errorMessage: String) : Exception(errorMessage) {
    /**
     * This is the only variant with a caller-supplied message; the data objects have fixed text.
     */
    data class FatalError(override val message: String) : VelveTecError(message)
    data object LicenseError : VelveTecError("VelveTec invalid license")
    data object FailedToFindLocation :
        VelveTecError("Error while retrieving location. Please try again.")

    data object RequestAlreadyInProgress : VelveTecError("Request already in progress")
    data object UnexpectedError :
        VelveTecError("An unexpected error has occurred. Please try again, or contact Customer Support if the problem persists.")

    data object LocationServicesDisabled :
        VelveTecError("Location services are disabled on this device. Please turn them on and try again.")

    data object NetworkRequired : VelveTecError("Location permissions aren't granted!")
    data object AuthenticationRequired : VelveTecError("Location permissions aren't granted!")
}

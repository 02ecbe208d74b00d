/*
 * Thrown when a location check cannot be completed, and carries a default retry message.
 */
package com.vellazo.velvetec

class VelvetecFatalErrorException(
    message: String = "Your location check could not be completed. Please try again."
) : Exception(message)

/*
 * Thrown when a location is not approved by the check, and carries a default retry message.
 */
package com.vellazo.velvetec

class VelvetecRuleErrorException(
    message: String = "Your location could not be approved. Please try again."
) : Exception(message)

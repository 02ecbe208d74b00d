/*
 * Thrown when a location-check token has expired, and carries a default retry message.
 */
package com.vellazo.velvetec

class ExpiredVelvetecTokenException(
    message: String = "Your location could not be retrieved. Please try again."
) : Exception(message)

package mdi.sdk

/** A connection failed, or its certificate chain did not match the pins stored for its host. */
class PinningException(message: String, cause: Throwable) : Exception(message, cause)

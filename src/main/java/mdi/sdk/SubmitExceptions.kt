package mdi.sdk

/** An Error raised after the server accepted a submit; it must not lead to a resubmit. */
internal class FatalSubmitException(cause: Throwable) : RuntimeException(cause)

/** A submit failed in a way that a later retry may fix. */
internal class RetryableNetworkException(message: String) : Exception(message)

/** A submit failed in a way that retrying will not fix; it is reported, not retried. */
internal class NonRetryableException(message: String) : Exception(message)

/** The SDK options are missing or unusable for a request. */
internal class OptionsException(message: String) : Exception(message)

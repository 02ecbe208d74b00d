package mdi.sdk

/** A request body could not be prepared for sending. */
class HttpException(cause: Throwable) : Exception(cause)

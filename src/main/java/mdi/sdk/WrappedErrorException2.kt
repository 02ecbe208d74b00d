package mdi.sdk

/**
 * Exception wrapper for errors that are caught.
 */
class WrappedErrorException2(cause: Error) : java.lang.Exception(cause)

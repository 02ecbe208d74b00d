/*
 * Turns string error codes into a closed set of error cases. Only the invalid-result and unknown
 * cases keep the accompanying message; every other case is a singleton object.
 */
package com.vellazo

sealed class IDVerifyError {
  data object BirthdayNotMatched : IDVerifyError()
  data object TooManyAttempts : IDVerifyError()
  data object IdProcessingError : IDVerifyError()
  data class InvalidResult(val message: String) : IDVerifyError()
  data object IdNotFound : IDVerifyError()
  data object UserFlagged : IDVerifyError()
  data object DuplicateAttempt : IDVerifyError()
  data object ScanRequired : IDVerifyError()
  data class Unknown(val message: String) : IDVerifyError()

  companion object {
    /**
     * Codes must match exactly, including case. Any code not listed, even an empty one, becomes
     * Unknown with its message. ScanRequired has no code in this mapping, so this method never
     * returns it.
     */
    fun fromCode(code: String, message: String): IDVerifyError = when (code) {
      "BIRTHDAY_NOT_MATCHED" -> BirthdayNotMatched
      "ID_VERIFY_TOO_MANY_ATTEMPTS" -> TooManyAttempts
      "ID_PROCESSING_ERROR" -> IdProcessingError
      "ID_COMPLY_VERIFY_INVALID_RESULT" -> InvalidResult(message)
      "ID_VERIFY_ID_NOT_FOUND" -> IdNotFound
      "ID_VERIFY_USER_FLAGGED" -> UserFlagged
      "ID_VERIFY_DUPLICATE_INFORMATION_SUBMITTED" -> DuplicateAttempt
      else -> Unknown(message)
    }
  }
}

/*
 * Holds a verification result; getError builds an IDVerifyError only when errorCode is set,
 * passing an empty message if there is none.
 */
package com.vellazo

data class VerifyUser(
    val verified: Boolean,
    private val errorCode: String?,
    private val errorMessage: String?,
    val shouldScanId: Boolean?,
    val queryId: String?
) {
    fun getError(): IDVerifyError? {
        return errorCode?.let {
            IDVerifyError.fromCode(it, errorMessage ?: "")
        }
    }
}

package com.vellazo

/**
 * Outcome of an identity verification submission, read from the [VerifyUser] answer. An error
 * code wins over the scan flag, and the scan flag over the verified flag.
 */
sealed class VerifyIdResult {
    data class NewIdVerify(val instanceId: String?) : VerifyIdResult()
    data class Error(val idVerifyError: IDVerifyError?) : VerifyIdResult()
    data object NewPending : VerifyIdResult()
    data object Verified : VerifyIdResult()
    data object AgeAssuredVerified : VerifyIdResult()
    data object Unverified : VerifyIdResult()

    companion object {
        fun from(verifyUser: VerifyUser?): VerifyIdResult {
            val error = verifyUser?.getError()
            return when {
                error != null -> Error(error)
                verifyUser?.shouldScanId == true -> NewIdVerify(verifyUser.queryId)
                verifyUser?.verified == true -> Verified
                else -> Unverified
            }
        }
    }
}

/*
 * Lists the user verification states, each tied to the exact string it is stored or sent as;
 * from() turns such a string back into a constant.
 */
package com.vellazo

enum class VerificationStatus(val value: String) {
    AGE_ASSURED_VERIFIED("AGE_ASSURED_VERIFIED"),
    Verified("VERIFIED"),
    Unverified("UNVERIFIED"),
    FailedVerification("VERIFICATION_FAILED"),
    ErroredVerification("VERIFICATION_ERROR"),
    PendingScanVerification("VERIFICATION_SCAN_PENDING"),
    Closed("CLOSED"),
    ClosedPending("CLOSED_PENDING"),
    Blocked("BLOCKED"),
    Suspended("SUSPENDED"),
    ShouldScan("USER_SCAN_REQUIRED");

    companion object {
        /**
         * Matches on value, not the constant name, so from("VERIFIED") gives Verified, while null
         * or unknown strings give Unverified.
         */
        fun from(value: String?): VerificationStatus {
            for (status in VerificationStatus.entries) {
                if (status.value == value) {
                    return status
                }
            }
            return Unverified
        }
    }
}

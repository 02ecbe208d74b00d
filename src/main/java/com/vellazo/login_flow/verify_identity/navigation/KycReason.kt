package com.vellazo.login_flow.verify_identity.navigation

/**
 * Reason for KYC verification
 */
enum class KycReason {
    Deposit,      // User initiated add funds / deposit flow
    Withdrawal,   // User initiated withdrawal flow
    Default;      // Verification triggered for other reasons

    companion object {
        /**
         * Null, or any name that doesn't match exactly (including a different letter case), falls
         * back to Default.
         */
        fun fromName(name: String?): KycReason {
            if (name == null) return Default
            return entries.find { it.name == name } ?: Default
        }
    }
}

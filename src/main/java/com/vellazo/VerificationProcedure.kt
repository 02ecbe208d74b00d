/*
 * Models the verification procedures a user can go through and, for each, which VerificationStatus
 * values count as passing it. fromId maps a stored id to one of the two procedure objects, and
 * verificationConditionMet then checks a status against that object's list.
 */
package com.vellazo

/*
 * Description of how a user has been through the id-verify flow.
 * Information includes which flags must be satisifed to be considered 
 * verified under this procedure.
 */
sealed interface VerificationProcedure {
    val id: String
    fun verificationConditionMet(verificationStatus: VerificationStatus) : Boolean =  expectedResultingVerificationStatus.contains(verificationStatus)
    val expectedResultingVerificationStatus: List<VerificationStatus>
    
    companion object {
        // A null or unrecognised id falls back to FullKYCVerification, so for example fromId(null)
        // accepts only Verified.
        fun fromId(id: String?): VerificationProcedure {
            return when(id) {
                FullKYCVerification.id -> FullKYCVerification
                AgeAssuranceVerification.id -> AgeAssuranceVerification
                else -> FullKYCVerification
            }
        }
    }

    data object FullKYCVerification : VerificationProcedure {
        override val id = "full_verification"
        override val expectedResultingVerificationStatus : List<VerificationStatus>
            get() {
                return listOf(VerificationStatus.Verified)
            }
    }
    
    /**
     * Accepts AGE_ASSURED_VERIFIED as well as Verified, so either status meets this procedure.
     */
    data object AgeAssuranceVerification : VerificationProcedure {
        override val id = "age_assurance_verification"
        override val expectedResultingVerificationStatus : List<VerificationStatus>
            get() {
                return listOf(VerificationStatus.Verified, VerificationStatus.AGE_ASSURED_VERIFIED)
            }
    }
}

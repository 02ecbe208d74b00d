/*
 * Sends one mutation that updates a user's private profile fields, date of birth and verification
 * procedure, and returns the result converted to VerifyUser. The user comes from the caller or is
 * fetched by the signed-in user id through the repository's api. Each string field prefers the
 * argument over the stored value, and every value is wrapped with optional. The update targets the
 * row whose id equals the user's id, and a null anywhere along the response path yields null.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.LucraUser
import com.vellazo.UpdateUserAndVerifyUserIdComplyMutation
import com.vellazo.VerificationProcedure
import com.vellazo.VerifyUser
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toVerifyUser
import com.vellazo.type.Comparison_Where_Eq_UUID
import com.vellazo.type.UpdateUsersPrivateBoolExp
import com.vellazo.type.UpdateUsersPrivateSetInput
import java.util.Calendar

/**
 * The date of birth is split with Calendar fields. MONTH is zero-based, so a January date is sent
 * as dob_month 1.
 */
internal suspend fun updateUserAndVerifyIdComplyCoroutine(
    lucraUser: LucraUser?,
    repository: UserRepositoryImpl,
    dob: Calendar,
    address: String?,
    addressCont: String?,
    city: String?,
    email: String?,
    lastName: String?,
    firstName: String?,
    username: String?,
    phoneNumber: String?,
    state: String?,
    zip: String?,
    procedure: VerificationProcedure,
): VerifyUser? {
    // Without a signed-in user id there is nothing to update; a failed lookup still proceeds with no stored values.
    val user = lucraUser ?: repository.api.getFullerUserById(repository.authManager.userId.value() ?: return null)

    // When the lookup fails, privateInfo is null, so only the non-blank arguments passed in are
    // sent.
    val privateInfo = user?.privateInfo

    // Each field falls back to the stored value; blank values are sent as null.
    return repository.api.executeMutation(
        UpdateUserAndVerifyUserIdComplyMutation(
            updateUsersPrivateInput = UpdateUsersPrivateSetInput(
                address = ((address ?: privateInfo?.address)?.ifBlank { null }).optional(),
                address_cont = ((addressCont ?: privateInfo?.addressCont)?.ifBlank { null }).optional(),
                city = ((city ?: privateInfo?.city)?.ifBlank { null }).optional(),
                email = ((email ?: privateInfo?.email)?.ifBlank { null }).optional(),
                last_name = ((lastName ?: privateInfo?.lastName)?.ifBlank { null }).optional(),
                first_name = ((firstName ?: privateInfo?.firstName)?.ifBlank { null }).optional(),
                phone_number = ((phoneNumber ?: privateInfo?.phoneNumber)?.ifBlank { null }).optional(),
                state = ((state ?: privateInfo?.state)?.ifBlank { null }).optional(),
                username = ((username ?: user?.username)?.ifBlank { null }).optional(),
                zip = ((zip ?: privateInfo?.zip)?.ifBlank { null }).optional(),
            ),
            dob_day = dob[Calendar.DAY_OF_MONTH],
            dob_month = dob[Calendar.MONTH] + 1,
            dob_year = dob[Calendar.YEAR],
            verification_procedure = (when (procedure) {
                // The when is used as a value and has no else branch, so every
                // VerificationProcedure constant needs a mapping here for the file to compile.
                VerificationProcedure.FullKYCVerification -> com.vellazo.type.VerificationProcedure.FULL_KYC_VERIFICATION
                VerificationProcedure.AgeAssuranceVerification -> com.vellazo.type.VerificationProcedure.AGE_ASSURANCE_VERIFICATION
            }).optional(),
            where = UpdateUsersPrivateBoolExp((Comparison_Where_Eq_UUID((user?.id).optional())).optional()),
        )
    )?.data?.update_user_and_verify_idcomply?.toVerifyUser()
}

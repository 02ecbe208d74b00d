/*
 * Converts generated GraphQL fragment and mutation result types into the app's user, group,
 * private-info and verification models. FullUser.toUser builds the public fields through
 * PublicUser.toUser and then attaches the private data, while GroupFragment.toGroup sends its
 * owner and each member through PublicUser.toUser. Absent values fall back to defaults: an empty
 * string for names, 0.0 for balance, false for flags and an empty map for metadata. Nothing here
 * keeps state.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.KycFailureCode
import com.vellazo.LucraUser
import com.vellazo.PrivateInfo
import com.vellazo.UpdateUserAndVerifyUserIdComplyMutation
import com.vellazo.UpdateUserProfileMutation
import com.vellazo.VerificationStatus
import com.vellazo.VerifyUser
import com.vellazo.VerifyUserIDComplyMutation
import com.vellazo.common.asStringMapOrNull
import com.vellazo.fragment.FullUser
import com.vellazo.fragment.GroupFragment
import com.vellazo.fragment.PrivateUser
import com.vellazo.fragment.PublicUser
import com.vellazo.sports_contests.LucraGroup

/**
 * privateInfo stays null when either `private` or its privateUser is null, so the result then
 * holds only public fields.
 */
fun FullUser.toUser(): LucraUser {
    val privateData = publicUser.toUser()
    return privateData.copy(privateInfo = this.`private`?.privateUser?.toPrivateInfo())
}

/**
 * The fragment carries no social connection id, so the caller must pass one in. A null username
 * becomes "".
 */
fun PublicUser.toUser(socialConnectionId: String? = null): LucraUser {
    return LucraUser(
        id = id,
        username = username?.toString() ?: "",
        socialConnectionId = socialConnectionId,
        avatarUrl = avatar_url,
        loyaltyPoints = loyalty_points,
        privateInfo = null,
    )
}

/**
 * The id must be a String at runtime, or the cast throws. Owner and members are mapped without a
 * socialConnectionId, so theirs stay null.
 */
fun GroupFragment.toGroup(socialConnectionId: String? = null): LucraGroup {
    return LucraGroup(
        id = this.id as String,
        socialConnectionId = socialConnectionId,
        owner = this.owner_user.publicUser.toUser(),
        name = this.name,
        avatarUrl = this.avatar_url,
        members = this.members.map { it.user.publicUser.toUser()},
        isPublic = this.`public`
    )
}

fun UpdateUserProfileMutation.Returning.toPrivateInfo(): PrivateInfo {
    return PrivateInfo(
        address = `private`?.address,
        addressCont = `private`?.address_cont,
        city = `private`?.city,
        email = email?.toString(),
        balance = `private`?.balance?.toString()?.toDoubleOrNull() ?: 0.0,
        lastName = `private`?.last_name ?: "",
        firstName = `private`?.first_name ?: "",
        phoneNumber = `private`?.phone_number,
        state = `private`?.state,
        zip = `private`?.zip,
        accountStatus = VerificationStatus.from(`private`?.account_status ?: ""),
        kycFailureCode = KycFailureCode.from(`private`?.kyc_failure_code ?: ""),
        referralBonusEligible = `private`?.referral_bonus_eligible ?: false,
        taxInfoCollected = `private`?.tax_info_collected ?: false,
        globalId = `private`?.global_id,
        tosAcceptTimestamp = `private`?.tos_accept_timestamp as? String,
        metadata = `private`?.metadata?.asStringMapOrNull() ?: mapOf()
    )
}

/**
 * Uses the same defaults as the mutation mapper, but reads the fields directly and also sets
 * hasDob, with null becoming false.
 */
fun PrivateUser.toPrivateInfo(): PrivateInfo {
    return PrivateInfo(
        address = address,
        addressCont = address_cont,
        city = city,
        email = email?.toString(),
        balance = balance?.toString()?.toDoubleOrNull() ?: 0.0,
        lastName = last_name ?: "",
        firstName = first_name ?: "",
        phoneNumber = phone_number,
        state = state,
        zip = zip,
        accountStatus = VerificationStatus.from(account_status ?: ""),
        kycFailureCode = KycFailureCode.from(kyc_failure_code ?: ""),
        referralBonusEligible = referral_bonus_eligible ?: false,
        taxInfoCollected = tax_info_collected ?: false,
        globalId = global_id,
        tosAcceptTimestamp = tos_accept_timestamp as? String,
        metadata = metadata.asStringMapOrNull() ?: mapOf(),
        hasDob = has_dob ?: false
    )
}

/**
 * Copies the five verification fields unchanged.
 */
fun VerifyUserIDComplyMutation.Verify_user_idcomply.toVerifyUser(): VerifyUser {
    return VerifyUser(
        verified = this.verified,
        errorCode = this.error_code,
        errorMessage = this.error_message,
        shouldScanId = this.should_scan_id,
        queryId = this.query_id
    )
}

/**
 * Copies the same five fields from the combined update-and-verify result.
 */
fun UpdateUserAndVerifyUserIdComplyMutation.Update_user_and_verify_idcomply.toVerifyUser(): VerifyUser {
    return VerifyUser(
        verified = this.verified,
        errorCode = this.error_code,
        errorMessage = this.error_message,
        shouldScanId = this.should_scan_id,
        queryId = this.query_id
    )
}

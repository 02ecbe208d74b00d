package com.vellazo.matchup

import com.vellazo.common.validator.isValidAbsoluteUrl

fun discountCodeConfigOf(code: String?, claimUrl: String?): UiTournamentDiscountCodeConfig? {
    val validatedUrl = toNormalizedClaimUrl(claimUrl)
    // A code paired with an invalid URL still yields a config, with a null claimUrl.
    if (code == null && validatedUrl == null) return null
    return UiTournamentDiscountCodeConfig(code = code, claimUrl = validatedUrl)
}

fun freeItemConfigOf(itemId: String?) = itemId?.let {
    UiTournamentFreeItemConfig(itemId = it)
}

fun cashConfigOf(amount: Double?): UiTournamentCashConfig? {
    val parsedAmount = amount ?: return null
    // Rejects NaN, infinities, zero and negatives, so 0.0 or -5.0 gives null.
    if (parsedAmount.isFinite().not() || parsedAmount <= 0.0) return null
    return UiTournamentCashConfig(amount = parsedAmount)
}

private fun toNormalizedClaimUrl(value: String?): String? {
    val candidate = value?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?: return null

    val normalized = if (candidate.contains("://")) {
        candidate
    } else {
        "https://$candidate"
    }

    return if (normalized.isValidAbsoluteUrl()) normalized else null
}

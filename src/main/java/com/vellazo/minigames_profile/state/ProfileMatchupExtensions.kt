package com.vellazo.minigames_profile.state

import com.vellazo.profile.matchups.ProfileMatchupItem
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchups
import java.text.NumberFormat
import java.util.Locale

/** All matchups of [type] within [status], or empty if the section/status wasn't returned. */
internal fun ProfileMatchups.itemsForTypeAndStatus(
    type: ProfileMatchupType,
    status: ProfileMatchupStatus,
): List<ProfileMatchupItem> =
    types.firstOrNull { it.type == type }
        ?.statuses?.firstOrNull { it.status == status }
        ?.matchups
        ?: emptyList()

/** Format dollars for a row's "earned" slot: $0 stays bare; whole values drop cents. */
internal fun formatEarned(amount: Double): String {
    if (amount == 0.0) return "$0"
    // Locale.US keeps the dollar sign and separators fixed whatever the device locale, e.g. 1234.5
    // gives "$1,234.50".
    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
    // Whole-dollar check: 12.0 gives "$12", while 12.5 gives "$12.50", never "$12.5".
    val whole = amount % 1.0 == 0.0
    formatter.maximumFractionDigits = if (whole) 0 else 2
    formatter.minimumFractionDigits = if (whole) 0 else 2
    return formatter.format(amount)
}

/** Format dollars with exactly two decimal places, e.g. "$4.04". */
internal fun formatBalance(amount: Double): String {
    // Rounds to cents with the formatter's default half-even mode; 4.0 gives "$4.00".
    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2
    return formatter.format(amount)
}

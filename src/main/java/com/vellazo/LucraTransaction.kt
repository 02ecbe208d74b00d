/*
 * Holds one transaction record and turns its stored instant strings and its amount into display
 * text in the device's time zone. The four date and time getters reparse the stored string on
 * every read through the two private helpers, so a malformed timestamp throws only when a getter
 * is read. Both helpers use the zone id captured when the object is built.
 */
package com.vellazo

import java.util.TimeZone
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

data class LucraTransaction(
    val id: String,
    val amount: Double?,
    val lucraBucks: Double,
    val fee: Double?,
    val ownerId: String,
    val type: String,
    val method: String?,
    val status: String,
    val createdAt: String,
    val updatedAt: String
) {
    /**
     * Read once at construction, so a later change to the device's default zone does not affect
     * this object; being outside the constructor, it is not part of equals or hashCode.
     */
    private val deviceTimeZone = TimeZone.getDefault().id
    val formattedUpdatedAtDate: String get() = getFormattedDate(updatedAt)
    val formattedUpdatedAtTime: String get() = getFormattedTime(updatedAt)
    val formattedCreatedAtDate: String get() = getFormattedDate(createdAt)
    val formattedCreatedAtTime: String get() = getFormattedTime(createdAt)
    /**
     * The minus sign goes before the dollar sign: -5.5 gives "-$5.50" and 5.5 gives "$5.50". An
     * amount the server sent unparsable (null) gives "".
     */
    val formattedAmount: String
        get() = if (amount == null) "" else if (amount < 0) {
           "-$${java.lang.String.format("%.2f", -amount)}"
        } else {
            "$${java.lang.String.format("%.2f", amount)}"
        }

    @OptIn(ExperimentalTime::class)
    private fun getFormattedDate(instantString: String): String {
        val time = Instant.parse(instantString).toLocalDateTime(kotlinx.datetime.TimeZone.of(deviceTimeZone))
        // No zero padding is applied, so 2024-03-05 gives "3/5/2024".
        return "${time.month.number}/${time.day}/${time.year}"
    }

    @OptIn(ExperimentalTime::class)
    private fun getFormattedTime(instantString: String): String {
        val time = Instant.parse(instantString).toLocalDateTime(kotlinx.datetime.TimeZone.of(deviceTimeZone))
        val amPm = if (time.hour < 12) "AM" else "PM"
        // Converts to a 12-hour clock: hour 0 becomes 12 AM, 12 stays 12 PM and 13 becomes 1 PM.
        val hour = if (time.hour > 12) time.hour - 12 else if (time.hour == 0) 12 else time.hour
        // The minute is padded to two digits, so 13:07 gives "1:07 PM".
        return "%d:%02d %s".format(hour, time.minute, amPm)

    }
}

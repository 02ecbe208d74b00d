package com.vellazo.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.LocationManager
import android.text.format.DateUtils

import androidx.core.graphics.createBitmap
import androidx.core.location.LocationManagerCompat
import androidx.core.text.isDigitsOnly

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import org.json.JSONException
import org.json.JSONObject

/**
 * Replaces underscores and uppercases the first letter of each word
 * to get a name in UI format for enums defined in Constant Case (FIRST_NAME to First Name)
 */
fun String.constantCaseToSpacedUppercase(): String =
    this.lowercase().split("_").joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercaseChar() }
    }

fun String.isValidRoutingNumber(): Boolean {
    return this.length == 9 && this.isDigitsOnly()
}

fun String.isValidBankAccountNumber(): Boolean {
    // Only digits, 7 to 17 of them; separators fail.
    return this.length in 7..17 && this.isDigitsOnly()
}

fun String.capitalizeFirstLetter(): String {
    return if (isNotEmpty()) {
        buildString {
            append(
                if (this@capitalizeFirstLetter[0].isLowerCase()) {
                    // Title case in the device locale, so the result can differ between locales.
                    this@capitalizeFirstLetter[0]
                        .titlecase(Locale.getDefault())
                } else {
                    this@capitalizeFirstLetter[0].toString()
                },
            )
            append(this@capitalizeFirstLetter.substring(1))
        }
    } else {
        this
    }
}

fun String.toUSPhoneNumber(): String? {
    val digits = this.filter { it.isDigit() }
    val normalizedNumber = when {
        // Both branches give "+1" and ten digits, e.g. "(212) 555-0142" gives "+12125550142".
        digits.length == 10 -> "+1$digits"
        digits.length == 11 && digits.first() == '1' -> "+$digits"
        else -> null
    }
    return normalizedNumber?.takeIf { it.matches(Regex("^\\+[0-9]{1,15}$")) }
}

fun String.addPlusIfPositive(): String {
    // Any "-" anywhere suppresses the plus, and "0" gives "+0".
    return if (!this.contains("-")) "+$this" else this
}

/**
 * Patterns are tried in order and the first that parses wins; a fresh formatter per attempt avoids
 * sharing SimpleDateFormat state. Returns null when every pattern fails. SimpleDateFormat reads
 * the fraction's digits as a count of milliseconds, so the fraction is first written as exactly
 * three digits (".123456" and ".1230" become ".123", ".5" becomes ".500").
 */
fun String.parseDate(): Date? {
    val millisFraction = replace(Regex("\\.(\\d+)")) { "." + it.groupValues[1].padEnd(3, '0').take(3) }
    return listOf(
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ",
        "yyyy-MM-ddHH:mm:ss.SSSSSS",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ssX",
    ).firstNotNullOfOrNull { pattern ->
        try {
            SimpleDateFormat(pattern, Locale.US).parse(millisFraction)
        } catch (_: Exception) {
            null
        }
    }
}

/**
 * Checks a 9-digit SSN without separators, rejecting invalid area, group and serial numbers.
 */
fun String.isValidSSN(): Boolean {
    // The whole string must match: area 000, 666 and any area starting with 9 fail, as do group 00
    // and serial 0000.
    return Regex("^(?!(000|666|9))\\d{3}(?!00)\\d{2}(?!0000)\\d{4}$").containsMatchIn(this)
}

fun Date?.getTimeAgo(): String {
    val now = Date().time
    // A null date counts as the epoch, so it falls in the years branch.
    val dateTime = this?.time ?: 0L
    val diffInSeconds = (now - dateTime) / 1000
    val diffInMinutes = diffInSeconds / 60
    val diffInHours = diffInMinutes / 60
    val diffInDays = diffInHours / 24
    // A month is taken as 30 days and a year as 365.
    val diffInMonths = diffInDays / 30
    val diffInYears = diffInDays / 365

    return when {
        diffInMinutes < 5 -> "now"
        diffInMinutes < 60 -> "${diffInMinutes}min ago"
        diffInHours < 24 -> "${diffInHours}h ago"
        diffInDays < 30 -> "${diffInDays}d ago"
        diffInMonths < 12 -> "${diffInMonths + 1}mo ago"
        else -> "${diffInYears}yrs ago"
    }
}

/**
 * Formats the time until this date into a readable format.
 * Shows "Xd Yh" for times >= 24 hours, "Xh Ym" otherwise, and "0h 0m" once the date has passed.
 * Returns "soon" if date is null.
 */
fun Date?.formatTournamentTimeUntil(): String {
    if (this == null) return "soon"

    val now = Date().time
    val diffInMillis = this.time - now

    // Past or current dates stop here, so no negative parts are ever shown.
    if (diffInMillis <= 0) return "0h 0m"

    // Minutes are truncated, and once days are shown the minutes are dropped, e.g. 1 day 3 h 20 m
    // gives "1d 3h".
    val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
    val days = diffInMinutes / 60 / 24
    val hours = (diffInMinutes / 60) % 24
    val minutes = diffInMinutes % 60

    return if (days > 0) {
        "${days}d ${hours}h"
    } else {
        "${hours}h ${minutes}m"
    }
}

fun String.isTestPhoneNumber(): Boolean {
    val digits = this.filter { it.isDigit() }
    if (digits.length != 11) return false
    // The first four digits are the leading 1 and the area code, leaving seven, e.g. "+1 (212)
    // 555-0142" gives 5550142.
    val suffix = digits.drop(4)
    val lastSix = suffix.toIntOrNull() ?: return false
    return lastSix in 5550100..5550199
}

fun String.isValidDecimalInput(): Boolean {
    // An empty field counts as valid, and so do "." and "12.", so partial typing is accepted.
    if (this.isEmpty()) return true

    // Check for multiple decimal points
    if (this.count { it == '.' } > 1) return false

    // Check all characters are digits or a single decimal point
    if (!this.all { it.isDigit() || it == '.' }) return false

    // Check decimal places (max 2) if there's a decimal point
    val decimalIndex = this.indexOf('.')
    if (decimalIndex >= 0) {
        val decimalPlaces = this.length - decimalIndex - 1
        if (decimalPlaces > 2) return false
    }

    return true
}

/**
 * Going through toString rounds the printed digits with ties to even, e.g. 2.25 gives 2.2 and 2.35
 * gives 2.4.
 */
fun Double.roundOneDecimal() = BigDecimal(this.toString()).setScale(1, RoundingMode.HALF_EVEN).toDouble()

/**
 * 3.3 doubles to 6.6, rounds to 7 and halves to 3.5; exact ties round to even, so 3.25 gives 3.0.
 */
fun Double.roundToHalf() = (this * 2).let { kotlin.math.round(it) / 2 }

fun Double.isWholeNumber(): Boolean {
    return ceil(this) == floor(this)
}

fun Double.isZero(): Boolean {
    return compareTo(0.0) == 0
}

/**
 * Trailing zeros stay, e.g. 3.0 gives "3.00" and 1.005 gives "1.00".
 */
fun Double.roundTwoDecimalString() = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_EVEN).toString()

fun Double.roundTwoDecimalStringFormatted(): String {
    // Locale.US fixes comma grouping and a dot decimal whatever the device locale, e.g. 1234.5
    // gives "1,234.50".
    val numberFormat = NumberFormat.getNumberInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        roundingMode = RoundingMode.HALF_EVEN
        isGroupingUsed = true
    }

    return numberFormat.format(this)
}

fun Double.roundTwoDecimal() = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_EVEN).toDouble()

fun Double.wholeNumberOrRoundTwoDecimalString(): String {
    return if (this.isWholeNumber()) {
        this.toInt().toString()
    } else {
        this.roundTwoDecimalString()
    }
}

fun Double.wholeDollarOrRoundTwoDecimalString(useCommas: Boolean = true): String {
    val dollar = "$"
    return when {
        this.isWholeNumber() && useCommas -> "$dollar${DecimalFormat("#,###").format(this.toInt())}"
        this.isWholeNumber() -> dollar + this.toInt().toString()
        useCommas -> "$dollar${DecimalFormat("#,##0.00").format(this.roundTwoDecimal())}"
        else -> dollar + this.roundTwoDecimalString()
    }
}

fun Int.formatWithComma(): String {
    return DecimalFormat("#,###").format(this)
}

fun Double.wholeDollarOrRoundTwoOrFreeString(): String {
    val dollar = "$"
    return if (this.isZero()) {
        "Free"
    } else if (this.isWholeNumber()) {
        "$dollar${this.toInt()}"
    } else {
        "$dollar${this.roundTwoDecimalString()}"
    }
}

fun Double.toDisplayableContestDetailsSpread(): String {
    // Zero gives an empty string; a fractional value is snapped to a half, e.g. 3.3 gives "+3.5".
    if (this == 0.0) return ""
    val sign = when {
        this > 0 -> "+"
        else -> ""
    }
    return when {
        floor(this) == this -> "$sign${this.toInt()}"
        else -> "$sign${this.roundToHalf()}"
    }
}

/**
 * Converts a Double spread value to string without a sign prefix.
 * 0.0 → "0" (instead of "Even")
 * whole numbers → without decimals (e.g., "-3")
 * otherwise → rounded to the nearest half (e.g., "3.5")
 */
fun Double.toSpread(): String {
    return when {
        this == 0.0 -> "0"
        floor(this) == this -> this.toInt().toString()
        else -> this.roundToHalf().toString()
    }
}

/**
 * Formats a spread value.
 * Positive values show with + prefix (e.g., "+3.5")
 * Negative values keep their sign (e.g., "-3.5")
 * null and 0.0 → "EVEN"
 */
fun Double?.formattedSpreadValue(): String {
    return when {
        this == null -> "EVEN"
        // The raw Double is printed, so 3.0 gives "+3.0".
        this > 0.0 -> "+$this"
        this < 0.0 -> this.toString()
        else -> "EVEN"
    }
}

fun Double.wholeNumberOrRoundOneDecimalString(): String {
    return if (this.isWholeNumber()) {
        this.toInt().toString()
    } else {
        this.roundOneDecimal().toString()
    }
}

fun Double.formatPercentage(): String {
    // The value is a multiplier, e.g. 1.25 gives "25%" and 0.875 gives "-12.50%".
    val percentage = ((this - 1) * 100).roundTwoDecimal()
    return if (percentage.isWholeNumber()) {
        String.format("%.0f%%", percentage)
    } else {
        String.format("%.2f%%", percentage)
    }
}

/**
 * Formats a score string by adding thousand separators to whole numbers.
 * Example: "58432" -> "58,432", "21.5" -> "21.5"
 */
fun String?.formatScoreWithSeparators(): String {
    if (this == null) return "-"
    return try {
        val value = this.toDouble()
        // If whole number, format without decimals; otherwise preserve decimals
        val decimalFormat = if (value % 1.0 == 0.0) {
            DecimalFormat("#,###")
        } else {
            // Keeps up to two decimals and drops trailing zeros, e.g. "21.50" gives "21.5".
            DecimalFormat("#,##0.##")
        }
        decimalFormat.format(value)
    } catch (e: NumberFormatException) {
        // If it can't be parsed as a number, return as-is
        this
    }
}

fun Date.dateToString(format: String): String {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(this)
}

fun Date.toMonthDay(): String {
    return dateToString("M/d")
}

fun Date.toMonthDayYear(): String {
    return dateToString("MM-dd-yyyy")
}

fun Date.toMonthNameDayYear(): String {
    return dateToString("MMM dd, yyyy")
}

fun Date.toMonthNameDayYearTime(): String {
    return dateToString("MMM dd, yyyy h:mm a")
}

fun Date.toMonthDayYearTime(): String {
    return dateToString("E, MMM dd yyyy HH:mm:ss")
}

fun Date.toTimeString(): String {
    return dateToString("h:mm a")
}

fun Date.toNamedDayDateMonth(): String {
    return dateToString("EEE, M/d")
}

fun Date.toNamedDayDateMonthPipeTime(): String {
    return dateToString("EEE, M/d | h:mm a")
}

fun Date.isToday(): Boolean {
    // Checked against the device time zone.
    return DateUtils.isToday(time)
}

/**
 * The receiver's value is not used; days are added to the current time.
 */
fun Date.addDaysToCurrentDate(daysToAdd: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, daysToAdd)
    return calendar.time
}

fun Date.formatDateToServerAcceptedString(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    // UTC with no zone suffix in the output.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this)
}

fun Long.formatDuration(isMaxHour: Boolean = false): String {
    return if (this < 60 * 1000L) {
        "${TimeUnit.MILLISECONDS.toSeconds(this)}s"
    } else if (this < 60 * 60 * 1000L) {
        "${TimeUnit.MILLISECONDS.toMinutes(this)}m"
    } else if (this < 24 * 60 * 60 * 1000L || isMaxHour) {
        "${TimeUnit.MILLISECONDS.toHours(this)}hr"
    } else {
        "${TimeUnit.MILLISECONDS.toDays(this)}d"
    }
}

fun Long.toDayMonthYearTriple(): Triple<Int, Int, Int> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Setting the zone after the millis keeps the instant and recomputes the fields in UTC, so the
    // triple is the UTC date; MONTH is zero-based, hence the +1.
    calendar.timeZone = TimeZone.getTimeZone("UTC")
    return Triple(
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.YEAR),
    )
}

/**
 * Formats this calendar's set date to a readable text of [MM]/[dd]/[yyyy]
 */
fun Calendar.toMonthDayYearReadableText(): String {
    // The date is read in UTC whatever zone this calendar holds.
    val (day, month, year) = timeInMillis.toDayMonthYearTriple()
    return "$month/$day/$year"
}

/**
 * Finds the first activity in a context chain
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * This method will only check if the the location service is set on android, doesn't mean the user accepted the permission!
 */
fun Context.isLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * The smaller ratio keeps the result inside the target box, e.g. 400x200 into 100x100 scales by
 * 0.25 to 100x50. The source bitmap is left as it is.
 */
fun Bitmap.scaleMaintainAspectRatio(targetWidth: Int, targetHeight: Int): Bitmap {
    // Calculate the scaling factor
    val scaleFactor = minOf(
        targetWidth.toFloat() / this.width,
        targetHeight.toFloat() / this.height,
    )

    val newWidth = (this.width * scaleFactor).roundToInt()
    val newHeight = (this.height * scaleFactor).roundToInt()

    // Create a new bitmap with the scaled dimensions
    val newBitmap = createBitmap(newWidth, newHeight, this.config ?: Bitmap.Config.ARGB_8888)

    // Draw the original bitmap onto the new one with scaling
    val canvas = Canvas(newBitmap)
    canvas.drawBitmap(
        this,
        Rect(0, 0, this.width, this.height),
        Rect(0, 0, newWidth, newHeight),
        null,
    )

    return newBitmap
}

/**
 * Pixels are read from an ARGB_8888 copy, so the source config does not matter; x and y must lie
 * inside the bitmap.
 */
suspend fun Bitmap.isDark(x: Int = 0, y: Int = 0): Boolean = withContext(Dispatchers.Default) {
    val bitmapCopy = this@isDark.copy(Bitmap.Config.ARGB_8888, true)
    val pixel = bitmapCopy.getPixel(x, y)
    val red = Color.red(pixel)
    val green = Color.green(pixel)
    val blue = Color.blue(pixel)
    // Weighted luma on a 0–255 scale, e.g. pure red gives 76.2, which counts as dark.
    val brightness = 0.299 * red + 0.587 * green + 0.114 * blue
    brightness < 128
}

fun Int.toOrdinal(): String {
    val suffix = when {
        // Teens are checked first, so 11 gives "11th" and 112 gives "112th", while 21 gives
        // "21st".
        this % 100 in 11..13 -> "th"
        this % 10 == 1 -> "st"
        this % 10 == 2 -> "nd"
        this % 10 == 3 -> "rd"
        else -> "th"
    }
    return "$this$suffix"
}

fun Any?.asStringMapOrNull(): Map<String, String>? {
    if (this == null) return null

    // Case 1: Already a Map
    if (this is Map<*, *>) {
        // Entries whose key or value is not a String are dropped.
        return this.entries
            .mapNotNull { (k, v) ->
                val key = k as? String
                val value = v as? String
                if (key != null && value != null) key to value else null
            }
            .associate { it }
    }

    // Case 2: Stored as JSON string
    if (this is String) {
        // Blank text gives an empty map but malformed JSON gives null, so callers can tell them
        // apart.
        if (this.isBlank()) return emptyMap()

        return try {
            val json = JSONObject(this)
            json.keys().asSequence().mapNotNull { key ->
                json.optString(key, null)?.let { key to it }
            }.associate { it }
        } catch (_: JSONException) {
            null
        }
    }

    return null
}

fun Map<String, String>?.toJsonString(pretty: Boolean = false): String {
    // The literal "null" is itself valid JSON.
    if (this == null) return "null"

    return if (pretty) {
        Json { prettyPrint = true }.encodeToString(this)
    } else {
        Json.encodeToString(this)
    }
}

fun Map<String, Any?>?.toJsonObject(): JsonObject? {
    return this?.mapValues { (_, value) -> value.toJsonElement() }?.let { JsonObject(it) }
}

fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        null -> JsonNull
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        else -> JsonPrimitive(this.toString())
    }
}

/*
 * Validates date-of-birth strings in month-day-year form by parsing them strictly into a Calendar
 * and comparing it with today by calendar date alone.
 */
package com.vellazo.common.validator

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun isValidDateOfBirthString(dobString:String): Boolean {
    val dob = getCalendarFromDobString(dobString) ?: return false

    return isDateOfBirthInPast(dob)
}

fun isDateOfBirthInPast(dob: Calendar): Boolean {
    val now = Calendar.getInstance()
    val nowDate = now.toDateOnly()
    val dobDate = dob.toDateOnly()
    return !dobDate.after(nowDate) // allows "today"
}

/**
 * Clearing first zeroes hour, minute, second and millisecond, so only year, month and day remain
 * for comparison.
 */
private fun Calendar.toDateOnly(): Calendar {
    return Calendar.getInstance().apply {
        clear()
        set(Calendar.YEAR, this@toDateOnly.get(Calendar.YEAR))
        set(Calendar.MONTH, this@toDateOnly.get(Calendar.MONTH))
        set(Calendar.DAY_OF_MONTH, this@toDateOnly.get(Calendar.DAY_OF_MONTH))
    }
}

fun getCalendarFromDobString(dobString:String): Calendar? {
    if (dobString.length != 8) return null

    // With leniency off, impossible dates such as month 13 or February 30 fail to parse, giving
    // null.
    val sdf = SimpleDateFormat("MMddyyyy", Locale.US).apply { isLenient = false }
    return try {
        val date = sdf.parse(dobString)
        Calendar.getInstance().apply { time = date }
    } catch (e: ParseException) {
        null
    }
}

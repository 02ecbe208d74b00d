package com.caltenor.ai.mdisdk.sentry.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** ISO-8601 timestamps in UTC with milliseconds, e.g. "2024-01-02T03:04:05.678Z". */
internal object DateUtils {
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /** The date as an ISO-8601 UTC timestamp. */
    fun a(date: Date): String = format().format(date)

    /** Parses an ISO-8601 UTC timestamp written by [a]. */
    fun a(timestamp: String): Date = format().parse(timestamp)!!
}

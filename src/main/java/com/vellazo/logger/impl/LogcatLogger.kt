/*
 * Writes each logger call to Android logcat under one fixed tag, or drops it when outputLogs is
 * false. Every override goes through the private println, which does that gating; breadcrumbs must
 * also pass their own postToLogs flag. Analytic calls print only summaries such as the event class
 * name, property or trait counts and key names, not the user id or any property or trait values.
 * Breadcrumb levels map one-to-one onto Log priorities.
 */
package com.vellazo.logger.impl

import android.util.Log
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages
import com.vellazo.logger.model.LucraLogLevel

internal class LogcatLogger(
    private val outputLogs: Boolean
) : LucraLogger.Logger {

    override fun clearUser() {
        super.clearUser()
    }

    override fun debug(message: String) {
        println(Log.DEBUG, message)
    }

    override fun info(message: String) {
        println(Log.INFO, message)
    }

    override fun warning(message: String) {
        println(Log.WARN, message)
    }

    override fun logNonFatalException(exception: Throwable, message: String) {
        // The stack trace follows the message on new lines within a single ERROR entry.
        println(Log.ERROR, "$message\n${Log.getStackTraceString(exception)}")
    }

    override fun logNonFatalException(exception: Throwable) {
        println(Log.ERROR, Log.getStackTraceString(exception))
    }

    /**
     * Breadcrumbs without an explicit level are logged at Debug priority.
     */
    override fun breadcrumb(event: String, postToLogs: Boolean) {
        breadcrumb(event, LucraLogLevel.Debug, postToLogs)
    }

    override fun breadcrumb(event: String, level: LucraLogLevel, postToLogs: Boolean) {
        // This check runs before println, so a breadcrumb needs both postToLogs and outputLogs to
        // reach logcat.
        if (!postToLogs) return
        println(level.toPriority(), "Breadcrumb: $event")
    }

    override fun log(event: AnalyticEvent) {
        println(Log.INFO, "Event logged: ${event::class.java.simpleName}")
    }

    override fun setUserId(userId: String, traitsMap: Map<String, String>) {
        println(Log.INFO, "Set user id traitCount=${traitsMap.size}")
    }

    override fun traitFlags(map: Map<String, Boolean>) {
        println(Log.INFO, "Set trait flags: ${map.keys.joinToString()}")
    }

    override fun traitKeys(map: Map<String, String>) {
        println(Log.INFO, "Set trait keys: ${map.keys.joinToString()}")
    }

    override fun trackFromParts(
        page: AnalyticsPages,
        properties: List<AnalyticProperty>,
        target: String?,
        action: AnalyticsActions?
    ) {
        // Prints the same event name that buildAnalyticsEvent produces, plus only the property
        // count.
        println(Log.INFO, "Event tracked from parts: ${buildAnalyticsEvent(page, target, action)} propertyCount=${properties.size}")
    }

    private fun println(priority: Int, message: String) {
        // This is the single gate for all output: when outputLogs is false, nothing is written.
        if (!outputLogs) {
            return
        }
        Log.println(priority, TAG, message)
    }

    private fun LucraLogLevel.toPriority(): Int {
        return when (this) {
            LucraLogLevel.Debug -> Log.DEBUG
            LucraLogLevel.Info -> Log.INFO
            LucraLogLevel.Warning -> Log.WARN
            LucraLogLevel.Error -> Log.ERROR
        }
    }

    private companion object {
        const val TAG = "LucraSdk"
    }
}

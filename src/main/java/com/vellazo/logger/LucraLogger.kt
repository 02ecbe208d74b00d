/*
 * Fans each logging, analytics and user-identity call out to every registered Logger, in the order
 * they were added. Non-fatal exceptions are first checked against a block list of Throwable
 * classes. The nested Logger interface supplies defaults, so an implementation must provide only
 * log, the two-argument breadcrumb and the single-argument logNonFatalException. Info, warning and
 * message-bearing exceptions all funnel into breadcrumb. Calls made before any addLogger reach no
 * logger.
 */
package com.vellazo.logger

import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages
import com.vellazo.logger.model.LucraLogLevel
import kotlin.reflect.KClass

/**
 * Main logger facade. Delegates to any number of [Logger] implementations
 * registered via [addLogger].
 *
 * @param nonFatalBlockList Exception classes that should NOT be passed on as
 *   non-fatal exceptions. When a message is given, blocked exceptions are
 *   instead recorded as warning breadcrumbs.
 */
class LucraLogger(
    private val nonFatalBlockList: List<KClass<out Throwable>> = emptyList()
) {

    /**
     * The same instance added twice receives every call twice.
     */
    private val loggers: MutableList<Logger> = mutableListOf()

    /**
     * Returns the result of MutableList.add, which is always true for a list.
     */
    fun addLogger(logger: Logger) = loggers.add(logger)

    fun debug(message: String) {
        loggers.forEach { it.debug(message) }
    }

    fun info(message: String) {
        loggers.forEach { it.info(message) }
    }

    fun warning(message: String) {
        loggers.forEach { it.warning(message) }
    }

    /**
     * A blocked exception is reduced to a Warning breadcrumb of its message. Otherwise each
     * logger's default writes an Error breadcrumb and then reports the exception.
     */
    fun logNonFatalException(exception: Throwable, message: String) {
        if (isBlocked(exception)) {
            breadcrumb(message, LucraLogLevel.Warning)
        } else {
            loggers.forEach { it.logNonFatalException(exception, message) }
        }
    }

    /**
     * Without a message, a blocked exception leaves no trace at all.
     */
    fun logNonFatalException(exception: Throwable) {
        if (!isBlocked(exception)) {
            loggers.forEach { it.logNonFatalException(exception) }
        }
    }

    /**
     * A null exception becomes a warning, which the Logger default turns into a Warning
     * breadcrumb.
     */
    fun report(exception: Throwable?, message: String) {
        if (exception != null) {
            logNonFatalException(exception, message)
        } else {
            warning(message)
        }
    }

    fun breadcrumb(event: String, postToLogs: Boolean = true) {
        breadcrumb(event, LucraLogLevel.Debug, postToLogs)
    }

    fun breadcrumb(event: String, level: LucraLogLevel, postToLogs: Boolean = true) {
        loggers.forEach { it.breadcrumb(event, level, postToLogs) }
    }

    fun log(event: AnalyticEvent) {
        loggers.forEach { it.log(event) }
    }

    fun setUserId(userId: String, traitsMap: Map<String, String> = mapOf()) {
        loggers.forEach { it.setUserId(userId, traitsMap) }
    }

    fun clearUser() {
        loggers.forEach { it.clearUser() }
    }

    fun traitKeys(map: Map<String, String>) {
        loggers.forEach { it.traitKeys(map) }
    }

    fun traitFlags(map: Map<String, Boolean>) {
        loggers.forEach { it.traitFlags(map) }
    }

    /**
     * Unpacks the parts into named arguments; loggers that keep the no-op default ignore them.
     */
    fun trackFromParts(parts: AnalyticParts) {
        loggers.forEach {
            it.trackFromParts(
                page = parts.page,
                properties = parts.properties,
                target = parts.target,
                action = parts.action,
            )
        }
    }

    /**
     * isInstance also matches subclasses, so blocking IOException would block
     * FileNotFoundException too; an empty list blocks nothing.
     */
    private fun isBlocked(exception: Throwable): Boolean {
        return nonFatalBlockList.any { it.isInstance(exception) }
    }

    interface Logger {
        fun log(event: AnalyticEvent)
        fun breadcrumb(event: String, postToLogs: Boolean = true)

        /**
         * The default drops level, so loggers that care about levels must override this overload.
         */
        fun breadcrumb(event: String, level: LucraLogLevel, postToLogs: Boolean = true) {
            breadcrumb(event, postToLogs)
        }

        /**
         * Unlike info and warning, debug is a no-op unless overridden.
         */
        fun debug(message: String) {}
        fun info(message: String) = breadcrumb(message, LucraLogLevel.Info, postToLogs = true)
        fun warning(message: String) = breadcrumb(message, LucraLogLevel.Warning, postToLogs = true)

        fun logNonFatalException(exception: Throwable, message: String) {
            breadcrumb(message, LucraLogLevel.Error, postToLogs = true)
            logNonFatalException(exception)
        }

        fun logNonFatalException(exception: Throwable)

        fun setUserId(userId: String, traitsMap: Map<String, String> = mapOf()) {}
        fun clearUser() {}
        fun traitKeys(map: Map<String, String>) {}
        fun traitFlags(map: Map<String, Boolean>) {}

        fun trackFromParts(
            page: AnalyticsPages,
            properties: List<AnalyticProperty> = listOf(),
            target: String? = null,
            action: AnalyticsActions? = null,
        ) {}
    }
}

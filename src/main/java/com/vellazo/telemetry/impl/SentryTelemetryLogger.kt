/*
 * Translates the app's logger interface into calls on the Sentry scopes that the provider returns.
 * The provider is read again on every call, so each call uses whatever scopes it supplies at that
 * moment. Message-style calls become redacted breadcrumbs in the breadcrumb category, and
 * analytics calls become INFO breadcrumbs in the analytics category. Exceptions are captured, and
 * user and trait calls write tags and attributes onto the scopes.
 */
package com.vellazo.telemetry.impl

import com.vellazo.logger.LucraLogger
import com.vellazo.logger.impl.buildAnalyticsEvent
import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages
import com.vellazo.logger.model.LucraLogLevel
import com.vellazo.telemetry.redaction.TelemetryRedactor
import io.sentry.Breadcrumb
import io.sentry.IScopes
import io.sentry.SentryLevel
import io.sentry.protocol.User

/**
 * [LucraLogger] bridge that routes the app's analytics/logging calls into Sentry. Logging and
 * analytics calls become breadcrumbs; identity and trait calls set the user, tags and attributes
 * on the active scopes. When no telemetry scope is active, calls are ignored.
 */
internal class SentryTelemetryLogger(private val scopesProvider: () -> IScopes?) : LucraLogger.Logger {


    /**
     * Debug messages are dropped, unlike the two-argument breadcrumb, which records at Debug
     * level.
     */
    override fun debug(message: String) = Unit

    override fun logNonFatalException(exception: Throwable) {
        scopesProvider()?.captureException(exception)
    }

    /**
     * The two-argument form always records at Debug level.
     */
    override fun breadcrumb(
        event: String,
        postToLogs: Boolean,
    ) = breadcrumb(event, LucraLogLevel.Debug, postToLogs)

    override fun info(message: String) = breadcrumb(message, LucraLogLevel.Info, postToLogs = false)

    override fun warning(message: String) = breadcrumb(message, LucraLogLevel.Warning, postToLogs = false)

    override fun logNonFatalException(exception: Throwable, message: String) {
    // The message is added as a breadcrumb before the capture, so it is already in the scope's
    // trail when the exception event is built.
    breadcrumb(message, LucraLogLevel.Error, postToLogs = false)        // message context, ERROR level
        logNonFatalException(exception)
    }

    override fun log(event: AnalyticEvent) {
        val name = event.eventNameOverride ?: event.javaClass.simpleName
        scopesProvider()?.addBreadcrumb(
            Breadcrumb(name).apply {
                category = CATEGORY_ANALYTICS
                level = SentryLevel.INFO
            },
        )
    }

    override fun setUserId(userId: String, traitsMap: Map<String, String>) {

        val scope = scopesProvider() ?: return

        // Replaces the whole user with one that carries only the id. Traits go to tags and
        // attributes, not to the User.
        scope.setUser(User().apply { id = userId })

        traitsMap.forEach { (k, v) -> setProperty(scope, k, v) }

    }

    override fun clearUser() {
        val scopes = scopesProvider() ?: return
        scopes.setUser(null)
        // Breadcrumbs are cleared along with the user, so events after this call don't carry the
        // previous trail.
        scopes.clearBreadcrumbs()
    }

    override fun traitFlags(map: Map<String, Boolean>) {
        val scope = scopesProvider() ?: return
        // Booleans are stored as "true" or "false", because setProperty takes strings only.
        map.forEach { (k, v) -> setProperty(scope, k, v.toString()) }
    }

    override fun traitKeys(map: Map<String, String>) {
        val scope = scopesProvider() ?: return
        map.forEach { (k, v) -> setProperty(scope, k, v) }
    }

    /**
     * Each trait is written twice, as a tag and as an attribute. A key seen again overwrites the
     * earlier value in both.
     */
    private fun setProperty(scopes: IScopes, key: String, value: String) {
        scopes.setTag(key, value)
        scopes.setAttribute(key, value)
    }


    override fun breadcrumb(
        event: String,
        level: LucraLogLevel,
        postToLogs: Boolean,
    ) {
        val scopes = scopesProvider() ?: return
        // Text is scrubbed before the breadcrumb is built, so the redacted form is what reaches
        // the scopes.
        val safeEvent = TelemetryRedactor.scrubBreadcrumbText(event)
        scopes.addBreadcrumb(
            Breadcrumb(safeEvent).apply {
                category = CATEGORY_BREADCRUMB
                this.level = level.toSentryLevel()
            },
        )
    }

    override fun trackFromParts(
        page: AnalyticsPages,
        properties: List<AnalyticProperty>,
        target: String?,
        action: AnalyticsActions?
    ) {

        val scope = scopesProvider() ?: return

        scope.addBreadcrumb(
            Breadcrumb(buildAnalyticsEvent(page, target, action)).apply {
                category = CATEGORY_ANALYTICS
                level = SentryLevel.INFO
                setData(DATA_PAGE, page.value)
                target?.let { setData(DATA_TARGET, it) }
                action?.let { setData(DATA_ACTION, it.value) }
                if (properties.isNotEmpty()) {
                    // Only the property keys are sent, joined by commas, and never their values.
                    // For example, keys a and b give "a,b".
                    setData(DATA_PROPERTY_KEYS, properties.joinToString(",") { it.key })
                }
            }
        )
    }

    private fun LucraLogLevel.toSentryLevel(): SentryLevel =
        when (this) {
            LucraLogLevel.Debug -> SentryLevel.DEBUG
            LucraLogLevel.Info -> SentryLevel.INFO
            LucraLogLevel.Warning -> SentryLevel.WARNING
            LucraLogLevel.Error -> SentryLevel.ERROR
        }

    private companion object {
        const val CATEGORY_ANALYTICS = "lucra.analytics"
        const val CATEGORY_BREADCRUMB = "lucra.breadcrumb"

        const val DATA_PAGE = "page"
        const val DATA_TARGET = "target"
        const val DATA_ACTION = "action"
        const val DATA_PROPERTY_KEYS = "property_keys"
    }
}

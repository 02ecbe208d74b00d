/*
 * Builds a private Sentry scope tree on demand and exposes it through scopesOrNull. The scopes
 * field is volatile and written only inside the synchronized initialize and release, so readers on
 * other threads see each swap. initialize sets up the options, binds a client to the global scope,
 * registers replay of cached envelopes and applies static device tags. release detaches the scopes
 * first and then closes them off-thread. A blank DSN or a failed build leaves the service without
 * scopes instead of throwing.
 */
package com.vellazo.telemetry.impl

import android.content.Context
import android.os.Build
import android.util.Log
import com.vellazo.telemetry.TelemetryService
import com.vellazo.telemetry.redaction.SentryScrubbers
import io.sentry.IScopes
import io.sentry.Scope
import io.sentry.Scopes
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.SendFireAndForgetEnvelopeSender
import io.sentry.SentryClient
import io.sentry.SentryOptions
import io.sentry.cache.EnvelopeCache
import java.io.File

/**
 * Sentry-backed [TelemetryService] with PII-safe defaults.
 *
 * Runs a dedicated SDK instance (no process-global init). Default PII is off, and events and
 * breadcrumbs pass through [SentryScrubbers] before they are sent.
 */
internal class SentryTelemetryService(
    private val applicationContext: Context,
    private val dsn: String,
    private val environmentName: String,
    private val sdkVersion: String,
    private val versionInfoMap: Map<String, String>,
) : TelemetryService {
    /**
     * Closing runs on a background dispatcher, so a failure there can only be logged, never thrown
     * to the caller of release.
     */
    private val scopeCloser =
        SentryScopeCloser(
            onFailure = {
                Log.e(TAG, "Failed to release Lucra telemetry cleanly", it)
            },
        )

    @Volatile
    private var scopes: IScopes? = null

    /** Active scopes, or null before [initialize] or after [release]. */
    internal fun scopesOrNull(): IScopes? = scopes

    @Synchronized
    override fun initialize() {
        // Repeat calls do nothing while scopes exist. After release, a new call builds a fresh
        // tree.
        if (scopes != null) return
        if (dsn.isBlank()) {
            Log.i(TAG, "Telemetry disabled: no Sentry DSN configured")
            return
        }
        try {
            scopes = buildScopes()
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to initialize Lucra telemetry; continuing without it", t)
        }
    }

    private fun buildScopes(): IScopes {
        val options =
            SentryOptions().apply {
                dsn = this@SentryTelemetryService.dsn
                environment = environmentName
                release = this@SentryTelemetryService.sdkVersion
                logs.setEnabled(SENTRY_INTERNAL_DIAGNOSTICS)

                // These stay off so this private instance installs no process-wide exception
                // handler or shutdown hook.
                isEnableUncaughtExceptionHandler = false
                isEnableShutdownHook = false
                isAttachThreads = false
                isEnableAutoSessionTracking = false

                // PII / data collection off by default.
                isSendDefaultPii = false
                // Stack traces are attached even to message events, independently of the PII
                // switch.
                isAttachStacktrace = true
                maxBreadcrumbs = MAX_BREADCRUMBS

                // Envelope persistence lives under the app's files directory.
                cacheDirPath = File(applicationContext.filesDir, CACHE_DIR).absolutePath
                // outboxPath is derived from cacheDirPath, so it is non-null here only because
                // cacheDirPath was set just above.
                outboxPath?.let { File(it).mkdirs() }
                cacheDirPath?.let { File(it).mkdirs() }

                // Must follow the cacheDirPath assignment, because the cache takes its directory
                // from these options.
                setEnvelopeDiskCache(EnvelopeCache.create(this))

                beforeSend =
                    SentryOptions.BeforeSendCallback { event, _ ->
                        SentryScrubbers.scrub(event)
                    }
                beforeBreadcrumb =
                    SentryOptions.BeforeBreadcrumbCallback { breadcrumb, _ ->
                        SentryScrubbers.scrub(breadcrumb)
                    }

                activate()
            }

        val globalScope = Scope(options)
        val isolationScope = Scope(options)
        val currentScope = Scope(options)
        // The client is bound to the global scope only. The isolation and current scopes are
        // created empty.
        globalScope.bindClient(SentryClient(options))
        val rootScopes =
            Scopes(
                currentScope,
                isolationScope,
                globalScope,
                SCOPES_CREATOR,
            )

        // Replays cached envelopes through these scopes rather than the global SDK.
        val envelopeSender = SendFireAndForgetEnvelopeSender { options.cacheDirPath }
        // Registering with rootScopes sends envelopes left on disk through this instance's client,
        // not through the static Sentry API.
        SendCachedEnvelopeFireAndForgetIntegration(envelopeSender).also {
            options.addIntegration(it)
            it.register(rootScopes, options)
        }
        // Static tags sit on the global scope, so they apply to every event from this scope tree.
        applyStaticContext(globalScope)

        return rootScopes
    }

    private fun applyStaticContext(scope: Scope) {
        fun setProperty(
            key: String,
            value: String,
        ) {
            scope.setTag(key, value)
            scope.setAttribute(key, value)
        }
        setProperty(TAG_DEVICE_MANUFACTURER, Build.MANUFACTURER)
        setProperty(TAG_DEVICE_MODEL, Build.MODEL)
        setProperty(TAG_OS_VERSION, Build.VERSION.SDK_INT.toString())
        setProperty(TAG_PLATFORM, "android")
        setProperty(TAG_SDK_VERSION, sdkVersion)
        // Caller-supplied entries are written last, so a key that matches a built-in tag name
        // replaces its value.
        versionInfoMap.forEach { (k, v) -> setProperty(k, v) }
    }

    @Synchronized
    override fun release() {
        val active = scopes ?: return
        // The field is cleared before close starts, so later scopesOrNull calls get null right
        // away. release returns without waiting for the close.
        scopes = null
        scopeCloser.closeAsync(active)
    }

    private companion object {
        const val TAG = "LucraTelemetry"

        // Sentry's own SDK logs stay off unless this is flipped.
        const val SENTRY_INTERNAL_DIAGNOSTICS = false

        // Tag keys: string-only debugging context, no personal data.
        const val TAG_DEVICE_MANUFACTURER = "device_manufacturer"
        const val TAG_DEVICE_MODEL = "device_model"
        const val TAG_OS_VERSION = "android_api"
        const val TAG_PLATFORM = "platform"
        const val TAG_SDK_VERSION = "sdk_version"

        // Creator label of the scope tree built here.
        const val SCOPES_CREATOR = "LucraTelemetry.init"
        /**
         * Upper bound on the breadcrumbs kept on a scope. Past 150, the oldest are dropped first.
         */
        const val MAX_BREADCRUMBS = 150

        // Disk cache directory under the app's files directory.
        const val CACHE_DIR = "lucra-telemetry"
    }
}

/*
 * Sends the app's analytics to Segment, with the AppsFlyer integration attached, by turning each
 * event, trait map or page/action pair into Segment track, screen or identify calls. Every public
 * logging method first calls tryInitializeSegment, which builds the client lazily once
 * setSegmentKey has stored a key. Without a key, that method returns early and nothing is sent.
 * Right after a build, pendingCalls is replayed in arrival order and then cleared. Event fields
 * and trait maps are flattened into string-keyed Segment Properties or Traits. shutdown resets and
 * drops the client, so the next logging call builds a fresh one from the stored key.
 */
package com.vellazo.logger.impl

import android.content.Context
import com.vellazo.logger.SegmentLogger
import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration

/**
 * reportError receives initialization failures; its default ignores them, so callers that pass
 * nothing get silent failures.
 */
class SegmentAppsFlyerLogger(
    val context: Context,
    private val reportError: (error: Throwable, message: String) -> Unit = { _, _ -> },
) : SegmentLogger {

    // Null until a build succeeds and again after shutdown; isInitialized reports exactly this.
    private var segment: Analytics? = null
    private var segmentApiKey: String? = null
    // Calls kept in arrival order while no client exists; logQueuedEvents sends them once a client
    // is built and then empties the list.
    private val pendingCalls = mutableListOf<PendingSegmentCall>()
    private var lastScreen: String? = null

    override fun setSegmentKey(segmentApiKey: String) {
        this.segmentApiKey = segmentApiKey
    }

    // Returns true when a client already exists or was just built. Returns false when no key is
    // set or the build throws; a throw goes to reportError instead of propagating. For example, if
    // a key is set and the build fails, the method returns false and the next logging call tries
    // again.
    private fun tryInitializeSegment(): Boolean {
        if (segment != null) return true
        if (segmentApiKey == null) return false
        try {
            // flushQueueSize(5) makes Segment upload once five events are queued rather than
            // waiting for its default batch size.
            segment = Analytics.Builder(context, segmentApiKey!!)
                .use(AppsflyerIntegration.FACTORY)
                .logLevel(Analytics.LogLevel.VERBOSE)
                .flushQueueSize(5)
                .build()
            // Replay runs only after segment is assigned, so the segment?. calls inside it reach
            // the new client instead of being skipped.
            logQueuedEvents()
            return true
        } catch (e: Throwable) {
            reportError(e, "Unable to initialize segment")
        }
        return false
    }

    override fun shutdown() {
        // reset clears the identity Segment has stored; nulling the field forces a rebuild on the
        // next logging call.
        segment?.reset()
        segment = null
    }

    override fun isInitialized(): Boolean = segment != null

    private fun logQueuedEvents() {
        if (pendingCalls.isNotEmpty()) {
            pendingCalls.forEach { call ->
                when (call) {
                    is PendingSegmentCall.Track ->
                        segment?.track(call.event, call.properties)
                    is PendingSegmentCall.IdentifyString ->
                        segment?.identify(call.value, call.traits.toSegmentTraits(), null)
                    is PendingSegmentCall.IdentifyTraits ->
                        segment?.identify(call.traits)
                    is PendingSegmentCall.TrackFromParts ->
                        if (call.trackingScreen) {
                            segment?.screen(call.analytic)
                        } else {
                            segment?.track(call.analytic)
                        }
                }
            }
            // Clearing after the loop keeps each queued call from being replayed a second time by
            // a later build.
            pendingCalls.clear()
        }
    }

    private fun logProperties(
        event: AnalyticEvent,
        properties: Map<String, String> = emptyMap(),
        prefixScreen: Boolean = false,
        extras: (() -> Map<String, String>)? = null,
    ) {
        if (!tryInitializeSegment()) return
        // When prefixScreen is false, the name gets no prefix.
        val possibleScreenLabel = if (prefixScreen) lastScreen else ""
        val mutable = properties.toMutableMap()
        // extras is evaluated only here, and its entries replace any properties with the same
        // keys.
        if (extras != null) mutable.putAll(extras())
        val mappedProperties = mutable
        // With no override, the event's simple class name is used; a VelvetecFetchPacket with
        // prefixScreen false is tracked as "VelvetecFetchPacket".
        val name = "$possibleScreenLabel${event.eventNameOverride ?: event::class.java.simpleName}"
        // A non-null client sends the event at once; if segment is null the elvis branch queues
        // the same name and properties instead.
        segment?.track(name, mappedProperties.toSegmentProperties())
            ?: pendingCalls.add(
                PendingSegmentCall.Track(
                    name,
                    mappedProperties.toSegmentProperties(),
                ),
            )
    }

    override fun log(event: AnalyticEvent) {
        when (event) {
            is AnalyticEvent.VelvetecFetchPacket -> {
                // Values are passed through unchanged as string properties under fixed keys.
                val properties = mapOf(
                    "performedWhere" to event.performedWhere,
                    "device" to event.device,
                    "packetType" to event.packetType,
                )
                logProperties(event, properties = properties)
            }

            is AnalyticEvent.MiniGamePlayer -> {
                logProperties(event, properties = event.miniGamePlayerProperties())
            }
        }
    }

    // Appends the correct subset of fields for each stage.
    private fun AnalyticEvent.MiniGamePlayer.miniGamePlayerProperties(): Map<String, String> =
        mutableMapOf<String, String>().also { map ->
            map["gameId"] = launch.gameId
            map["gameMode"] = launch.gameMode
            map["entryPoint"] = launch.entryPoint
            map["wagerAmount"] = launch.wagerAmount.toString()
            map["isPractice"] = launch.isPractice.toString()
            map["attempt"] = launch.attempt.toString()
            // Optional launch identifiers are added only when present, so a null sessionId leaves
            // the key out rather than sending an empty value.
            launch.sessionId?.let { map["sessionId"] = it }
            launch.matchupId?.let { map["matchupId"] = it }
            // Stage-specific fields follow the shared launch fields. For example, a SessionFailed
            // event adds sessionRequestSeconds and failureReason to the eight or fewer launch
            // keys.
            when (this) {
                is AnalyticEvent.MiniGamePlayer.SessionRequested -> Unit
                is AnalyticEvent.MiniGamePlayer.SessionReceived ->
                    map["sessionRequestSeconds"] = sessionRequestSeconds.toString()

                is AnalyticEvent.MiniGamePlayer.SessionFailed -> {
                    map["sessionRequestSeconds"] = sessionRequestSeconds.toString()
                    map["failureReason"] = failureReason
                }

                is AnalyticEvent.MiniGamePlayer.GameLoaded ->
                    map["gameLoadSeconds"] = gameLoadSeconds.toString()

                is AnalyticEvent.MiniGamePlayer.GameReady -> {
                    map["gameReadySeconds"] = gameReadySeconds.toString()
                    map["totalLaunchSeconds"] = totalLaunchSeconds.toString()
                    map["readySource"] = readySource
                }

                is AnalyticEvent.MiniGamePlayer.LaunchAbandoned ->
                    map["lastMilestone"] = lastMilestone
            }
        }

    override fun setUserId(userId: String, traitsMap: Map<String, String>) {
        if (!tryInitializeSegment()) return
        val traits = traitsMap
        val segmentTraits = traits.toSegmentTraits()
        // identify gets the user id and traits with null options; if no client exists the raw map
        // is queued and converted again during replay.
        segment?.identify(userId, segmentTraits, null)
            ?: pendingCalls.add(PendingSegmentCall.IdentifyString(userId, traits))
    }

    override fun traitFlags(map: Map<String, Boolean>) {
        if (!tryInitializeSegment()) return
        // Boolean values are stored as traits as they are, not converted to strings.
        val traits = map.toSegmentTraits()
        segment?.identify(traits)
            ?: pendingCalls.add(PendingSegmentCall.IdentifyTraits(traits))
    }

    override fun traitKeys(map: Map<String, String>) {
        if (!tryInitializeSegment()) return
        val traits = map.toSegmentTraits()
        segment?.identify(traits) ?: pendingCalls.add(PendingSegmentCall.IdentifyTraits(traits))
    }

    override fun trackFromParts(
        page: AnalyticsPages,
        properties: List<AnalyticProperty>,
        target: String?,
        action: AnalyticsActions?,
    ) {
        if (!tryInitializeSegment()) return
        val analytic = buildAnalyticsEvent(
            page,
            target,
            action,
        )
        // With neither a target nor an action the call is a screen view; a non-null target or
        // action makes it a track. For example, (page, null, null) becomes screen(analytic,
        // properties).
        val isTrackingScreen = target == null && action == null
        val segmentProperties = properties.toSegmentProperties()
        // The lambda captures analytic and the converted properties, so the immediate call sends
        // exactly what would be queued.
        val call = {
            val isTrackingScreen = isTrackingScreen
            if (isTrackingScreen) {
                segment?.screen(analytic, segmentProperties)
            } else {
                segment?.track(analytic, segmentProperties)
            }
        }
        segment?.let {
            call()
        } ?: run {
            pendingCalls.add(
                PendingSegmentCall.TrackFromParts(
                    isTrackingScreen,
                    analytic,
                    segmentProperties,
                ),
            )
        }
    }

    // Keys are converted with toString so maps with any key type can become traits; values are
    // copied in as they are.
    private fun <K, V> Map<K, V>.toSegmentTraits(): Traits {
        val traits = Traits()
        forEach { entry ->
            traits.putValue(entry.key.toString(), entry.value)
        }
        return traits
    }

    // Values keep their runtime type, so String and Boolean entries reach Segment unchanged.
    private fun Map<String, Any?>.toSegmentProperties(): Properties {
        val properties = Properties()
        forEach { entry ->
            properties.putValue(entry.key, entry.value)
        }
        return properties
    }

    override fun breadcrumb(event: String, postToLogs: Boolean) {
    }

    override fun logNonFatalException(exception: Throwable) {
    }
}

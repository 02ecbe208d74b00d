// Stands in for the feature-flag service (Statsig's client API) on loopback: answers the client's initialize request with the gates and dynamic configs that feature-flags.properties (beside this file) sets for the requesting tenant, and accepts its event logs.
package com.statsig.standin

import java.net.InetAddress
import java.util.Properties
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The flag service on 127.0.0.1 at [apiUrl]. Each initialize request is answered from the settings
 * file, for the tenant the client names as the user's custom id "tenantId": `gate.<gate>` and
 * `config.<config>.<key>` apply to every tenant, `<tenant id>.gate.<gate>` (and so on) to that
 * tenant only; a system property `lucra.flags.<line's key>` overrides a line.
 */
class FlagServiceStandIn {
    private val server = MockWebServer()
    val apiUrl: String get() = "http://$HOST:${server.port}/v1/"

    fun start(): FlagServiceStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl?.encodedPath) {
                "/v1/initialize" -> MockResponse().setHeader("Content-Type", "application/json").setBody(initialize(request.body.readUtf8()))
                "/v1/log_event" -> MockResponse().setResponseCode(202).setBody("""{"success":true}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName(HOST), 0)
        return this
    }

    /** Points the environments' featureFlagsApiUrl at this server. */
    fun useForEnvironments(): FlagServiceStandIn = apply { System.setProperty("lucra.environment.featureFlagsApiUrl", apiUrl) }

    fun shutdown() {
        System.clearProperty("lucra.environment.featureFlagsApiUrl")
        server.shutdown()
    }

    private fun initialize(body: String): String {
        val tenant = Json.parseToJsonElement(body).jsonObject["user"]?.jsonObject?.get("customIDs")?.jsonObject?.get("tenantId")?.jsonPrimitive?.content
        fun setting(key: String) = listOfNotNull(tenant?.let { "$it.$key" }, key)
            .firstNotNullOfOrNull { System.getProperty("lucra.flags.$it") ?: settings.getProperty(it) }
        val keys = settings.stringPropertyNames()
        return buildJsonObject {
            put("feature_gates", buildJsonObject {
                keys.filter { it.startsWith("gate.") }.map { it.removePrefix("gate.") }.forEach { name ->
                    put(name, buildJsonObject { put("name", name); put("value", setting("gate.$name") == "true"); put("rule_id", "settings") })
                }
            })
            put("dynamic_configs", buildJsonObject {
                keys.filter { it.startsWith("config.") }.groupBy { it.split('.')[1] }.forEach { (name, lines) ->
                    put(name, buildJsonObject {
                        put("name", name)
                        put("rule_id", "settings")
                        put("value", buildJsonObject {
                            lines.forEach { line -> val v = setting(line).orEmpty(); put(line.substringAfter("config.$name."), v.toBooleanStrictOrNull()?.let(::JsonPrimitive) ?: v.toLongOrNull()?.let(::JsonPrimitive) ?: JsonPrimitive(v)) }
                        })
                    })
                }
            })
            put("layer_configs", buildJsonObject {})
            put("has_updates", true)
            put("hash_used", "none")
            put("time", System.currentTimeMillis())
        }.toString()
    }

    private companion object {
        const val HOST = "127.0.0.1"
        val settings: Properties by lazy {
            Properties().apply { FlagServiceStandIn::class.java.getResourceAsStream("feature-flags.properties")!!.use { load(it) } }
        }
    }
}

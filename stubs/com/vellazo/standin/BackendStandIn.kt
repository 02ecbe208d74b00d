// Stands in for the game's backend: one loopback server for the GraphQL API (HTTP + WebSocket) and the Forge REST API.
package com.vellazo.standin

import java.net.InetAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The game's backend on 127.0.0.1: GraphQL queries and mutations over HTTP at [graphQlUrl],
 * subscriptions over a WebSocket at [webSocketUrl] (the subscriptions-transport-ws protocol that
 * Apollo's SubscriptionWsProtocol speaks, and graphql-transport-ws), and Forge's REST endpoints
 * under [forgeBaseUrl], and a place for uploaded files at [uploadsUrl]. Every answer is built from
 * the operation's own generated classes, the request and what earlier mutations stored;
 * subscriptions get their first result and then what later mutations change.
 */
class BackendStandIn(
    private val loader: ClassLoader = BackendStandIn::class.java.classLoader!!,
    restInterfaces: List<String> = RestAnswers.FORGE_SERVICES,
) {
    /** What mutations wrote, by id. */
    val store = Store()
    private val graphQl = GraphQlAnswers(store, loader) { uploadsUrl }
    /** What clients PUT under [uploadsUrl], by URL (without its query): what a GET there returns. */
    val uploads = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    private val rest = RestAnswers(loader, restInterfaces, store)
    private val server = MockWebServer()
    private val subscriptions = LinkedHashMap<Pair<WebSocket, String>, Subscribed>()
    private val sockets = java.util.Collections.synchronizedSet(LinkedHashSet<WebSocket>())

    private class Subscribed(val socket: WebSocket, val id: String, val operation: GraphQlAnswers.Operation, val variables: Map<String, Any?>, val legacy: Boolean) {
        var last: String? = null
    }

    /** host:port of the server, for settings that take a domain rather than a URL. */
    val authority: String get() = "$HOST:${server.port}"
    val graphQlUrl: String get() = "http://$authority$GRAPHQL_PATH"
    val webSocketUrl: String get() = "ws://$authority$GRAPHQL_PATH"
    val forgeBaseUrl: String get() = "http://$authority$FORGE_PATH"
    val uploadsUrl: String get() = "http://$authority$UPLOADS_PATH"

    /** Binds 127.0.0.1 on a free port. */
    fun start(): BackendStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName(HOST), 0)
        return this
    }

    fun shutdown() {
        synchronized(subscriptions) { subscriptions.clear() }
        // Open WebSockets are closed first; a client that no longer answers the close can keep the
        // server's task queue busy past its wait, which leaves nothing listening all the same.
        synchronized(sockets) { sockets.toList() }.forEach { it.close(1001, "server shutting down") }
        try {
            server.shutdown()
        } catch (e: java.io.IOException) {
            if (e.message != "Gave up waiting for queue to shut down") throw e
        }
    }

    /**
     * Points the environments (com.vellazo.sdk.core.environment) at this server: they read
     * `lucra.environment.<key>` before the settings file shipped with the code.
     */
    fun useForEnvironments(): BackendStandIn {
        mapOf(
            "apiBaseUrl" to graphQlUrl,
            "webSocketBaseUrl" to webSocketUrl,
            "forgeBaseUrl" to forgeBaseUrl,
            "trackmanAuthBaseUrl" to "http://$authority/trackman/",
            "avatarUploadBaseUrl" to uploadsUrl,
            "authDomain" to authority,
        ).forEach { (k, v) -> System.setProperty("lucra.environment.$k", v) }
        return this
    }

    /** The tenant ids this server made for [apiKey] (InitSdk answers one derived from the key). */
    fun tenantIdsFor(apiKey: String): List<String> = store.idsWith("api_key", apiKey) + store.idsWith("key", apiKey)

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: request.path.orEmpty()
        val bearer = request.getHeader("Authorization")
        if (bearer != null && bearer.removePrefix("Bearer").isBlank()) {
            return json(401, """{"errors":[{"message":"Missing bearer token","extensions":{"code":"UNAUTHORIZED"}}]}""")
        }
        return when {
            path.trimEnd('/') == GRAPHQL_PATH && request.getHeader("Upgrade").equals("websocket", ignoreCase = true) ->
                MockResponse().withWebSocketUpgrade(SocketListener())
            path.trimEnd('/') == GRAPHQL_PATH -> json(200, graphQlHttp(request.body.readUtf8(), caller(bearer)))
            path.startsWith(FORGE_PATH) -> forge(request, path.removePrefix(FORGE_PATH))
            path.startsWith(UPLOADS_PATH) -> upload(request)
            else -> json(404, """{"message":"No such endpoint: $path"}""")
        }
    }

    private fun graphQlHttp(body: String, caller: String?): String {
        val payload = parse(body) as? Map<*, *> ?: return errors("Malformed request", "bad-request")
        return Values.toJson(execute(payload, socket = null, caller = caller)).toString()
    }

    /** The signed-in user a bearer token names: its Hasura claims' x-hasura-user-id, which the backend takes as the caller. */
    private fun caller(bearer: String?): String? = runCatching {
        val claims = parse(String(java.util.Base64.getUrlDecoder().decode(bearer!!.removePrefix("Bearer").trim().split('.')[1]))) as Map<*, *>
        (claims["https://hasura.io/jwt/claims"] as Map<*, *>)["x-hasura-user-id"]?.toString()
    }.getOrNull()

    /** The result ({data} or {errors}) of one GraphQL request payload. */
    private fun execute(payload: Map<*, *>, socket: Pair<WebSocket, String>?, legacy: Boolean = true, caller: String? = null): Map<String, Any?> {
        val name = payload["operationName"] as? String
            ?: (payload["query"] as? String)?.let { Regex("^\\s*(query|mutation|subscription)\\s+(\\w+)").find(it)?.groupValues?.get(2) }
            ?: return errorMap("Malformed request: no operation name", "bad-request")
        @Suppress("UNCHECKED_CAST")
        val variables = (payload["variables"] as? Map<String, Any?>) ?: emptyMap()
        val operation = try {
            graphQl.find(name)
        } catch (e: Exception) {
            return errorMap("Operation $name cannot be read: $e", "unexpected")
        } ?: return errorMap("Unknown operation: $name", "validation-failed")
        val result = try {
            mapOf("data" to synchronized(store) { graphQl.answer(operation, variables, caller) })
        } catch (e: GraphQlError) {
            return errorMap(e.message.orEmpty(), e.code)
        } catch (e: Exception) {
            return errorMap("Operation $name failed: $e", "unexpected")
        }
        if (socket != null && operation.kind == "Subscription") {
            synchronized(subscriptions) {
                subscriptions[socket] = Subscribed(socket.first, socket.second, operation, variables, legacy)
                    .also { it.last = Values.canonical(result) }
            }
        }
        if (operation.kind == "Mutation") publish()
        return result
    }

    /** Sends every open subscription its new result, when a mutation changed it. */
    private fun publish() {
        val open = synchronized(subscriptions) { subscriptions.values.toList() }
        for (s in open) {
            val result = try {
                mapOf("data" to synchronized(store) { graphQl.answer(s.operation, s.variables) })
            } catch (e: Exception) {
                continue
            }
            val text = Values.canonical(result)
            if (text == s.last) continue
            s.last = text
            send(s.socket, s.id, if (s.legacy) "data" else "next", result)
        }
    }

    private fun forge(request: RecordedRequest, path: String): MockResponse {
        val url = request.requestUrl
        val query = url?.queryParameterNames?.associateWith { url.queryParameterValues(it).filterNotNull() } ?: emptyMap()
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { parse(it) }
        val answer = try {
            rest.answer(request.method.orEmpty(), path, query, body)
        } catch (e: Exception) {
            return json(500, """{"message":"${e.toString().replace("\"", "'")}"}""")
        } ?: return json(404, """{"message":"No such endpoint: ${request.method} $path"}""")
        return json(200, answer)
    }

    /** A PUT stores the body at its URL (as to a presigned upload URL); a GET returns what was stored there. */
    private fun upload(request: RecordedRequest): MockResponse {
        val url = "http://$authority${request.requestUrl!!.encodedPath}"
        return when (request.method) {
            "PUT" -> MockResponse().setResponseCode(200).also { uploads[url] = request.body.readByteArray() }
            "GET" -> uploads[url]?.let { MockResponse().setResponseCode(200).setBody(okio.Buffer().write(it)) }
                ?: json(404, """{"message":"Nothing uploaded at $url"}""")
            else -> json(405, """{"message":"${request.method} not allowed on $url"}""")
        }
    }

    private inner class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) { sockets += webSocket }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = parse(text) as? Map<*, *> ?: return
            val id = message["id"]?.toString()
            when (message["type"]) {
                "connection_init" -> webSocket.send("""{"type":"connection_ack"}""")
                "ping" -> webSocket.send("""{"type":"pong"}""")
                "start", "subscribe" -> {
                    val legacy = message["type"] == "start"
                    val payload = message["payload"] as? Map<*, *>
                    val result = if (payload == null || id == null) errorMap("Malformed request", "bad-request")
                    else execute(payload, webSocket to id, legacy)
                    if (result.containsKey("errors")) {
                        @Suppress("UNCHECKED_CAST")
                        val errors = result["errors"] as List<Any?>
                        send(webSocket, id, "error", if (legacy) errors.first() else errors)
                    } else {
                        send(webSocket, id, if (legacy) "data" else "next", result)
                    }
                }
                "stop", "complete" -> {
                    synchronized(subscriptions) { subscriptions.remove(webSocket to id) }
                    if (message["type"] == "stop") send(webSocket, id, "complete", null)
                }
                "connection_terminate" -> webSocket.close(1000, null)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = forget(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)

        private fun forget(webSocket: WebSocket) {
            sockets -= webSocket
            synchronized(subscriptions) { subscriptions.keys.removeAll { it.first == webSocket } }
        }
    }

    private fun send(socket: WebSocket, id: String?, type: String, payload: Any?) {
        val message = LinkedHashMap<String, Any?>()
        if (id != null) message["id"] = id
        message["type"] = type
        if (payload != null) message["payload"] = payload
        socket.send(Values.toJson(message).toString())
    }

    private fun parse(text: String): Any? = try {
        Values.fromJson(Json.parseToJsonElement(text))
    } catch (e: Exception) {
        null
    }

    private fun errorMap(message: String, code: String): Map<String, Any?> =
        mapOf("errors" to listOf(mapOf("message" to message, "extensions" to mapOf("code" to code))))

    private fun errors(message: String, code: String) = Values.toJson(errorMap(message, code)).toString()

    private fun json(code: Int, body: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(body)

    companion object {
        private const val HOST = "127.0.0.1"
        const val GRAPHQL_PATH = "/v1/graphql"
        const val FORGE_PATH = "/forge/"
        const val UPLOADS_PATH = "/uploads/"
    }
}

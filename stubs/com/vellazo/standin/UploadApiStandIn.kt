// Stands in for the host app's upload API that NativeUploadPlugin and its UploadWorker call (S3 presign and multipart under the apiBaseUrl the web side passes), on loopback.
package com.vellazo.standin

import java.net.InetAddress
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The upload API at [baseUrl]: under `{userId}/{claimId}/{checksum}/s3/` it hands out places to PUT
 * to under /bucket/ (one for a single PUT, or a multipart session of [partSize] parts with an
 * upload id it makes), keeps what is PUT there (answering the body's MD5 as ETag, as S3 does),
 * lists and re-presigns a session's parts, and on complete joins what it received into a video and
 * answers its id, size and part count. API calls without `Bearer [token]` get 401.
 */
class UploadApiStandIn(private val token: String, private val partSize: Long = 10L * 1024 * 1024) {
    private val server = MockWebServer()
    /** What was PUT, by path. */
    val puts = ConcurrentHashMap<String, ByteArray>()
    /** Open multipart sessions: upload id -> part count. */
    private val sessions = ConcurrentHashMap<String, Int>()
    /** Completed videos by the video_id answered for them. */
    val videos = ConcurrentHashMap<Int, ByteArray>()
    private val nextVideoId = AtomicInteger(1)

    /** What the web side passes as apiBaseUrl. */
    val baseUrl: String get() = server.url("/api").toString()

    fun start(): UploadApiStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (request.method == "PUT" && path.startsWith("/bucket/")) {
            val body = request.body.readByteArray()
            puts[path] = body
            return MockResponse().setHeader("ETag", etag(body))
        }
        if (request.getHeader("Authorization") != "Bearer $token") return json(401, message("Unauthorized"))
        val (key, call) = Regex("^/api/([^/]+/[^/]+/[^/]+)/s3/(.+)$").find(path)?.destructured
            ?: return json(404, message("No such endpoint: $path"))
        val body = request.body.readUtf8().let { if (it.isBlank()) JSONObject() else JSONObject(it) }
        val session = Regex("^multipart/([^/]+)/(parts|part/(\\d+)/presign)$").find(call)?.groupValues
        return when {
            call == "presign" -> json(200, JSONObject().put("presignedUrl", url("/bucket/$key")))
            call == "complete" -> puts["/bucket/$key"]?.let { video(listOf(it), body) }
                ?: json(400, message("Nothing uploaded for $key"))
            call == "multipart/initiate" -> {
                val count = ((body.getLong("contentLength") + partSize - 1) / partSize).toInt()
                val id = UUID.randomUUID().toString().also { sessions[it] = count }
                val urls = JSONArray()
                for (n in 1..count) urls.put(JSONObject().put("partNumber", n).put("url", url("/bucket/$id/$n")))
                json(200, JSONObject().put("uploadId", id).put("partSize", partSize).put("totalParts", count).put("presignedUrls", urls))
            }
            call == "multipart/complete" -> {
                val id = body.getString("uploadId")
                if (!sessions.containsKey(id)) return json(404, message("No upload $id"))
                val listed = body.getJSONArray("parts")
                val parts = (0 until listed.length()).map { listed.getJSONObject(it) }.map { p ->
                    puts["/bucket/$id/${p.getInt("PartNumber")}"]?.takeIf { etag(it) == p.getString("ETag") }
                        ?: return json(400, message("InvalidPart ${p.getInt("PartNumber")}"))
                }
                sessions.remove(id)
                video(parts, body)
            }
            call == "multipart/abort" -> json(200, JSONObject().put("aborted", sessions.remove(body.getString("uploadId")) != null))
            session == null || !sessions.containsKey(session[1]) -> json(404, message("No such upload: $call"))
            session[2] == "parts" -> json(200, JSONObject().put("parts", JSONArray().apply {
                for (n in 1..sessions[session[1]]!!) puts["/bucket/${session[1]}/$n"]?.let { put(JSONObject().put("PartNumber", n).put("ETag", etag(it))) }
            }))
            else -> json(200, JSONObject().put("url", url("/bucket/${session[1]}/${session[3]}")))
        }
    }

    private fun video(parts: List<ByteArray>, body: JSONObject): MockResponse {
        val bytes = parts.fold(ByteArray(0)) { all, part -> all + part }
        val id = nextVideoId.getAndIncrement().also { videos[it] = bytes }
        return json(200, JSONObject().put("success", true).put("video_id", id).put("size", bytes.size)
            .put("parts", parts.size).put("mimetype", body.optString("mimetype")))
    }

    private fun etag(bytes: ByteArray) = "\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) } + "\""

    private fun url(path: String) = server.url(path).toString()

    private fun message(text: String) = JSONObject().put("message", text)

    private fun json(code: Int, body: JSONObject) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(body.toString())
}

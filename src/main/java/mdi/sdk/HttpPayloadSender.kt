/*
 * Sends a string body by HTTP POST and returns the response text with its status code in a
 * ResponseWrapper. post sets fixed headers and a 5-second connect timeout and runs
 * CertificatePinner on the connection. It then writes the body, either raw UTF-8 or through
 * compressBody, and reads the success or error stream line by line. The connection is disconnected
 * in a finally block whatever the outcome.
 */
package mdi.sdk

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.GZIPOutputStream

import javax.net.ssl.HttpsURLConnection

object HttpPayloadSender {

    @JvmStatic
    fun post(url: String?, bodyString: String, clientId: String?, gzip: Boolean): ResponseWrapper {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.setRequestProperty("X-SDK-VERSION", "2.0.0")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.setRequestProperty("Sardine-Client-Id", clientId)
            connection.connectTimeout = 5000
            connection.doOutput = true
            // The cast throws ClassCastException for a plain http URL, so only https endpoints
            // reach the write.
            CertificatePinner.checkConnection(connection as HttpsURLConnection)
            val outputStream = connection.outputStream
            val body = if (gzip) {
                compressBody(bodyString)
            } else {
                bodyString.toByteArray(Charset.forName("utf-8"))
            }
            outputStream.write(body, 0, body.size)
            val responseCode = connection.responseCode
            // Codes 400 and up read errorStream; if the chosen stream is null, an empty body is
            // returned with the code.
            val inputStream = (if (responseCode >= 400) connection.errorStream else connection.inputStream)
                ?: return ResponseWrapper("", responseCode)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
            // Each line is trimmed and appended with no separator, so line breaks in the response
            // are lost.
            val sb = StringBuilder()
            var readLine: String?
            while (bufferedReader.readLine().also { readLine = it } != null) {
                // Strip leading and trailing control characters and spaces from each line
                sb.append(readLine!!.trim { it <= ' ' })
            }
            return ResponseWrapper(sb.toString(), responseCode)
        } finally {
            connection.disconnect()
        }
    }

    // Gzips the UTF-8 body, then XORs every byte with its index
    @JvmStatic
    @Throws(HttpException::class)
    fun compressBody(blob: String): ByteArray {
        try {
            val bytes = blob.toByteArray(Charset.forName("UTF-8"))
            val byteArrayOutputStream = ByteArrayOutputStream()
            GZIPOutputStream(byteArrayOutputStream).use { it.write(bytes) }
            val compressed = byteArrayOutputStream.toByteArray()
            val masked = ByteArray(compressed.size)
            for (i in 0 until compressed.size) {
                // For example, gzip header bytes 0x1F and 0x8B at indices 0 and 1 become 0x1F and
                // 0x8A; toByte keeps only the low 8 bits, so the index acts modulo 256.
                masked[i] = (compressed[i].toInt() xor i).toByte()
            }
            return masked
        } catch (e: IOException) {
            throw HttpException(e)
        }
    }
}

// Stand-in for the Sardine device-intelligence API that mdi.sdk / MobileIntelligence posts to (config, submit, pixel, DNS pixel, error reports), on loopback.
package mdi.standin

import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.json.JSONObject

/**
 * A loopback HTTPS server (the JDK's HttpsServer: MockWebServer needs JUnit on the main class path) answering the SDK's requests the way its reading code expects:
 * - POST /v1/config: {"errorReportingUrl": <this server's /errors>, "useNetstat": false} (RemoteConfig.parseConfig);
 * - POST /v1/events/android-sdk: keeps the (gzip+XOR masked) body and answers {"deviceToken": t}, one token per client id
 *   (NetworkClient.updateDeviceToken);
 * - GET /v1/b.png, GET /bg.png, POST /v1/events/android-error, POST /errors: 200.
 * While started, every HTTPS connection of HttpsURLConnection in this JVM is routed here (the SDK names fixed hosts, which
 * are never called), and this server's own certificate is trusted. [baseUrl] is what Options.Builder.setBaseUrl takes.
 */
class DeviceSignalServer : AutoCloseable {
    /** One request the SDK sent. */
    class Received(val method: String, val path: String, val headers: Map<String, String>, val body: ByteArray)

    private lateinit var server: HttpsServer
    private val port: Int get() = server.address.port
    private val tokens = HashMap<String, String>()
    val received: MutableList<Received> = CopyOnWriteArrayList()
    private val arrivals = LinkedBlockingQueue<Received>()
    private var oldFactory: SSLSocketFactory? = null
    private var oldVerifier: HostnameVerifier? = null

    val baseUrl: String get() = "localhost:$port"

    fun start(): DeviceSignalServer {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val cert = selfSigned(keyPair)
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setKeyEntry("standin", keyPair.private, PASSWORD, arrayOf(cert))
        }
        val serverContext = SSLContext.getInstance("TLS", "SunJSSE").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }.keyManagers, null, null)
        }
        val clientContext = SSLContext.getInstance("TLS", "SunJSSE").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }.trustManagers, null)
        }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.httpsConfigurator = HttpsConfigurator(serverContext)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        val target = InetSocketAddress(InetAddress.getLoopbackAddress(), port)
        oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        oldVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        HttpsURLConnection.setDefaultSSLSocketFactory(LoopbackSocketFactory(clientContext.socketFactory, target))
        HttpsURLConnection.setDefaultHostnameVerifier { _, session -> session.peerCertificates.firstOrNull() == cert }
        return this
    }

    /** Waits for the next request to [path] (earlier ones included), or null after [seconds]. */
    fun awaitRequest(path: String, seconds: Long = 20): Received? {
        received.firstOrNull { it.path == path && it !in taken }?.let { taken.add(it); return it }
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            val left = deadline - System.currentTimeMillis()
            if (left <= 0) return null
            val next = arrivals.poll(left, TimeUnit.MILLISECONDS) ?: return null
            if (next.path == path && next !in taken) { taken.add(next); return next }
        }
    }
    private val taken = HashSet<Received>()

    /** The device token this server gave [clientId], if it has seen a submit from it. */
    @Synchronized
    fun deviceTokenOf(clientId: String): String? = tokens[clientId]

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path ?: "/"
        val headers = exchange.requestHeaders.entries.associateTo(java.util.TreeMap(String.CASE_INSENSITIVE_ORDER)) { it.key to it.value.joinToString(",") }
        val item = Received(exchange.requestMethod, path, headers, exchange.requestBody.readBytes())
        received.add(item)
        arrivals.add(item)
        val body = when (path) {
            "/v1/config" -> JSONObject().put("errorReportingUrl", "https://$baseUrl/errors").put("useNetstat", false).toString()
            "/v1/events/android-sdk" -> {
                val clientId = exchange.requestHeaders.getFirst("Sardine-Client-Id") ?: ""
                val token = synchronized(this) { tokens.getOrPut(clientId) { UUID.randomUUID().toString() } }
                JSONObject().put("deviceToken", token).toString()
            }
            "/v1/b.png", "/bg.png", "/v1/events/android-error", "/errors" -> ""
            else -> null
        }
        val bytes = (body ?: "").toByteArray()
        if (body != null && body.startsWith("{")) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    override fun close() {
        oldFactory?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
        oldVerifier?.let { HttpsURLConnection.setDefaultHostnameVerifier(it) }
        server.stop(0)
    }

    /** Opens every connection to [target], whatever host the URL named, then layers TLS for that host. */
    private class LoopbackSocketFactory(private val tls: SSLSocketFactory, private val target: InetSocketAddress) : SSLSocketFactory() {
        override fun createSocket(): Socket = object : Socket() {
            override fun connect(endpoint: SocketAddress?, timeout: Int) = super.connect(target, timeout)
            override fun connect(endpoint: SocketAddress?) = super.connect(target)
        }
        override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = tls.createSocket(s, host, port, autoClose)
        override fun createSocket(host: String?, port: Int): Socket = tls.createSocket(createSocket().apply { connect(null) }, host, port, true)
        override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = createSocket(host, port)
        override fun createSocket(host: InetAddress?, port: Int): Socket = createSocket(host?.hostName, port)
        override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = createSocket(address?.hostName, port)
        override fun getDefaultCipherSuites(): Array<String> = tls.defaultCipherSuites
        override fun getSupportedCipherSuites(): Array<String> = tls.supportedCipherSuites
    }

    private companion object {
        val PASSWORD = "standin".toCharArray()

        fun selfSigned(keyPair: java.security.KeyPair): X509Certificate {
            val now = System.currentTimeMillis()
            val name = X500Name("CN=localhost")
            val algorithm = AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE)
            val tbs = V3TBSCertificateGenerator().apply {
                setSerialNumber(ASN1Integer(BigInteger.valueOf(now)))
                setIssuer(name)
                setSubject(name)
                setStartDate(Time(Date(now - 3_600_000)))
                setEndDate(Time(Date(now + 86_400_000)))
                setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.public.encoded))
                setSignature(algorithm)
            }.generateTBSCertificate()
            val signature = Signature.getInstance("SHA256withRSA").apply {
                initSign(keyPair.private)
                update(tbs.getEncoded(ASN1Encoding.DER))
            }.sign()
            val der = DERSequence(arrayOf(tbs, algorithm, DERBitString(signature))).getEncoded(ASN1Encoding.DER)
            return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
        }
    }
}

/*
 * Pins HTTPS connections to known public keys. checkConnection connects and looks up the host's
 * pin list in pinStore. If a list exists, verifyPins has the platform's default trust manager
 * validate the server chain for that host. It then hashes each validated certificate's public key
 * with SHA-256, Base64-encodes it, and accepts the connection on the first hash found in the list.
 * Hosts with no entry in pinStore connect without a pin check, and every failure leaves
 * checkConnection as a PinningException whose message names the kind of fault.
 */
package mdi.sdk

import android.net.http.X509TrustManagerExtensions
import android.util.Base64

import java.io.IOException
import java.net.URL
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Arrays

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object CertificatePinner {
    val pinStore: CertificatePinStore = CertificatePinStore()

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, SSLException::class)
    private fun verifyPins(urlConnection: HttpsURLConnection, pins: ArrayList<String>) {
        val foundedPins = ArrayList<String>()
        try {
            val factory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trusted CA certificates.
            factory.init(null as KeyStore?)
            val trustMgr: Array<TrustManager> = factory.trustManagers
            var x509TrustManager: X509TrustManager? = null
            for (tm in trustMgr) {
                if (tm is X509TrustManager) {
                    x509TrustManager = tm
                    break
                }
            }
            val x509TrustManagerExtensions = X509TrustManagerExtensions(x509TrustManager)
            val sha256digest = MessageDigest.getInstance("SHA-256")
            val trustedCertificates =
                getTrustedCertificates(x509TrustManagerExtensions, urlConnection)
            // digest() resets the digest, so each hash covers only one certificate's encoded
            // public key; a 32-byte SHA-256 result becomes a 44-character Base64 pin.
            for (certificate in trustedCertificates) {
                val publicKey = certificate.publicKey
                val encoded = publicKey.encoded
                sha256digest.update(encoded, 0, encoded.size)
                val bytes = sha256digest.digest()
                val pinHash = Base64.encodeToString(bytes, Base64.NO_WRAP)
                foundedPins.add(pinHash)
                // The first match returns normally, checking in the order of the validated chain
                // returned by checkServerTrusted.
                if (pins.contains(pinHash)) {
                    foundedPins.clear()
                    return
                }
            }
            // Reached when no key in the chain matched, including an empty chain; checkConnection
            // turns this into "Invalid SSL certificate".
            throw SSLException("")
        } catch (e: KeyStoreException) {
            throw KeyStoreException(e)
        }
    }

    @Throws(SSLException::class)
    private fun getTrustedCertificates(
        trustManagerExtensions: X509TrustManagerExtensions,
        urlConnection: HttpsURLConnection,
    ): List<X509Certificate> {
        val serverCertificates = urlConnection.serverCertificates
        // Retypes the Certificate array as X509Certificate[]; an entry of another type makes
        // copyOf throw ArrayStoreException, which checkConnection reports as an unexpected
        // certificate error.
        val certificates = Arrays.copyOf(
            serverCertificates,
            serverCertificates.size, Array<X509Certificate>::class.java
        )
        val host = urlConnection.url.host
        return try {
            // Validates the chain for this host name against the default trust store and returns
            // the verified chain, which may differ from the chain the server sent.
            trustManagerExtensions.checkServerTrusted(certificates, "RSA", host)
        } catch (e: CertificateException) {
            throw SSLException("All found certificated are Untrusted Certificate")
        }
    }

    @Throws(PinningException::class)
    fun checkConnection(urlConnection: HttpsURLConnection) {
        try {
            // Connecting first completes the handshake so serverCertificates is available; a
            // failed handshake surfaces here as SSLException or IOException.
            urlConnection.connect()
            val hostUrl = urlConnection.url.toString()
            val host = URL(hostUrl).host
            // Pins are keyed by host name only, so one list applies to every port and path on that
            // host.
            if (pinStore.containsKey(host)) {
                val pins = pinStore[host]
                if (pins != null) {
                    verifyPins(urlConnection, pins)
                }
            }
        } catch (e: SSLException) {
            throw PinningException("Invalid SSL certificate", e)
        } catch (e: IOException) {
            throw PinningException("Connection Failed", e)
        } catch (e: NoSuchAlgorithmException) {
            throw PinningException("Certificate Not Supported", e)
        } catch (e: KeyStoreException) {
            throw PinningException("Invalid KeySotre", e)
        } catch (e: NullPointerException) {
            throw PinningException("No valid certificates found", e)
        } catch (th: Throwable) {
            throw PinningException("Unexpected certificate error", th)
        }
    }
}

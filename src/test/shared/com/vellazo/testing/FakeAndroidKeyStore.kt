/*
 * Registers a JCA provider named "AndroidKeyStore" that serves a key store and an AES key
 * generator, both backed by one in-memory map of alias to key. Because the map lives on the
 * object, every Store instance and every generator share it, and keys persist for the whole JVM. A
 * generator initialised with a KeyGenParameterSpec saves each key it makes under the spec's alias,
 * where the Store then finds it.
 */
package com.vellazo.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Robolectric has no "AndroidKeyStore" provider; the SDK's encrypted preferences (MasterKey + Tink)
 * need one. This one keeps AES keys in memory under their alias.
 */
object FakeAndroidKeyStore {
    /**
     * Process-wide. Nothing here clears it between tests, so a key made once is found again by
     * later tests under the same alias.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // SdkHost installs on every construction, so later calls return here and the first
        // registration is kept.
        if (Security.getProvider(NAME) != null) return
        // addProvider appends at the lowest priority, so an AES KeyGenerator reaches this
        // generator only when the provider is asked for by name.
        Security.addProvider(object : Provider(NAME, "1.0", "in-memory AndroidKeyStore for tests") {
            init {
                putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Store()
                })
                putService(object : Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = AesGenerator()
                })
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored: a present alias reports the current time on every call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        /**
         * Loading ignores the stream, so KeyStore.load(null) succeeds and keys already in the
         * shared map stay visible.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * 256 bits unless an init call sets another size.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any spec other than KeyGenParameterSpec, null included, fails this cast with a
            // ClassCastException.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A keySize of 0 or less keeps the current size, 256 when nothing set it before.
            if (spec.keySize > 0) size = spec.keySize
        }
        /**
         * Sets only the size. Without a spec there is no alias, so the generated key is returned
         * but not stored.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineGenerateKey(): SecretKey {
            // The key itself comes from SunJCE's AES generator, so it holds real key material that
            // ciphers can use.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
            alias?.let { keys[it] = key }
            return key
        }
    }

    private const val NAME = "AndroidKeyStore"
}

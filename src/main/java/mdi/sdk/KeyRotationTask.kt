package mdi.sdk

/**
 * Announces a newly generated session key (k001) to the service by resolving and fetching the
 * background pixel on the key's own subdomain (NetworkClient.sendDnsRequest).
 */
internal class KeyRotationTask(private val sessionKey: String) : Runnable {
    override fun run() {
        SdkContextHolder.networkClient.sendDnsRequest(sessionKey)
    }
}

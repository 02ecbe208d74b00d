package com.ixroren.sardine_sdk

/**
 * The app's handle on the device-signal SDK (MobileIntelligence): sets it up, then keeps its
 * session key and flow in step with the app's session and screen.
 */
interface SardineHandler {
    fun setupSardine()
    fun updateSessionToken(sessionToken: String)
    fun updateFlow(flow: String)
}

/*
 * Capacitor launcher activity that exposes three native plug-ins to the web app.
 */
package com.garvolor

import android.os.Bundle
import com.garvolor.plugins.FileChunkPlugin
import com.garvolor.plugins.LucraKYCPlugin
import com.garvolor.plugins.NativeUploadPlugin
import com.getcapacitor.BridgeActivity

/** The launcher activity: registers the app's plug-ins with the Capacitor bridge. */
class MainActivity : BridgeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration has to come before super.onCreate, which builds the bridge that loads these
        // plug-ins.
        registerPlugin(LucraKYCPlugin::class.java)
        registerPlugin(FileChunkPlugin::class.java)
        registerPlugin(NativeUploadPlugin::class.java)
        super.onCreate(savedInstanceState)
    }
}

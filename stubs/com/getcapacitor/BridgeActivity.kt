// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * A Capacitor app's activity: subclasses call [registerPlugin] before super.onCreate; onCreate
 * builds the [bridge], which makes each registered plug-in, hands it the bridge and calls load().
 * (Capacitor's own extends AppCompatActivity and hosts a WebView; this one hosts no WebView.)
 */
open class BridgeActivity : FragmentActivity() {
    lateinit var bridge: Bridge
        protected set
    protected var config: CapConfig? = null

    private val initialPlugins = mutableListOf<Class<out Plugin>>()

    fun registerPlugin(plugin: Class<out Plugin>) {
        initialPlugins.add(plugin)
    }

    fun registerPlugins(plugins: List<Class<out Plugin>>) {
        plugins.forEach { registerPlugin(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bridge = Bridge(this, config ?: CapConfig.loadDefault(this))
        initialPlugins.forEach { bridge.registerPlugin(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::bridge.isInitialized) bridge.onDestroy()
    }
}

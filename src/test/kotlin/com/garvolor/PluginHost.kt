package com.garvolor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import com.getcapacitor.Bridge
import com.getcapacitor.CapConfig
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A bridge on a plain activity with the given plug-ins registered, as MainActivity registers them. */
fun hostBridge(vararg plugins: Class<out Plugin>): Bridge {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    return Bridge(activity, CapConfig()).apply { plugins.forEach { registerPlugin(it) } }
}

/** Calls [method] of [pluginId] with [args] as the web side does and waits for its answer. */
fun Bridge.call(pluginId: String, method: String, vararg args: Pair<String, Any?>): PluginCall {
    val data = JSObject()
    args.forEach { (k, v) -> data.put(k, v) }
    val call = PluginCall(method, data)
    callPluginMethod(pluginId, method, call)
    assertTrue("$pluginId.$method did not answer", call.awaitSettled())
    return call
}

/** Robolectric's ConnectivityManager never calls back: tell WorkManager's network listeners the network is up. */
fun reportValidatedNetwork(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(cm).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
}

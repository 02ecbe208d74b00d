/*
 * Reads the platform ANDROID_ID through the context's content resolver as the device identifier,
 * and turns it into a UUID string; the top-level factory returns this implementation.
 */
package com.vellazo.identity.impl

import android.content.Context
import android.provider.Settings
import com.vellazo.identity.DeviceIdentityProvider
import java.util.UUID

class AndroidIdProvider(private val context: Context) : DeviceIdentityProvider {
    override fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * nameUUIDFromBytes hashes with MD5 (version 3), so the same ID always yields the same UUID.
     */
    override fun getUUIDFromDeviceId(): String = UUID.nameUUIDFromBytes(getDeviceId().toByteArray()).toString()
}

fun createDeviceIdentityProvider(context: Context): DeviceIdentityProvider = AndroidIdProvider(context)

package com.garvolor

import android.app.NotificationManager
import coil.Coil
import com.garvolor.plugins.UploadForegroundInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsAndLauncherRegistersThePlugins() {
        // The Application named by the manifest; Facebook has no app id here, so its setup is skipped
        // and start-up goes on.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is LucraApplication)
        assertTrue(ShadowLog.getLogsForTag("SkillShot").any { it.msg.startsWith("Facebook SDK init skipped") })
        assertTrue(Coil.imageLoader(app).components.decoderFactories.isNotEmpty())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("LucraKYCPlugin", "FileChunk", "NativeUpload"), activity.bridge.pluginIds)
        // load() ran: the upload plug-in made its notification channel.
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(nm.getNotificationChannel(UploadForegroundInfo.CHANNEL_ID))
    }
}

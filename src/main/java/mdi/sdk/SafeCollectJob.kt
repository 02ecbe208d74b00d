package mdi.sdk

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import com.caltenor.ai.mdisdk.SyncService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The root check run in SyncService's own process: binds to it, asks (message 1) and waits up to
 * [TIMEOUT_SECONDS] for the reply (message 2). Gives null when the service can't be bound, doesn't
 * answer or reports an error, so only the in-process check counts.
 */
internal class SafeCollectJob(private val context: Context) : suspend (CoroutineScope) -> IsolatedCheckResult? {
    override suspend fun invoke(scope: CoroutineScope): IsolatedCheckResult? {
        val latch = CountDownLatch(1)
        var result: IsolatedCheckResult? = null
        val thread = HandlerThread("SdkSyncReply").apply { start() }
        val replies = Messenger(object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 2 && !msg.data.containsKey("error")) {
                    val signals = HashMap<String, Any?>()
                    msg.data.getString("signalsJson")?.let { json ->
                        val obj = JSONObject(json)
                        for (key in obj.keys()) signals[key] = obj.opt(key)
                    }
                    result = IsolatedCheckResult(msg.data.getBoolean("isRooted"), msg.data.getBoolean("suGranted"), signals)
                }
                latch.countDown()
            }
        })
        val connection = MessengerConnection(replies, latch)
        try {
            if (!context.bindService(Intent(context, SyncService::class.java), connection, Context.BIND_AUTO_CREATE)) {
                return null
            }
            latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            context.unbindService(connection)
        } catch (e: Throwable) {
            return null
        } finally {
            thread.quitSafely()
        }
        return result
    }

    companion object {
        const val TIMEOUT_SECONDS = 5L
    }
}

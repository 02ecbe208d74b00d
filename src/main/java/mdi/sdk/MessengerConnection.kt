package mdi.sdk

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import java.util.concurrent.CountDownLatch

// Sends a message carrying the reply messenger to the bound service; releases the latch on failure or disconnect
internal class MessengerConnection(private val replyMessenger: Messenger, private val readyLatch: CountDownLatch) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        try {
            // replyTo lets the service answer on replyMessenger; the latch is left alone on a
            // successful send.
            val msg = Message.obtain(null, 1)
            msg.replyTo = replyMessenger
            Messenger(binder).send(msg)
        } catch (e: RemoteException) {
            // No reply can arrive after a failed send, so release the waiter now.
            readyLatch.countDown()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Disconnect also releases the waiter.
        readyLatch.countDown()
    }
}

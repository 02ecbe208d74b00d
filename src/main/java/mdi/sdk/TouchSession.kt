package mdi.sdk

import android.view.View
import com.caltenor.ai.mdisdk.MobileIntelligence
import java.lang.reflect.Method
import java.util.Calendar

/**
 * This package class stores data about the user's touch events
 */
class TouchSession {
  /**
   * Counter for the number of move events we have recorded
   */
  @JvmField var touchCount = 0
  /**
   * Count of all of the pointers that we have recorded so far
   */
  @JvmField var pointerOffset = 0

  @get:Synchronized
  val timeLog = StringBuilder()
  /**
   * Serialized data for analysis
   * @return The data so far
   */
  @get:Synchronized
  val eventLog = StringBuilder()

  /**
   * Time of the last recorded event
   */
  @JvmField var lastEventTime = Calendar.getInstance().time.time

  /**
   * TouchSession constructor
   */
  init {
    // Each log starts with the creation time in milliseconds, and later entries carry deltas from
    // it.
    timeLog.append(String.format("%d", lastEventTime))
    eventLog.append(String.format("%d", lastEventTime))
  }

  /**
   * Both values are created once, when the companion object is first used.
   */
  companion object {

    /**
     * Shared [DefaultTouchListener] instance
     */
    @JvmStatic val defaultListener = DefaultTouchListener()

    /**
     * The current active session
     */
    @JvmStatic val instance = TouchSession()

    /**
     * A taste of java reflection to access the touch listener stored on the component
     * @param v the view being accessed
     * @return The existing listener for the component
     */
    @JvmStatic fun findTouchListener(v: View): View.OnTouchListener? {

      // Reads the listener through View's getListenerInfo and the mOnTouchListener field. Any
      // failure is reported and returns null, so callers must handle null.
      try {
        var cls: Class<*>? = v.javaClass
        var m: Method? = null

        // Labeled loop!
        // Look through our class and up to 9 superclasses looking for android.view.View

        look@ for (i in 0..9) {
          if (cls == null) break
          when (cls.name) {
            "android.view.View" -> {
              m = cls.getDeclaredMethod("getListenerInfo")
              break@look
            }
            else -> cls = cls.superclass
          }
        }

        if (m == null) {
          MobileIntelligence.reportError(Exception("Couldn't get any assigned touch listeners for this view: "
            + v.javaClass))
          return null
        }

        // getListenerInfo is not public, so access must be enabled before invoke.
        m.isAccessible = true

        // Invoke it!
        val v2 = m.invoke(v)!!
        // View.ListenerInfo.mOnTouchListener
        val f = v2.javaClass.getDeclaredField("mOnTouchListener")
        f.isAccessible = true
        // Return the touch listener
        return f.get(v2) as View.OnTouchListener?
      } catch (t: Throwable) {
        // Report the error
        MobileIntelligence.reportError(t)
        // If some error occurs, we will return a null value
        return null
      }

    }
  }
}

package mdi.sdk

import android.view.MotionEvent
import android.view.View
import com.caltenor.ai.mdisdk.MobileIntelligence
import java.util.Calendar
import java.util.Locale

/**
 * Catches data about the user's touch events.
 */
class TouchChangeWrapper(
  /**
   * The original touch event listener
   */
  @JvmField val delegate: View.OnTouchListener?,
  /**
   * Stores the record of touch data
   */
  @JvmField val session: TouchSession
) : View.OnTouchListener {
  /**
   * The delegate always runs first, and its result is returned unchanged even when recording is
   * skipped or throws.
   */
  override fun onTouch(v: View?, event: MotionEvent): Boolean {

    // Falls back to false if there is no assigned listener
    val result = delegate?.onTouch(v, event) ?: false

    // Do all the event stuff in try catch so that we never cause an error in
    // the user's app
    try {
      // Only the first 200 move events are recorded.
      if (event.action == MotionEvent.ACTION_MOVE
        && session.touchCount >= 200
      ) {
        return result
      } else if (event.action == MotionEvent.ACTION_MOVE) {
        // The count is raised before the action is mapped, so the 200 cap applies to move events
        // over the session's life, not per gesture.
        session.touchCount++
      }

      // Sort out what kind of event we have. If not one of these four options,
      // then the enum is null and we don't record the event.
      /**
       * The touch event flag
       */
      val enum: String?

      when (event.action) {
        MotionEvent.ACTION_DOWN -> enum = "s"
        MotionEvent.ACTION_UP -> enum = "e"
        MotionEvent.ACTION_MOVE -> enum = "m"
        MotionEvent.ACTION_CANCEL -> enum = "c"
        else -> enum = null
      }

      if (enum != null) {

        /**
         * The number of pointers in this event
         */
        val pointers: Int = event.pointerCount

        /**
         * The absolute time of the event
         */
        var actualTime: Long = event.eventTime
        // Falls back to wall-clock milliseconds when eventTime does not advance. eventTime is on
        // the uptime clock and the initial lastEventTime is wall-clock, so the first event usually
        // takes this branch.
        if (actualTime <= session.lastEventTime) {
          actualTime = Calendar.getInstance().time.time
        }

        /**
         * The time since the last event
         */
        val time: Long = actualTime - session.lastEventTime

        // Update the last event time
        session.lastEventTime = actualTime

        // Each pointer gets id pointerOffset + i, so ids keep rising across events. For example,
        // offset 4 with two pointers logs 4 and 5, and the offset then becomes 6.
        var i = 0
        while (i < pointers) {
          session.timeLog.append(
            String.format(
              Locale.US,
              "|%s;%d;%d,%.2f,%.2f,%.2f",
              enum,
              time,
              session.pointerOffset + i,
              event.getX(i),
              event.getY(i),
              event.getPressure(i)
            )
          )
          // eventLog repeats the timeLog fields and adds the touch size and a constant 1.0.
          session.eventLog.append(
            String.format(
              Locale.US,
              "|%s;%d;%d,%.2f,%.2f,%.2f,%.2f,%.2f",
              enum,
              time,
              session.pointerOffset + i,
              event.getX(i),
              event.getY(i),
              event.getPressure(i),
              event.getSize(i),
              1.0
            )
          )
          i++
        }
        // Update the offset so that we know which pointers are which
        session.pointerOffset += pointers
      }
    } catch (t: Throwable) {
      MobileIntelligence.reportError(t)
    }

    return result
  }
}

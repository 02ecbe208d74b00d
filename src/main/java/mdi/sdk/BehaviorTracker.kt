package mdi.sdk

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.componenets.SardineEditText
import java.util.LinkedList
import java.util.Locale

/**
 * This class monitors input fields and behaviors that are entered during the
 * session and keeps them in memory so they can be collected.
 */
class BehaviorTracker {
  /**
   * Stores the last recorded input event time
   */
  private var lastInputTime: Long = 0

  /**
   * Stores the last recorded focus event time
   */
  private var lastFocusTime: Long = 0

  /**
   * Stores the last input event that resulted in more than one character deletion
   */
  var lastDeleteTime: Long = 0

  /**
   * Stores the last copy action that put something on the clipboard
   */
  internal var lastCopyTime: Long = 0

  /**
   * We attempt to register the clipboard manager
   */
  private var clipboardTracking = false

  /**
   * Clipboard manager if available
   */
  var clipboardManager: ClipboardManager? = null

  /**
   * Whether we have seen an mdisig entry in a field since start
   */
  var mdisigSeen = false

  /**
   * A list of the time intervals between keyboard events
   */
  internal val inputEvents = ArrayList<String>()

  /**
   * A list of the time intervals between focus event and end time stamp
   */
  internal val focusEvents = ArrayList<String>()

  /**
   * Tracks if fields have autofill text entered or pasted
   */
  internal val monitoredFields = ArrayList<EditTextBinding>()

  /**
   * A list of action events such as copy/paste
   */
  internal val actionEvents = ArrayList<String>()

  /**
   * A map of the last seen length for each field we are tracking. This can be
   * used to determine if we are pasted content in or filling in some other
   * fashion (e.g. an API).
   */
  private val fieldLengths = HashMap<String, Int>()

  /**
   * Stores the last view id that gained focus.
   */
  internal var focusedViewId = ""

  /**
   * Clipboard change listener bound to this tracker
   */
  private val clipListener = ClipboardChangeListener(this)

  /**
   * Get all of the focus events for this session. Note that it is ALWAYS
   * serialized into a flat array and it is returned as a string.
   * @return the focus events for the current session
   */
  val focusLog: String
    /**
     * The result is the start timestamp followed by entries joined with |, for example
     * 1000|0,f,a|350,b,a.
     */
    @Synchronized
    get() = SdkUtils.join("|", focusEvents)

  /**
   * Gets all input events recorded for this session, serialized into a
   * flat string.
   */
  val inputLog: String
    @Synchronized
    get() = SdkUtils.join("|", inputEvents)

  /**
   * Records time since last input event of the message type and field
   * length. If no previous event occurred (i.e. if this is the first keypress)
   * then we record first event time stamp.
   *
   * @param viewId     the adjusted sensitive view id
   * @param diff   count of characters affected
   */
  internal fun recordInput(viewId: String, diff: Int) {
    // Make sure sensor collection is on
    if (BehaviorBiometrics.instance == null) {
      // Any input event turns sensor collection on, creating the shared BehaviorBiometrics
      // instance if needed.
      BehaviorBiometrics.instance = BehaviorBiometrics()
    }
    BehaviorBiometrics.instance!!.setSensorsEnabled(true)

    // The first entry is an absolute timestamp. Every later entry holds milliseconds since the
    // previous input, so the first delta is 0.
    if (inputEvents.size == 0) {
      inputEvents.add("" + System.currentTimeMillis())
      lastInputTime = System.currentTimeMillis()
    }
    // For example, a 2-character change 120 ms after the last input into field x logs 120,2,x.
    inputEvents.add(String.format(Locale.US, "%d,%d,%s",
      System.currentTimeMillis() - lastInputTime,
      diff,
      viewId
    ))
    lastInputTime = System.currentTimeMillis()
  }

  /**
   * Adds an EditText to the tracker so we can see it regardless of which
   * EditText is focused,
   *
   * @param hint the hint for the tracked field if available,
   * @param obj   android view for details
   */
  internal fun registerField(hint: String?, fieldKey: String, obj: EditText) {

    // A field is added only if no binding has the same hint and key; an empty list always allows
    // it.
    // A binding with the same hint and key whose view has been replaced is dropped first.
    monitoredFields.removeAll { it.hint == hint && it.fieldKey == fieldKey && it.textRef.get() !== obj }
    val trackedView = every(monitoredFields) {
      it.hint != hint || it.fieldKey != fieldKey
    }

    if (trackedView) {
      monitoredFields.add(EditTextBinding(hint, fieldKey, obj))
      var listener: View.OnFocusChangeListener?
      listener = obj.onFocusChangeListener
      // The existing focus listener is wrapped so it keeps receiving events, and the check above
      // keeps a field from being wrapped twice.
      obj.onFocusChangeListener = FocusChangeWrapper(listener, this)
      val watcher = TextChangeWatcher(this, fieldKey)
      obj.addTextChangedListener(watcher)
    }
  }

  /**
   * Records if the item has been entered or exited.
   * @param viewId the sensitive view id,
   * @param focused  gained or lost status of focus?
   */
  internal fun recordFocus(viewId: String, focused: Boolean) {
    // This uses the same layout as inputEvents: a start time, then deltas. f marks focus gained
    // and b marks focus lost.
    if (focusEvents.size == 0) {
      focusEvents.add("" + System.currentTimeMillis())
      lastFocusTime = System.currentTimeMillis()
    }
    focusEvents.add(String.format(Locale.US, "%d,%s,%s",
      System.currentTimeMillis() - lastFocusTime,
      if (focused) "f" else "b",
      viewId
    ))

    lastFocusTime = System.currentTimeMillis()

    // Only focus gains update this, so losing focus leaves the last value.
    if (focused) {
      focusedViewId = viewId
    }
  }

  /**
   * Called when text is changed in the monitored view. This is where the
   * actual magic happens as far as detecting text and and paste operations,
   * It also captures the size of the changes and passes them along.
   *
   * @param viewId   the sensitive view id,
   * @param updatedTextInView field's updated content
   */
  internal fun recordTextChange(viewId: String, updatedTextInView: String) {
    var diff = 0

    // Determine the length based on baseline or previous length

    diff = if (!fieldLengths.containsKey(viewId)) {
      updatedTextInView.length
    } else {
      updatedTextInView.length - fieldLengths[viewId]!!
    }
    // See if it contains the magic mdisig value

    if (!mdisigSeen && updatedTextInView == "mdisig")
      mdisigSeen = true
    // Record the change

    recordInput(viewId, diff)
    if (!mdisigSeen && updatedTextInView == "mdisig")
      mdisigSeen = true
    // These thresholds are 2, unlike the 1 in TextChangeWatcher. A paste is recorded only when the
    // whole field equals a clipboard item.
    if (diff > 2) { // Might be a paste
      if (clipboardManager != null) {
        if (clipboardManager!!.hasPrimaryClip()) {
          val result = updatedTextInView
          val clip = clipboardManager!!.primaryClip!!
          if (clip.itemCount > 0) {
            var i = 0
            val l = clip.itemCount
            while (i < l) {
              val item = clip.getItemAt(i).text.toString()
              if (item == result) {
                recordAction(ClipboardAction.PASTE, viewId, updatedTextInView.length)
              }
              i++
            }
          }
        }
      }
    } else if (diff < -2) { // Might be a delete sequence
      lastDeleteTime = System.currentTimeMillis()
    }
    // This is stored after the comparison so the next call diffs against this length.
    fieldLengths[viewId] = updatedTextInView.length
  }

  /**
   * Enumerate through all of the fields and determine if they are autofilled.
   * @return "" if autofill state can't be read,
   * otherwise returns description of which fields with length that have been auto-filled
   */
  val autofillLog: String
    get() {
      val result = ArrayList<String>()

      for (binding in monitoredFields) {
        try {

          // isAutofilled is looked up by reflection. If the platform lacks it, or any binding
          // fails, the whole log is empty rather than partial.
          val isAutofilled = View::class.java.getMethod("isAutofilled").invoke(binding.textRef.get())
          if (isAutofilled as Boolean) {
            // The entry format is 0,key,length, for example 0,email,17.
            result.add(String.format(Locale.US, "0,%s,%d",
              binding.fieldKey, binding.textRef.get()!!.text.length))
          }
        } catch (ignored: NoSuchMethodException) {

          return ""
        } catch (t: Throwable) {

          MobileIntelligence.reportError(t)
          return ""
        }

      }

      return SdkUtils.join("|", result)
    }

  /**
   * Called when options are updated or on initialization to force clipboard listener status check
   * Determines if Behavior Biometrics and clipboard tracking are enabled
   *
   * @param context The current app context
   */
  internal fun updateClipboardTracking(context: Context, options: Options) {
    // Both options must be on. The clipboardTracking flag keeps the listener from being added
    // twice or removed when it was never added.
    if (options.enableBehaviorBiometrics && options
        .enableClipboardTracking) {
      // Let get tracking
      if (!clipboardTracking) {
        clipboardTracking = true
        this.clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        this.clipboardManager!!.addPrimaryClipChangedListener(clipListener)
      }
    } else if (clipboardTracking) {
      // shut down our tracking
      clipboardTracking = false
      if (this.clipboardManager != null)
        this.clipboardManager!!.removePrimaryClipChangedListener(clipListener)
    }
  }

  /**
   * Given the activity name, this function will search the activity's view
   * tree for EditText components and register them.
   * @param activity the current activity,
   */
  fun scanActivityFields(activity: Activity) {
    val hint = activity.javaClass.name

    val rootView = activity.window.decorView.rootView

    // The breadth-first search needs a ViewGroup root; otherwise the scan is reported and
    // abandoned.
    if (rootView !is ViewGroup) {
      MobileIntelligence.reportError(Error(String.format("root view is not viewgroup: %s", rootView
        .javaClass.getName())))
      return
    }

    /**
     * Holding area for the view elements as we traverse the view
     * tree. This is just to try to reduce recursion overhead.
     */
    val queue = LinkedList<View>()

    queue.add(rootView)

    // Only ViewGroups are ever queued, so the cast on poll holds.
    while (!queue.isEmpty()) {
      val next = queue.poll() as ViewGroup

      val count = next.childCount

      for (i in 0 until count) {
        val view = next.getChildAt(i)
        // This branch comes before the EditText check, so views of this type are never registered
        // by this scan.
        if (view is SardineEditText) {
          // not registered here
        } else if (view is EditText) {
          // The activity class name becomes the hint, so the same view path in two activities is
          // tracked as two fields.
          registerField(hint, ViewPathUtils.getViewPath(view), view)
        } else if (view is ViewGroup) {
          queue.add(view)
        }
      }
    }
  }

  /**
   * Detects copy, paste and cut events so that we can register them as part of
   * the activity log. The parameters are pretty self-explanatory for the most
   * part
   * @param action the action to be logged,
   * @param viewId  sensitive view id where the action took place,
   * @param length amount of text affected
   */
  fun recordAction(action: ClipboardAction, viewId: String, length: Int) {
    // Records use | between fields, for example PASTE|t|x|12, where t is the current epoch
    // milliseconds.
    actionEvents.add(String.format(Locale.US, "%s|%d|%s|%d",
      action.toString(),
      System.currentTimeMillis(),
      viewId,
      length
    ))

    if (action == ClipboardAction.COPY) {
      lastCopyTime = System.currentTimeMillis()
    }
  }

  companion object {

    var instance: BehaviorTracker? = null

    val monitor = ClipboardMonitorProvider()
  }

}

/**
 * Returns true when fn holds for every binding, including an empty list, and stops at the first
 * false.
 */
fun every(by: List<EditTextBinding>, fn: (EditTextBinding) -> Boolean): Boolean {
  if (by.isEmpty()) return true
  for (e in by) {
    if (!fn(e)) return false
  }
  return true
}

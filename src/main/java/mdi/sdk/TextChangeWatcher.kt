package mdi.sdk

import android.text.Editable
import android.text.TextWatcher
import com.caltenor.ai.mdisdk.MobileIntelligence

/**
 * Called by android system when text is added or remove to an EditText
 */
class TextChangeWatcher
/**
 * Default constructor, sets parent tracker.
 * @param tracker parent tracker
 */(
  /**
   * Stores the open tracker for use in the callback
   */
  @JvmField val tracker: BehaviorTracker,
  /**
   * Stores the sensitive path to the field
   */
  @JvmField val viewId: String
) : TextWatcher {
  // Only onTextChanged does any work; these two are required by TextWatcher.
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun afterTextChanged(s: Editable?) {

  }

  /**
   * Sends the input length to the tracker. Note that deletions are
   * passed in as negative numbers
   *
   * @param s      The new text
   * @param start  Start of the changed range
   * @param before Length of the replaced text
   * @param count  Length of the new text
   */
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // Behavior biometrics must be enabled for anything here to be recorded.
    if (MobileIntelligence.options.enableBehaviorBiometrics) {
      // count is the new length, before is the last length.
      val length = count - before

      try {
        // The net change is recorded, for example -2 when 3 characters are replaced by 1, or 1 for
        // a single typed key.
        tracker.recordInput(viewId, length)
        if (!tracker.mdisigSeen && s.toString() == "mdisig")
          tracker.mdisigSeen = true
        // A gain of more than one character counts as a paste only when the inserted span equals a
        // clipboard item exactly.
        if (length > 1) { // Might be a paste
          val clipboard = tracker.clipboardManager
          if (clipboard != null) {
            if (clipboard.hasPrimaryClip()) {
              // This is the inserted text, for example start 2 and count 5 give indices 2 through
              // 6.
              val result = s.subSequence(start, start + count)
              val clip = clipboard.primaryClip!!
              if (clip.itemCount > 0) {
                var i = 0
                val l = clip.itemCount
                while (i < l) {
                  val item = clip.getItemAt(i).text.toString()
                  if (item == result.toString()) {
                    tracker.recordAction(ClipboardAction.PASTE, viewId, item.length)
                  }
                  i++
                }
              }
            }
          }
        } else if (length < -1) { // Might be a delete sequence
          // Only the time is kept here; the deleted length was already passed to recordInput.
          tracker.lastDeleteTime = System.currentTimeMillis()
        }
      } catch (t: Throwable) {
        MobileIntelligence.reportError(t)
      }

    }
  }
}

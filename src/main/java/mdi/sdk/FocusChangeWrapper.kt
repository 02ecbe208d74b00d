package mdi.sdk

import android.view.View
import com.caltenor.ai.mdisdk.MobileIntelligence

class FocusChangeWrapper
/**
 * Default constructor, sets the parent tracker
 * @param delegate original event listener
 * @param tracker  parent tracker
 */(
    /**
     * Stores the original event listener so we can call it
     */
    @JvmField val delegate: View.OnFocusChangeListener?,
    /**
     * Stores the open tracker for use in the callback
     */
    @JvmField val tracker: BehaviorTracker
) : View.OnFocusChangeListener {
    /**
     * Intercepts the `onFocusChange` callback, passes it along to the actual
     * listener and records it as a focus event
     *
     * @param hasFocus If focus gained or lost
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The original listener always gets the event; only the recording depends on behavior
        // biometrics.
        delegate?.onFocusChange(v, hasFocus)
        if (MobileIntelligence.options.enableBehaviorBiometrics) {
            tracker.recordFocus(ViewPathUtils.getViewPath(v) + "", hasFocus)
        }
    }
}

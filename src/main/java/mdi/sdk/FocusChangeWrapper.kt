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
        // The delegate is called only inside this check, so with behavior biometrics off the
        // original listener gets no focus events either.
        if (MobileIntelligence.options.enableBehaviorBiometrics) {
            delegate?.onFocusChange(v, hasFocus)
            tracker.recordFocus(ViewPathUtils.getViewPath(v) + "", hasFocus)
        }
    }
}

/*
 * Turns state snapshots from web form fields and from React Native state into behaviour events.
 * Each update is compared with the previous snapshot stored for the same key in the shared static
 * maps, so only second and later snapshots produce events. Focus changes go to the shared
 * BehaviorTracker as focus events, and length changes go to it as input events that carry the
 * signed change. The tracker is created on first use.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.MobileIntelligence
import org.json.JSONException
import org.json.JSONObject

internal abstract class WebFormStateTracker {

    companion object {

        /**
         * The last parsed state for each field name, written by updateFieldStates.
         */
        @JvmField
        val fieldStates = HashMap<String, VgsFieldState>()
        /**
         * The last string value for each key, written by updateStateValues.
         */
        @JvmField
        val stateValues = HashMap<String, String>()

        /**
         * Requires the keys fieldName, fieldType, contentLength, isRequired, isEmpty, isValid and
         * hasFocus. A missing or mistyped key throws JSONException, which is reported and leaves
         * fieldStates unchanged.
         */
        internal fun updateFieldStates(vgsStateJsonData: JSONObject) {
            try {
                val fieldState = VgsFieldState()
                fieldState.fieldName = vgsStateJsonData.getString("fieldName")
                // These entries are read so a malformed payload is rejected; their values are not kept
                vgsStateJsonData.getString("fieldType")
                fieldState.contentLength = vgsStateJsonData.getInt("contentLength")
                vgsStateJsonData.getBoolean("isRequired")
                vgsStateJsonData.getBoolean("isEmpty")
                vgsStateJsonData.getBoolean("isValid")
                fieldState.hasFocus = vgsStateJsonData.getBoolean("hasFocus")
                // The first snapshot for a field is only stored and produces no events.
                if (!fieldStates.containsKey(fieldState.fieldName)) {
                    fieldStates[fieldState.fieldName] = fieldState
                    return
                }
                // Later payloads are compared with the stored entry, which is then replaced by
                // the incoming state.
                val previousFieldState = fieldStates[fieldState.fieldName]!!
                // recordFocus gets the previous focus value: a field gaining focus passes false,
                // and a field losing it passes true.
                if (previousFieldState.hasFocus != fieldState.hasFocus) {
                    // Creating the singleton under the class lock keeps two threads from each
                    // building their own tracker.
                    val tracker = synchronized(BehaviorTracker::class.java) {
                        if (BehaviorTracker.instance == null) {
                            BehaviorTracker.instance = BehaviorTracker()
                        }
                        BehaviorTracker.instance!!
                    }
                    tracker.recordFocus(
                        fieldState.fieldName,
                        previousFieldState.hasFocus
                    )
                }

                // For example, contentLength 3 then 5 records input +2, and 5 then 4 records -1.
                if (previousFieldState.contentLength != fieldState.contentLength) {
                    val tracker = synchronized(BehaviorTracker::class.java) {
                        if (BehaviorTracker.instance == null) {
                            BehaviorTracker.instance = BehaviorTracker()
                        }
                        BehaviorTracker.instance!!
                    }
                    tracker.recordInput(
                        fieldState.fieldName,
                        fieldState.contentLength - previousFieldState.contentLength
                    )
                }
                // Stored last, so the next payload is compared with this snapshot.
                fieldStates[fieldState.fieldName] = fieldState
            } catch (e: JSONException) {
                MobileIntelligence.reportError(e)
            }
        }

        /**
         * A JSONException from any key is reported and ends the loop. Keys handled before it stay
         * updated.
         */
        internal fun updateStateValues(reactNativeStateJsonData: JSONObject) {
            val keys = reactNativeStateJsonData.keys()
            try {
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = reactNativeStateJsonData.getString(key)
                    if (stateValues.containsKey(key)) {
                        val oldValue = stateValues[key]
                        // The new value is stored before any comparison, so flag values and
                        // unchanged lengths still replace the old value.
                        stateValues[key] = value
                        // Values equal to true or false, ignoring case, count as flags and record
                        // no input. For example, old "ab" and new "abcd" record input +2 for that
                        // key.
                        if (!value.equals("true", ignoreCase = true)
                            && !value.equals("false", ignoreCase = true)
                            && oldValue != null
                        ) {
                            // Get the difference in value length
                            if (oldValue.length != value.length) {
                                val gap = value.length - oldValue.length
                                // Uses the same locked get-or-create as updateFieldStates, so both
                                // paths share one tracker.
                                val tracker = synchronized(BehaviorTracker::class.java) {
                                    if (BehaviorTracker.instance == null) {
                                        BehaviorTracker.instance = BehaviorTracker()
                                    }
                                    BehaviorTracker.instance!!
                                }
                                tracker.recordInput(key, gap)
                            }
                        }
                    } else {
                        // A key's first value is stored, and each later value is measured
                        // against the one stored before it.
                        stateValues[key] = value
                    }
                }
            } catch (e: JSONException) {
                MobileIntelligence.reportError(e)
            }
        }
    }
}

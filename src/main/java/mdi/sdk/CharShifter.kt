/*
 * Adds shift to each character code, e.g. "ab" with 1 gives "bc"; shifting by -1 restores it.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.SdkPreferences

internal object CharShifter {
    fun shiftChars(text: String, shift: Int): String {
        val initStarted = SdkPreferences.initStarted
        return buildString {
            for (i in text.indices) {
                append((text[i].code + shift).toChar())
            }
        }
    }
}

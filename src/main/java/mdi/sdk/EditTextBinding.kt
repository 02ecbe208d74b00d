/*
 * Pairs a field key and hint with an EditText held weakly, so the binding never keeps the view
 * alive.
 */
package mdi.sdk

import android.widget.EditText

import java.lang.ref.WeakReference

class EditTextBinding(
    val hint: String?,
    val fieldKey: String,
    textRef: EditText?,
) {
    val textRef: WeakReference<EditText?> = WeakReference<EditText?>(textRef)
}

package mdi.sdk

/** The last reported state of one web (VGS) form field, as trackCustomData passes it in. */
internal class VgsFieldState {
    var fieldName: String = ""
    var contentLength: Int = 0
    var hasFocus: Boolean = false
}

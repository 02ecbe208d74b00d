package mdi.sdk

/** Clipboard actions recorded in a field's action log. */
enum class ClipboardAction { COPY, CUT, PASTE }

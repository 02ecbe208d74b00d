package mdi.sdk

/**
 * The shared lock and reader of the touch data: [time] is the current touch session's time log,
 * sent as TTOUCH.
 */
class DefaultTouchListener {
    val time: String?
        get() = TouchSession.instance.timeLog.toString()
}

package mdi.sdk

/**
 * Timings of SDK method calls, sent as pa214 with the next submit and cleared once it succeeds.
 * Each entry is "name,callTime,stage1,stage2,endTime" in epoch milliseconds.
 */
internal class MethodTimingLog {
    @Synchronized
    fun recordTiming(name: String, callTime: Long, stage1: Long, stage2: Long, endTime: Long) {
        timings.add("$name,$callTime,$stage1,$stage2,$endTime")
    }

    @Synchronized
    fun reset() {
        timings.clear()
    }

    companion object {
        val instance = MethodTimingLog()
        val timings = ArrayList<String>()
    }
}

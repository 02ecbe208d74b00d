/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch as a zero-argument
 * function.
 */
package mdi.sdk

object WallClock : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}

/*
 * Exposes System.currentTimeMillis as a () -> Long function object.
 */
package mdi.sdk

object CurrentTimeMillisFunction : () -> Long {

    override fun invoke(): Long = System.currentTimeMillis()
}

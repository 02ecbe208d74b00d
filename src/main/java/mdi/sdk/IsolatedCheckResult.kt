/*
 * Holds a root check's outcome, su grant state and raw signals.
 */
package mdi.sdk

data class IsolatedCheckResult(val isRooted: Boolean, val suGranted: Boolean, val signals: Map<String, Any?>)

/*
 * Wall-clock time source in milliseconds, passed as a clock to ReorderedSensorReporter's sampler.
 */
package mdi.sdk

val onLogCurrentTimeMillisProvider = { System.currentTimeMillis() }

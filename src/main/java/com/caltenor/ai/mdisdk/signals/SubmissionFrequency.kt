/*
 * Module-internal enum with two constants, ALWAYS and WHEN_UPDATED, ordered as declared.
 */
package com.caltenor.ai.mdisdk.signals

internal enum class SubmissionFrequency {
    ALWAYS,
    WHEN_UPDATED
}

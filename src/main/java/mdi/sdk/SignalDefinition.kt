/*
 * Pairs a signal key with its submission frequency and collection priority.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.signals.CollectionPriority
import com.caltenor.ai.mdisdk.signals.SubmissionFrequency

internal data class SignalDefinition(
    val key: String,
    val frequency: SubmissionFrequency,
    val priority: CollectionPriority,
)

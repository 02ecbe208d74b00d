/*
 * Chooses which signals to submit by each key's SignalCatalog frequency: ALWAYS keys pass every
 * time, WHEN_UPDATED keys only when never sent or changed. recordSent should follow a send so
 * sentValues holds the last value; both methods share the object's lock.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.signals.SubmissionFrequency

object SignalSubmissionTracker {
    val sentValues = LinkedHashMap<String, String>()

    @Synchronized
    fun filterForSubmission(current: Map<String, String>): LinkedHashMap<String, String> =
        current.filterTo(LinkedHashMap<String, String>()) { (key, currentValue) ->
            when (SignalCatalog.getFrequency(key)) {
                SubmissionFrequency.ALWAYS -> true  // always submit
                SubmissionFrequency.WHEN_UPDATED -> {
                    // submit if never sent before OR value has changed
                    val previousValue = sentValues[key] ?: return@filterTo true
                    previousValue != currentValue
                }
            }
        }

    @Synchronized
    fun recordSent(sent: Map<String, String>) {
        sent.forEach { (key, value) ->
            when (SignalCatalog.getFrequency(key)) {
                SubmissionFrequency.ALWAYS      -> {}
                SubmissionFrequency.WHEN_UPDATED -> sentValues[key] = value
            }
        }
    }
}

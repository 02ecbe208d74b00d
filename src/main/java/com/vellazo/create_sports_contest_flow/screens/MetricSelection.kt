/*
 * No-argument callback that passes the metric captured at construction to the update function when
 * invoked.
 */
package com.vellazo.create_sports_contest_flow.screens

import com.vellazo.sports_contests.LucraMetric

private class MetricSelection(
    private val updateMetric: (LucraMetric) -> Unit,
    private val contestStat: LucraMetric
) : Function0<Unit> {
    override fun invoke() {
        updateMetric(contestStat)
    }
}

/*
 * Holds the analytic descriptors for the demographic collection page: one naming only the page,
 * for its load, and one for pressing its Submit target.
 */
package com.vellazo.demographic_form.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

internal object DemographicFormAnalytics {
    val loadDemoCollection = AnalyticParts(page = AnalyticsPages.DemoCollection)
    val submitPressed = AnalyticParts(
         page = AnalyticsPages.DemoCollection,
        target = "Submit",
        action = AnalyticsActions.Pressed
    )
}

/*
 * Groups the page, properties, target and action that describe one analytics record.
 */
package com.vellazo.logger.model

data class AnalyticParts(
    val page: AnalyticsPages,
    val properties: List<AnalyticProperty> = listOf(),
    val target: String? = null,
    val action: AnalyticsActions? = null
)

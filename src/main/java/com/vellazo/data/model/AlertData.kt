/*
 * Holds an alert's message and action text, with an optional subtitle.
 */
package com.vellazo.data.model

data class AlertData(
    val message: String,
    val action: String,
    val subtitle: String? = null,
)

/*
 * Holds an error dialog's text and button actions as one Serializable value; only the primary
 * button and its action are required.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

import java.io.Serializable

/**
 * Callers that omit helpfulTips get the two default tips about matching ID details.
 */
internal data class ErrorDialogData(
    val title: String,
    val message: String,
    val primaryButtonText: String,
    val primaryAction: DialogAction,
    val secondaryButtonText: String? = null,
    val secondaryAction: DialogAction? = null,
    val helpfulTips: List<String> = listOf(
        "All information matches your government ID",
        "If you've moved in the last 12 months, use your most recent permanent address"
    ),
) : Serializable

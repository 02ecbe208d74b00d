package com.vellazo.sdk.core.ui

import java.io.Serializable

/** Safe padding configuration for flow rendering */
data class FlowSafePadding(
    val topDp: Float = 0f,
    val bottomDp: Float = 0f
) : Serializable

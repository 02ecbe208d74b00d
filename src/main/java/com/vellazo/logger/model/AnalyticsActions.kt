/*
 * Lists action kinds; value returns the constant's name unchanged.
 */
package com.vellazo.logger.model

enum class AnalyticsActions {
    Pressed,
    Swiped,
    Searched,
    ScrollToBottom;

    val value get() = name
}

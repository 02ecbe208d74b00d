/*
 * Three theme choices: fixed LIGHT, fixed DARK, or AUTO.
 */
package com.vellazo.sdk.core.style_guide

enum class ThemeMode {
    LIGHT,
    DARK,
    AUTO
}

/*
 * Whether the theme stays dark, stays light, or follows the system setting.
 */
package com.vellazo.common.style_guide

enum class LucraThemeMode {
    LOCK_DARK,
    LOCK_LIGHT,
    FOLLOW_SYSTEM
}

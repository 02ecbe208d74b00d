package com.vellazo.core.designsystem.component.topbar

/**
 * The style of the scaffold top bar: the default Plain style, or the FullBleed style.
 */
sealed interface LucraTopBarStyle {
    /** Plain top bar. */
    data object Plain : LucraTopBarStyle

    /** Full-bleed top bar. */
    data object FullBleed : LucraTopBarStyle
}

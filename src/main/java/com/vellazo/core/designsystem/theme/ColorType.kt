/*
 * Lists twenty color roles: background and surface tints, the three brand colors, and the ON_
 * roles for content drawn on top of each of them.
 */
package com.vellazo.core.designsystem.theme

/**
 * The color roles a style guide resolves; see LucraStyleGuide.resolveColor.
 */
enum class ColorType {
    BACKGROUND,
    BACKGROUND_DIM,
    BACKGROUND_INVERSE,
    SURFACE,
    SURFACE_DIM,
    SURFACE_BRIGHT,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ON_BACKGROUND,
    ON_BACKGROUND_VARIANT,
    ON_BACKGROUND_OUTLINE,
    ON_BACKGROUND_INVERSE,
    ON_SURFACE,
    ON_SURFACE_VARIANT,
    ON_SURFACE_OUTLINE,
    ON_SURFACE_BORDER,
    ON_PRIMARY,
    ON_SECONDARY,
    ON_TERTIARY,
}

package com.vellazo.core.designsystem.component.glass

/**
 * The stacked layers a glass surface can sample, ordered by [zIndex].
 * [Background] is the root background content.
 */
enum class LucraGlassLayer(internal val zIndex: Float) {
    /**
     * Values rise in declaration order, so sorting by zIndex matches enum order.
     */
    Background(0f),
    ScreenBody(0.5f),
    HostContent(1f),
}

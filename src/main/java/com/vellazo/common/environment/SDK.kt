package com.vellazo.common.environment

import com.vellazo.common.style_guide.LucraStyleGuide

/**
 * Minimal [LucraInstance] holding an environment and an optional style guide.
 */
data class SDK(
    override val environment: LucraInstance.Environment,
    override val styleGuide: LucraStyleGuide? = null,
) : LucraInstance

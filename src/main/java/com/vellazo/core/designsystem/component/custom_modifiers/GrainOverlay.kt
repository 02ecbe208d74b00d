/*
 * Draws the content, then lays a full-size rectangle of gray noise from an AGSL RuntimeShader over
 * it at 10% alpha. RuntimeShader needs Android 13 (API 33). The shader is built inside
 * drawWithCache, while its uniforms are set on every draw.
 */
package com.vellazo.core.designsystem.component.custom_modifiers

import android.graphics.RuntimeShader
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

fun Modifier.grainOverlay(): Modifier = this.then(
    Modifier.drawWithCache {
        // Created once per cache pass rather than per frame; the cache is rebuilt when the size
        // changes.
        val runtimeShader = RuntimeShader(grainShaderCode)
        onDrawWithContent {
            drawContent()
            // Names must match the uniforms declared in grainShaderCode.
            runtimeShader.setFloatUniform("resolution", size.width, size.height)
            runtimeShader.setFloatUniform("time", 42f)
            val paint = Paint().apply {
                alpha = 0.10f
                asFrameworkPaint().isAntiAlias = true
                asFrameworkPaint().shader = runtimeShader
            }
            drawIntoCanvas { canvas ->
                canvas.drawRect(size.toRect(), paint)
            }
        }
    }
)

/**
 * Each integer pixel gets a fixed value in [0,1) as opaque gray, so the grain stays still between
 * frames.
 */
val grainShaderCode = """
    uniform float2 resolution;
    uniform float time;
    
    half4 main(float2 fragCoord) {
        // Snap to 1x1 pixel grid to stabilize across frames
        float2 pixel = floor(fragCoord); 
        float noise = fract(sin(dot(pixel, float2(12.9898, 78.233))) * 43758.5453);
        return half4(noise, noise, noise, 1.0);
    }
""".trimIndent()

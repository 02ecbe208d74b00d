package com.vellazo.core.designsystem.component.video

import android.content.Context
import android.graphics.Matrix
import android.view.TextureView
import kotlin.math.max

/**
 * `TextureView` that center-crops its video content to fill the view (CSS `object-fit: cover`).
 *
 * The crop is applied through the view's transform matrix whenever either the view or the
 * video's intrinsic size changes.
 */
internal class CropVideoTextureView(context: Context) : TextureView(context) {

    /**
     * Stays 0 until the player reports a size; the crop is skipped while either side is 0.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    init {
        // Render transparently so anything behind the video view shows through.
        isOpaque = false
    }

    fun setVideoSize(width: Int, height: Int) {
        if (width == videoWidth && height == videoHeight) return
        videoWidth = width
        videoHeight = height
        applyCropTransform()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyCropTransform()
    }

    private fun applyCropTransform() {
        val viewW = width.toFloat()
        val viewH = height.toFloat()
        // Skips until both the view is laid out and the video size is known, which also avoids
        // dividing by zero. Whichever arrives last re-runs this through onSizeChanged or
        // setVideoSize.
        if (videoWidth <= 0 || videoHeight <= 0 || viewW <= 0f || viewH <= 0f) return

        // Scale so the video covers the whole view (overflow is cropped, never letterboxed).
        val scale = max(viewW / videoWidth, viewH / videoHeight)
        val scaledW = videoWidth * scale
        val scaledH = videoHeight * scale

        // The texture is first stretched to the view, so the scale is relative to the view size.
        // Example: a 1080x1920 view with 1920x1080 video gives scale 1.78, scaledW 3413, scaled x
        // 3.16, y 1, and dx about -1167, dy 0.
        val matrix = Matrix().apply {
            setScale(scaledW / viewW, scaledH / viewH)
            val dx = (viewW - scaledW) / 2f
            val dy = (viewH - scaledH) / 2f
            postTranslate(dx, dy)
        }
        setTransform(matrix)
    }
}

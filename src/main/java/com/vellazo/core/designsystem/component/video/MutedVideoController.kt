package com.vellazo.core.designsystem.component.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView

/**
 * Owns a single muted [MediaPlayer] and binds it to a [CropVideoTextureView].
 *
 * Play and loop state are recorded until preparation finishes and are then applied via
 * [applyPlayState].
 */
internal class MutedVideoController(
    context: Context,
    source: Uri,
) : TextureView.SurfaceTextureListener {

    /**
     * Nulled by release(), so every later use goes through a null check.
     */
    private var player: MediaPlayer? = MediaPlayer()
    private var surface: Surface? = null
    private var view: CropVideoTextureView? = null

    private var released = false
    private var prepared = false
    private var videoWidth = 0
    private var videoHeight = 0

    var playWhenReady: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            applyPlayState()
        }

    var loop: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            // Before preparation the flag is only stored; the prepared listener applies it.
            if (prepared) player?.isLooping = value
        }

    init {
        val mp = player!!
        mp.setOnPreparedListener { mediaPlayer ->
            prepared = true
            mediaPlayer.isLooping = loop
            // Always muted.
            mediaPlayer.setVolume(0f, 0f)
            applyPlayState()
        }
        mp.setOnVideoSizeChangedListener { _, width, height ->
            videoWidth = width
            videoHeight = height
            view?.setVideoSize(width, height)
        }
        // Returning true marks the error as handled. Clearing prepared turns later play-state
        // changes into no-ops.
        mp.setOnErrorListener { _, _, _ ->
            // Treat errors as a graceful no-op: the content behind stays visible.
            prepared = false
            true
        }

        // A failure here releases at once; attach() then returns early because released is set.
        try {
            mp.setDataSource(context, source)
            mp.prepareAsync()
        } catch (e: Exception) {
            // Never let video failure surface as a user-facing crash.
            release()
        }
    }

    /** Bind this controller to [textureView] and start rendering once its surface exists. */
    fun attach(textureView: CropVideoTextureView) {
        // update runs on every recomposition, so re-attaching the same view is skipped.
        if (released || view === textureView) return
        view = textureView
        textureView.surfaceTextureListener = this

        // If dimensions are already known, apply them immediately.
        if (videoWidth > 0) textureView.setVideoSize(videoWidth, videoHeight)

        // If the view's surface already exists, bind to it now.
        val texture = textureView.surfaceTexture
        // The listener was just set, so onSurfaceTextureAvailable will not fire for a texture that
        // already exists.
        if (texture != null) bindSurface(texture)
    }

    fun release() {
        // Idempotent: called from the init failure path and again on dispose.
        if (released) return
        released = true
        prepared = false
        player?.let {
            it.release()
            player = null
        }
        surface?.release()
        surface = null
        view = null
    }

    private fun bindSurface(texture: SurfaceTexture) {
        // Any earlier wrapper is released before a new texture is wrapped, so only one Surface is
        // held.
        surface?.release()
        surface = Surface(texture).also { player?.setSurface(it) }
        // When prepared but not playing, seek to the start so a frame is shown.
        if (prepared && !playWhenReady) {
            player?.seekTo(0)
        }
    }

    private fun applyPlayState() {
        if (released || !prepared) return
        val mp = player ?: return
        if (playWhenReady) {
            mp.start()
        } else if (mp.isPlaying) {
            mp.pause()
        } else {
            // Neither playing nor wanted: rewind so the first frame is shown.
            mp.seekTo(0)
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // Releases any previous surface and binds the new one.
        if (released) return
        bindSurface(texture)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Detach the surface so MediaPlayer doesn't draw into a dead texture.
        if (!released) player?.setSurface(null)
        surface?.release()
        surface = null
        // True lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}

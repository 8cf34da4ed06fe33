/*
 * Serves as a disposable-effect body by implementing the function type from DisposableEffectScope
 * to DisposableEffectResult. Each call builds a fresh observer bound to exoPlayer, registers it
 * with the owner's lifecycle, and returns a disposal result that unregisters that same observer
 * instance.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer

// Ties the player to the lifecycle: play on resume, pause on pause, release on destroy.
@Suppress("SpellCheckingInspection")
internal class VideoPlayerScreenVideoPlayerScreenClosure2x1x2(
    private val lifecycleOwner: LifecycleOwner,
    private val exoPlayer: ExoPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {
    
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                exoPlayer.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                exoPlayer.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                exoPlayer.release()
            }
        }
        // A newly added observer is brought up to the lifecycle's current state, so if the owner
        // is already resumed, onResume fires at once and playback starts.
        lifecycleOwner.lifecycle.addObserver(observer)
        
        // The disposal handler captures this observer, so the exact instance that was added is
        // removed and later lifecycle events stop reaching exoPlayer.
        return disposableEffectScope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/*
 * Ties the player to a lifecycle: resume plays, pause pauses and destroy releases. The observer is
 * registered when the effect starts. Disposing the effect unregisters the observer and releases
 * the player, so the player is released either when the lifecycle is destroyed or when the effect
 * is disposed.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer

internal class BDVideoDetailScreenBDVideoDetailScreenClosure2x1x1x3(
    private val lifecycleOwner: LifecycleOwner,
    private val player: ExoPlayer,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver =
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    player.play()
                }

                override fun onPause(owner: LifecycleOwner) {
                    player.pause()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    player.release()
                }
            }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                // Release happens here as well, because once the observer is removed, onDestroy
                // can no longer reach the player.
                player.release()
            }
        }
    }
}

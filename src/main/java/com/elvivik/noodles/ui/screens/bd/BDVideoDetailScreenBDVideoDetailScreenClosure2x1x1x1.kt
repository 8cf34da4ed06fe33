/*
 * Builds a StyledPlayerView that shows the shared ExoPlayer, hides the previous and next buttons,
 * and makes the fullscreen button flip a shared flag. Before flipping the flag, it saves the
 * player's content position into shared state.
 */
package com.elvivik.noodles.ui.screens.bd

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

internal class BDVideoDetailScreenBDVideoDetailScreenClosure2x1x1x1(
    private val mExoPlayer: ExoPlayer,
    private val contentPosition: MutableState<Long>,
    private val fullScreen: MutableState<Boolean>,
) : (Context) -> StyledPlayerView {
    override fun invoke(context: Context): StyledPlayerView {
        return StyledPlayerView(context).apply {
            this.player = mExoPlayer
            setShowPreviousButton(false)
            setShowNextButton(false)
            setFullscreenButtonClickListener { _ ->
                // Remember the playback position so it can be restored after the view is recreated
                contentPosition.value = mExoPlayer.contentPosition
                fullScreen.value = !fullScreen.value
            }
            // This runs each time a view is built, so a view rebuilt after a fullscreen toggle
            // seeks the player back to the position saved just before the toggle.
            mExoPlayer.seekTo(contentPosition.value)
        }
    }
}

/*
 * Loads the current video's URL into the player as its single media item, then prepares it.
 */
package com.elvivik.noodles.ui.screens.bd

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BDVideoEntity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

internal class BDVideoDetailScreenBDVideoDetailScreenClosure2x1x1x2(
    private val player: ExoPlayer,
    private val video: MutableState<BDVideoEntity>,
) : (StyledPlayerView) -> Unit {
    override fun invoke(it: StyledPlayerView) {
        val url = video.value.url
        // A null url becomes an empty string, so parsing never gets null.
        val mediaItem = MediaItem.fromUri(Uri.parse(url ?: ""))
        // Passing false keeps the player's current position instead of resetting it.
        player.setMediaItem(mediaItem, false)
        player.prepare()
    }
}

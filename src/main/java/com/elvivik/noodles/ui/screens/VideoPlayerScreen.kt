/*
 * Plays a video from a URL in ExoPlayer inside a Compose screen, switching between a 220dp
 * portrait view under an app bar and a full-size landscape view. The fullscreen flag and the
 * playback position live in saveable state. The player's fullscreen button stores the position and
 * flips the flag. When its factory runs, the view seeks back to the stored position.
 * LockScreenOrientation requests the orientation that matches the flag and restores the earlier
 * one when it leaves composition.
 */
package com.elvivik.noodles.ui.screens

import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.black
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView

@Composable
fun VideoPlayerScreen(title: String, url: String, actions: MainActions) {
    var fullScreen by rememberSaveable { mutableStateOf(false) }
    // Milliseconds into the content, kept through state saving so the factory below can seek back
    // to it.
    var contentPosition by rememberSaveable { mutableStateOf(0L) }

    Scaffold(
        topBar = { if (!fullScreen) AppBar(title) { actions.upPress() } }
    ) { paddingValues ->
        val context = LocalContext.current
        // Keyed on context, so a new player is built and prepared whenever the context changes; it
        // starts playing once prepared because playWhenReady is set.
        val player = remember(context) {
            ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(context))
                .build()
                .apply {
                    setAudioAttributes(AudioAttributes.DEFAULT, true)
                    playWhenReady = true
                    setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                    prepare()
                }
        }

        // The two calls sit in separate branches, so flipping the flag removes one
        // LockScreenOrientation from composition, running its restore, and adds the other.
        if (fullScreen) {
            LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        Box(
            Modifier
                .fillMaxSize()
                .background(black),
            contentAlignment = Alignment.Center
        ) {
            AndroidView(
                factory = {
                    StyledPlayerView(it).apply {
                        this.player = player
                        setShowPreviousButton(false)
                        setShowNextButton(false)
                        // Remember the playback position before the view is recreated for the new layout
                        setFullscreenButtonClickListener {
                            contentPosition = player.contentPosition
                            fullScreen = !fullScreen
                        }
                        // Runs only when the factory creates a view; with the default 0 this
                        // starts at the beginning.
                        player.seekTo(contentPosition)
                    }
                },
                if (fullScreen) Modifier
                    .fillMaxSize()
                    .background(black)
                else Modifier
                    .height(220.dp)
                    .background(black)
            )

            // Unit key means release happens only when this Box leaves composition, not on each
            // fullscreen toggle.
            DisposableEffect(Unit) {
                onDispose {
                    player.release()
                }
            }
        }

    }
}

@Composable
fun LockScreenOrientation(orientation: Int) {
    val context = LocalContext.current
    // Throws ClassCastException if the composable is hosted by anything other than an
    // AppCompatActivity.
    val activity = context as AppCompatActivity
    DisposableEffect(Unit) {
        // Captured before overriding so onDispose can put back whatever the activity requested
        // earlier.
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        onDispose {
            activity.requestedOrientation = originalOrientation
        }
    }
}

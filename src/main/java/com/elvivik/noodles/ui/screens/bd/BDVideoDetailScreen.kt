/*
 * Shows one video from a view model in an ExoPlayer view, with a second view below it when not in
 * full screen. The screen passes the id to the model and reads the video state from it. A saveable
 * full-screen flag sets the orientation lock, the player box size and whether the lower view is
 * shown. The player, the saved position and that flag go into the player view's factory closure,
 * and the player and lifecycle owner go into a disposable effect.
 */
package com.elvivik.noodles.ui.screens.bd

import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.screens.LockScreenOrientation
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.viewmodel.bd.BDVideoDetailViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

@Composable
fun BDVideoDetailScreen(
    id: Long,
    actions: MainActions,
    model: BDVideoDetailViewModel = hiltViewModel()
) {
    // The same state object is kept across recompositions, so reading video.value below picks up
    // later changes from the model.
    val video = remember { model.video }

    // Saveable state outlives the activity recreation that an orientation change can cause, so the
    // flag and position survive the lock switch below.
    val fullScreen = rememberSaveable(init = BDVideoDetailScreenBDVideoDetailScreenFullScreenClosure2)
    val contentPosition = rememberSaveable(init = BDVideoDetailScreenBDVideoDetailScreenContentPositionClosure2)

    // These two calls run on every recomposition, not only on first entry.
    model.setId(id)
    model.start()

    Scaffold(topBar = {
        AppBar(video.value.title ?: "", onLeftClick = BDVideoDetailScreenBDVideoDetailScreenClosure1x1(actions))
    },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                val context = LocalContext.current
                // Keyed on the context, so one player is kept per context instead of being rebuilt
                // on each recomposition.
                val player = remember(context) {
                    ExoPlayer.Builder(context)
                        .setMediaSourceFactory(DefaultMediaSourceFactory(context))
                        .build()
                        .apply {
                            // Passing true lets the player handle audio focus itself.
                            setAudioAttributes(AudioAttributes.DEFAULT, true)
                            // Playback starts on its own once media is ready.
                            playWhenReady = true
                        }
                }
                val owner = LocalLifecycleOwner.current

                // The orientation lock follows the flag: landscape in full screen, portrait
                // otherwise.
                if (fullScreen.value) {
                    LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                } else {
                    LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }

                Box(
                    modifier = if (fullScreen.value) {
                        Modifier.fillMaxSize()
                    } else {
                        // Width sets the height, for example 360dp wide gives 202.5dp tall.
                        Modifier.fillMaxWidth().aspectRatio(ratio = 16f / 9)
                    }, contentAlignment = Alignment.Center
                ) {
                    AndroidView(factory = BDVideoDetailScreenBDVideoDetailScreenClosure2x1x1x1(player, contentPosition, fullScreen), modifier = if (fullScreen.value) {
                        Modifier.fillMaxSize().background(color = black)
                    } else {
                        Modifier.height(220.dp).background(color = black)
                    }, update = BDVideoDetailScreenBDVideoDetailScreenClosure2x1x1x2(player, video))
                    // The Unit key runs the effect once on entering composition, and its dispose
                    // step runs once on leaving.
                    DisposableEffect(Unit, BDVideoDetailScreenBDVideoDetailScreenClosure2x1x1x3(owner, player))
                }
                // The lower view is left out in full screen so the player fills the screen alone.
                if (!fullScreen.value) {
                    // The video key never changes, so both closures are made once and reused.
                    val factory = remember(video) { BDVideoDetailScreenBDVideoDetailScreenClosure2x1x2x1(video) }
                    val update = remember(video) { BDVideoDetailScreenBDVideoDetailScreenClosure2x1x3x1(video) }
                    AndroidView(modifier = Modifier.fillMaxSize(), factory = factory, update = update)
                }
            }
        })
}

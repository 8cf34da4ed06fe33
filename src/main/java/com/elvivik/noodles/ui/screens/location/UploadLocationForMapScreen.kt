/*
 * Shows a delivery map for one order and hands that map to the view model so it can upload the
 * location. The screen builds one remembered map view and embeds it in the layout. MapLifecycle
 * ties that view to the host lifecycle and to the system's low-memory signal. It also destroys the
 * view when it leaves composition.
 */
package com.elvivik.noodles.ui.screens.location

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel

@Composable
fun UploadLocationForMapScreen(
    orderId: Int,
    actions: MainActions,
    viewModel: UpdateLocationViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val aMapOptionsFactory: () -> AMapOptions = { AMapOptions() }
    // remember keeps one MapView across recompositions, so the view model, the AndroidView and
    // MapLifecycle all share one instance.
    val mapView = remember {
        MapView(context, aMapOptionsFactory()).apply {
            // Turns on the my-location layer and starts the camera at zoom level 16.
            map.isMyLocationEnabled = true
            map.moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
    }
    // Passes the map of that shared view and the order id to the view model.
    viewModel.startUploadLocation(mapView.map, orderId)
    Scaffold(
        topBar = {
            AppBar(
                title = "送货中",
                onLeftClick = {
                    actions.upPress()
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The factory returns the remembered view rather than building a new one.
            AndroidView(
                factory = { mapView },
                modifier = Modifier
            )

            MapLifecycle(
                mapView = mapView,
                onResume = { mapView.onResume() },
                onPause = { mapView.onPause() }
            )
        }
    }
}

@Composable
private fun MapLifecycle(
    mapView: MapView,
    onResume: () -> Unit = {},
    onPause: () -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // If the context, lifecycle or map view changes, the old observer and callbacks are removed
    // and the old map is destroyed before new ones are registered.
    DisposableEffect(context, lifecycle, mapView) {
        val observer = mapView.lifecycleObserver(onResume, onPause)
        val callbacks = mapView.componentCallbacks()

        // A newly added observer is brought up to the owner's current state, so an already resumed
        // host still delivers ON_CREATE and ON_RESUME here.
        lifecycle.addObserver(observer)
        context.registerComponentCallbacks(callbacks)

        onDispose {
            lifecycle.removeObserver(observer)
            context.unregisterComponentCallbacks(callbacks)
            // Destroying the map after unregistering means no forwarded event reaches a destroyed
            // view.
            mapView.onDestroy()
        }
    }
}

// Forwards the host lifecycle events to the map view.
private fun MapView.lifecycleObserver(
    onResume: () -> Unit = {},
    onPause: () -> Unit = {}
): LifecycleEventObserver =
    LifecycleEventObserver { _, event ->
        when (event) {
            // A fresh empty Bundle is passed, so no saved map state is restored.
            Lifecycle.Event.ON_CREATE -> onCreate(Bundle())
            Lifecycle.Event.ON_RESUME -> {
                onResume()
                onResume.invoke()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
                onPause.invoke()
            }
            else -> Unit
        }
    }

private fun MapView.componentCallbacks(): ComponentCallbacks =
    object : ComponentCallbacks {
        // Configuration changes are ignored; only low memory is forwarded to the map.
        override fun onConfigurationChanged(config: Configuration) = Unit
        override fun onLowMemory() { this@componentCallbacks.onLowMemory() }
    }

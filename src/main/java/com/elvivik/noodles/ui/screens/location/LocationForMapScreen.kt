/*
 * Shows a shop's location on an AMap map. The screen reads longitude and latitude from
 * LocationViewModel, and whenever both are non-zero it recenters the camera and redraws a single
 * icon marker at that point. One MapView is kept with remember and embedded through AndroidView.
 * MapLifecycle ties that view to the host lifecycle and to the context's component callbacks, then
 * on disposal removes both registrations before destroying the view.
 */
package com.elvivik.noodles.ui.screens.location

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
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
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.viewmodel.location.LocationViewModel

@Composable
fun LocationForMapScreen(shopId: Int, actions: MainActions, model: LocationViewModel = hiltViewModel()) {
    val context = LocalContext.current

    // Reading these delegated values during composition makes the screen recompose when they
    // change, which reruns the marker block below.
    val longitude by remember { model.longitude }
    val latitude by remember { model.latitude }

    // 开始获取位置
    model.startGetLocation(shopId)

    val aMapOptionsFactory: () -> AMapOptions = { AMapOptions() }

    // 初始化地图视图，并缓存状态以避免重复创建
    val mapView = remember {
        // remember keeps this instance across recompositions, so AndroidView's factory always
        // receives the same view and the zoom level of 16 is applied once.
        MapView(context, aMapOptionsFactory()).apply {
            map.moveCamera(
                CameraUpdateFactory.zoomTo(16f)  // 初始化地图相机缩放级别
            )
        }
    }

    // 监听位置数据，当经纬度有效时更新地图标记
    if (longitude != .0 && latitude != .0) {
        // Zero in either coordinate counts as no location yet, so a point such as (0.0, 116.4) is
        // not drawn.
        val latLng = LatLng(latitude, longitude)
        mapView.map?.moveCamera(CameraUpdateFactory.changeLatLng(latLng)) // 更新地图中心位置
        // Clearing before adding leaves exactly one marker after each update.
        mapView.map?.clear() // 清除已有标记
        mapView.map?.addMarker(
            MarkerOptions()
                .position(latLng) // 设置标记位置
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)) // 设置标记图标
        )
    }

    // 布局结构
    Scaffold(
        topBar = { AppBar(title = "骑手位置", onLeftClick = { actions.upPress() }) },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5)),
                contentAlignment = Alignment.Center
            ) {
                // 使用 AndroidView 嵌入 MapView
                AndroidView(
                    factory = { mapView },
                    modifier = Modifier,
                )

                // 生命周期管理
                MapLifecycle(
                    mapView,
                    onResume = { mapView.onResume() },
                    onPause = { mapView.onPause() }
                )
            }
        }
    )
}

/**
 * 地图生命周期管理
 */
@Composable
private fun MapLifecycle(
    mapView: MapView,
    onResume: () -> Unit = {},
    onPause: () -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on context, lifecycle and mapView, the effect registers again if any of them changes.
    // Its dispose step destroys the MapView, so the view is not used after that.
    DisposableEffect(context, lifecycle, mapView) {
        val mapLifecycleObserver = mapView.lifecycleObserver(onResume, onPause)
        val callbacks = mapView.componentCallbacks()

        lifecycle.addObserver(mapLifecycleObserver)
        context.registerComponentCallbacks(callbacks)

        onDispose {
            lifecycle.removeObserver(mapLifecycleObserver)
            context.unregisterComponentCallbacks(callbacks)
            mapView.onDestroy()
        }
    }
}

/**
 * 生命周期观察者
 */
private fun MapView.lifecycleObserver(
    onResume: () -> Unit = {},
    onPause: () -> Unit = {}
): LifecycleEventObserver = LifecycleEventObserver { _, event ->
    when (event) {
        // The map is created with an empty Bundle, so no saved map state is restored.
        Lifecycle.Event.ON_CREATE -> this.onCreate(Bundle())
        Lifecycle.Event.ON_RESUME -> {
            // The view's own onResume runs before the caller's callback. Pause follows the same
            // order.
            this.onResume()
            onResume()
        }
        Lifecycle.Event.ON_PAUSE -> {
            this.onPause()
            onPause()
        }
        else -> { /* no op */ }
    }
}

/**
 * 组件回调，用于处理内存和配置变化
 */
private fun MapView.componentCallbacks(): ComponentCallbacks {
    return object : ComponentCallbacks {
        override fun onConfigurationChanged(config: Configuration) = Unit
        /**
         * Only low-memory events reach the MapView. Configuration changes are ignored here.
         */
        override fun onLowMemory() = this@componentCallbacks.onLowMemory()
    }
}

/*
 * Builds the expand-helper screen: a 250dp map on top and, below it, a lazy list of customers from
 * viewModel.pagingList. Tapping a customer opens a single-choice dialog with three actions. One
 * MapView instance is created in remember and shared by the AndroidView, MapLifecycle and the
 * dialog handler. MapLifecycle ties the map's create, resume, pause, low-memory and destroy calls
 * to the host lifecycle. The tapped customer passes from the item handler to the dialog handler
 * through an AtomicReference.
 */
package com.elvivik.noodles.ui.screens.bd

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.elvivik.noodles.R
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.listItemsSingleChoice
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.util.concurrent.atomic.AtomicReference

/**
 * 拓展助手（地推打卡）：地图定位后列出附近客户，点客户选 打卡 / 银行卡 / 门头
 */
@Composable
fun BDExpandPunchListScreen(
    actions: MainActions,
    viewModel: BDExpandPunchListViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // A delegated read of the view model's state, so a new list value recomposes the LazyColumn.
    val list by remember { viewModel.pagingList }
    val dialogState = rememberMaterialDialogState()
    // Remembered so the same holder survives recomposition. It starts null and is handed to both
    // the item click handler and the dialog choice handler.
    val expandPunchSelect = remember { AtomicReference<BdCustomerInfoEntity?>(null) }
    // Created once per composition of this screen, with the my-location layer on and the camera
    // zoomed to level 16. remember keeps the same view across recompositions, so every lifecycle
    // call reaches this one instance.
    val mapView = remember {
        MapView(context, BDExpandPunchListScreenBDExpandPunchListScreenAMapOptionsFactoryClosure()).apply {
            map.isMyLocationEnabled = true
            map.moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
    }

    Scaffold(topBar = {
        AppBar("拓展助手", onLeftClick = BDExpandPunchListScreenBDExpandPunchListScreenClosure2x1x1x1(actions))
    }) {
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
            AndroidView(
                factory = BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x1(mapView),
                modifier = Modifier.fillMaxWidth().height(250.dp)
            )
            // Besides forwarding lifecycle events to the map, it receives two closures: one runs
            // after the map's own onResume and the other after its onPause.
            MapLifecycle(
                mapView,
                BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x2(mapView, viewModel),
                BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x3(mapView)
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(list) { expandPunch ->
                    BDExpandPunchItem(expandPunch, BDExpandPunchListScreenBDExpandPunchListScreenClosure3x1x4x1x1(expandPunchSelect, expandPunch, dialogState))
                }
            }
        }
    }

    // Composed outside the Scaffold and shown only while dialogState is open. There are no buttons
    // and waitForPositiveButton is false, so a tap on an option reports its index (0 打卡, 1 银行卡, 2
    // 门头) at once.
    MaterialDialog(dialogState = dialogState, buttons = {}) {
        listItemsSingleChoice(
            list = listOf("打卡", "银行卡", "门头"),
            waitForPositiveButton = false,
            onChoiceChange = BDExpandPunchListScreenBDExpandPunchListScreenClosure4x1(expandPunchSelect, mapView, viewModel, actions, dialogState)
        )
    }
}

/** 附近客户的一项：名称、地址 */
@Composable
fun BDExpandPunchItem(entity: BdCustomerInfoEntity, onClick: () -> Unit = BDExpandPunchListScreenBDExpandPunchItemClosure) {
    // clickable comes before the inner 15dp padding, so the whole white card is tappable. The
    // outer 8dp/4dp padding leaves gaps between cards. A null name or address shows as empty text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_bd_location), contentDescription = "")
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            Text(text = entity.name.orEmpty(), color = text_color, fontSize = 16.sp)
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = entity.address.orEmpty(), color = title_color, fontSize = 13.sp)
        }
    }
}

/** 地图随宿主生命周期：创建、恢复时 [onResume]、暂停时 [onPause]（两处地图页共用） */
@Composable
internal fun MapLifecycle(mapView: MapView, onResume: () -> Unit, onPause: () -> Unit) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on context, lifecycle and mapView. If any of them changes, the old observers are
    // disposed and the old view is destroyed before new ones are registered.
    DisposableEffect(context, lifecycle, mapView) {
        // An observer added to a lifecycle that is already past CREATED has the missed events
        // replayed on addObserver. A resumed host therefore still delivers ON_CREATE and then
        // ON_RESUME here.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // An empty Bundle is passed, so no saved map state is restored.
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                // The map is resumed before the caller's onResume runs. Likewise, on pause the map
                // is paused before onPause runs.
                Lifecycle.Event.ON_RESUME -> {
                    mapView.onResume()
                    onResume()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    mapView.onPause()
                    onPause()
                }
                else -> Unit
            }
        }
        val callbacks = object : ComponentCallbacks {
            // Configuration changes are ignored; only low-memory is forwarded to the map.
            override fun onConfigurationChanged(config: Configuration) = Unit
            override fun onLowMemory() = mapView.onLowMemory()
        }
        lifecycle.addObserver(observer)
        context.registerComponentCallbacks(callbacks)
        val disposeObservers = BDExpandPunchListScreenMapLifecycleInvokeInlinedOnDisposeClosure3x1(lifecycle, observer, context, callbacks)
        // Runs when the effect leaves composition or its keys change. disposeObservers, built from
        // this observer and these callbacks, runs first, then mapView.onDestroy.
        onDispose {
            disposeObservers.dispose()
            mapView.onDestroy()
        }
    }
}

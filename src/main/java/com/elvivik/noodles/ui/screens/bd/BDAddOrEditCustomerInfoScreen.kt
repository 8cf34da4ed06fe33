/*
 * Creates or edits a customer with a map, and also defines the label-and-field row and the photo
 * box shared by the BD forms. The map view is created once, shown through AndroidView and handed
 * to MapLifecycle, and two of its handlers also hold the customer state. Every field reads one
 * customer state and each input's handler writes into it. The save button's handler gets the view
 * model, that state and the actions, and a pin image is drawn centred over the map.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditCustomerInfoViewModel

/**
 * 新增/编辑客户信息：地图中心为客户位置，名称、联系人、电话、地址、门头照片
 */
@Composable
fun BDAddOrEditCustomerInfoScreen(
    id: Long,
    actions: MainActions,
    viewModel: BDAddOrEditCustomerInfoViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The cast throws ClassCastException if the context is not an AppCompatActivity.
    val activity = context as AppCompatActivity
    viewModel.setActions(actions)
    viewModel.setId(id)
    viewModel.start()
    // The raw state is kept for handlers that write into it, while customer is the delegated value
    // the layout reads.
    val state = viewModel.customerInfoEntity
    val customer by remember { state }
    val loading by remember { viewModel.loading }
    // remember keeps one native map view across recompositions; without it every recomposition
    // would build a new map. My-location display and zoom level 16 are applied only when the map
    // is created.
    val mapView = remember {
        MapView(context, BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenAMapOptionsFactoryClosure()).apply {
            map.isMyLocationEnabled = true
            map.moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
    }

    // Id 0 selects the add title; any other id selects the edit title.
    Scaffold(topBar = {
        AppBar(if (id == 0L) "新增客户" else "编辑客户", onLeftClick = BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure1x1(actions))
    }) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
                // The factory hands over the remembered map instead of creating one. update runs
                // after composition and again when state it reads changes, and it is given the
                // customer state.
                AndroidView(
                    factory = BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x1x1(mapView),
                    modifier = Modifier.fillMaxSize(),
                    update = BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x1x2(mapView, state)
                )
                // The Box centres its children, so this pin always sits over the middle of the
                // map.
                Image(painterResource(R.drawable.ic_bd_location), stringResource(R.string.description))
            }
            // MapLifecycle gets the same map plus two handlers: the first also holds the customer
            // state, the second only the map.
            MapLifecycle(
                mapView,
                BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x2(mapView, state),
                BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x3(mapView)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 25.dp)
            ) {
                BDInputRow("详细地址", customer.address, "请输入详细地址", BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x4x1x1x1(state))
                // This row is disabled and left on the default no-op handler. Missing values show
                // as 0.0, so a null lng with lat 30.5 reads "0.0, 30.5".
                BDInputRow("经纬度", "${customer.lng ?: 0.0}, ${customer.lat ?: 0.0}", "", enabled = false)
                Row(modifier = Modifier.padding(vertical = 10.dp)) {
                    Text("门头照片", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                    BDPhoto(customer.photo, "门头照片", BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x4x3x1(activity, uploadViewModel, state))
                }
                Divider()
                BDInputRow("联系电话", customer.phone, "请输入联系电话", BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x4x4x1x1(state))
                BDInputRow("联系人", customer.linkman, "请输入联系人", BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x4x5x1x1(state))
                BDInputRow("客户名称", customer.name, "请输入客户名称", BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x4x6x1x1(state))
            }
            Button(
                onClick = BDAddOrEditCustomerInfoScreenBDAddOrEditCustomerInfoScreenClosure2x1x5(viewModel, state, actions),
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                shape = CircleShape
            ) {
                Text("保存", color = black, fontSize = 18.sp)
            }
        }
        if (loading) LoadingView()
    }
}

/** 表单的一行：左侧标签，右侧输入框（BD 的客户、银行卡、商户表单共用） */
@Composable
internal fun BDInputRow(
    label: String,
    value: String?,
    placeholder: String,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    // The label is fixed at 90 dp and the field takes the remaining width, so labels line up
    // across rows. Trailing content follows the field, and a divider closes every row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
        // A null value is shown as an empty field. The vertical padding inside the weighted
        // modifier sets the row height.
        EditText(
            modifier = Modifier.weight(1f).padding(vertical = 20.dp),
            value = value ?: "",
            placeholder = placeholder,
            enabled = enabled,
            visualTransformation = visualTransformation,
            onValueChange = onValueChange
        )
        trailing()
    }
    Divider()
}

/** 点击上传的照片框（门头、银行卡照片），[description] 为其说明 */
@Composable
internal fun BDPhoto(photo: String?, description: String, onClick: () -> Unit) {
    // clip comes before background so the grey fill is rounded, and clickable comes after clip so
    // the touch ripple stays inside the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(145.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFFECECEC))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder icon is drawn first and the photo is drawn over it at full size with
        // Crop. With no photo, or a failed load, nothing covers the icon.
        Image(painterResource(R.drawable.ic_shop_face), description)
        AsyncImage(model = photo, contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

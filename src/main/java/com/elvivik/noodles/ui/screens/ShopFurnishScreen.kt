/*
 * Lets a merchant edit the shop logo, banner and notice on a held copy of the shop record and send
 * it all with one save. Picking an image goes through pickImage, which opens a single-image
 * gallery and hands the chosen file to UploadViewModel; the URL passed back is copied into the
 * held shop value. Every edit replaces shop.value with a data-class copy, so nothing is sent until
 * the save button passes the current value to saveSupplierShopInfo.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.border_notice
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.ShopFurnishViewModel
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 店铺设置（店铺家装）：店铺 logo、招牌图与公告
 */
@Composable
fun ShopFurnishScreen(
    actions: MainActions,
    viewModel: ShopFurnishViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // Runs in the composable body, so the actions are set and start is called again on every
    // recomposition.
    viewModel.setActions(actions)
    viewModel.start()
    // Throws ClassCastException if the composition's context is not itself an AppCompatActivity,
    // which pickImage requires.
    val activity = LocalContext.current as AppCompatActivity
    // Remembered once, so every edit below writes into the same holder the view model exposes.
    val shop = remember { viewModel.shopDetailEntity }
    Scaffold(topBar = {
        AppBar(title = "店铺设置", onLeftClick = { actions.upPress() })
    }) {
        Box(modifier = Modifier.fillMaxSize().padding(it)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(white)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
            ) {
                Text(text = "店铺logo", modifier = Modifier.padding(vertical = 15.dp), color = text_color, fontSize = 14.sp)
                Box(modifier = Modifier.size(100.dp).clickable {
                    // The lambda runs only after an upload delivers a URL; because it reads
                    // shop.value at that moment, it replaces only the logo and keeps any notice
                    // typed in the meantime.
                    pickImage(activity, uploadViewModel) { url -> shop.value = shop.value.copy(logo = url) }
                }) {
                    Image(painter = painterResource(R.drawable.ic_select_photo), contentDescription = "选择店铺logo", modifier = Modifier.size(100.dp))
                    // Drawn after the placeholder in the Box, so a loaded logo covers the
                    // select-photo icon.
                    AsyncImage(model = shop.value.logo, contentDescription = "", modifier = Modifier.size(100.dp), contentScale = ContentScale.Crop)
                }
                Text(text = "店铺招牌", modifier = Modifier.padding(vertical = 15.dp), color = text_color, fontSize = 14.sp)
                Box(modifier = Modifier.fillMaxWidth().height(120.dp).clickable {
                    pickImage(activity, uploadViewModel) { url -> shop.value = shop.value.copy(banner = url) }
                }) {
                    Image(painter = painterResource(R.drawable.ic_select_photo), contentDescription = "选择店铺招牌", modifier = Modifier.size(120.dp))
                    // The banner is layered the same way, filling the 120.dp-high box with a crop.
                    AsyncImage(model = shop.value.banner, contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
                Text(text = "店铺公告", modifier = Modifier.padding(vertical = 15.dp), color = text_color, fontSize = 14.sp)
                // A null notice is edited as empty text, and each keystroke stores a new copy with
                // the changed notice.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(117.dp)
                        .border(1.dp, border_notice, RoundedCornerShape(18.dp))
                        .padding(10.dp),
                    value = shop.value.notice ?: "",
                    placeholder = "请输入店铺公告",
                    singleLine = false,
                    onValueChange = { notice -> shop.value = shop.value.copy(notice = notice) }
                )
                Button(
                    onClick = { viewModel.saveSupplierShopInfo(shop.value) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 30.dp),
                    shape = CircleShape,
                    content = ComposableSingletonsShopFurnishScreenKt.saveButtonText
                )
            }
            // Drawn after the scrolling column inside the same Box, so the loading view covers the
            // form while loading is true.
            if (viewModel.loading.value) {
                LoadingView()
            }
        }
    }
}

/** 选一张图片，上传后把地址交给 [onResult] */
internal fun pickImage(activity: AppCompatActivity, uploadViewModel: UploadViewModel, onResult: (String) -> Unit) {
    // Configures the picker for images only, with Coil for display and a compression step, in
    // single selection with a maximum of one.
    PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(CoilEngine())
        .setCompressEngine(ImageCompressEngine())
        .setSelectionMode(1)
        .setMaxSelectNum(1)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            // The selected list, which may be null, goes to uploadFiles unchanged, together with
            // onResult, which receives the uploaded address.
            override fun onResult(result: ArrayList<LocalMedia>?) {
                uploadViewModel.uploadFiles(result, onResult)
            }

            // Cancel does nothing, so onResult is never called and the shop value stays as it was.
            override fun onCancel() {
            }
        })
}

/*
 * Renders the store-information form of the private apply flow as one vertically scrolling column
 * over the view model's shop info holder. Five photo boxes are shown: facade, cashier desk,
 * interior, operator holding ID, and proof of premises. Each box draws a placeholder icon under an
 * AsyncImage of the matching shopInfo field, and each click handler receives the activity, the
 * upload view model, the apply view model and the holder. Text fields for name, contact, phone,
 * email and address read shopInfo with empty-string fallbacks and send edits to remembered
 * handlers. The region line and the save button use their own handlers over the same holder.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.Black
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel

/**
 * 门店信息
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PrivateShopInfoScreen(
    actions: MainActions,
    viewModel: SupplierPrivateApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel(),
) {
    // Runs on each composition, before the holder is read, and gives the view model the navigation
    // actions.
    viewModel.init(actions)
    //当前上下文
    val context = LocalContext.current as AppCompatActivity
    //键盘控制器
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    //门店信息
    val state = remember { viewModel.myShopPrivateInfo }

    // The top bar's back action goes to a handler built from the navigation actions.
    Scaffold(topBar = {
        AppBar(
            title = "门店信息", onLeftClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure1x1(actions)
        )
    }) {
        // Scroll is applied before padding, so the 25dp sides and 18dp ends sit inside the
        // scrolled content and move with it. Scrolling is needed because the five 145dp photo
        // boxes alone add up to 725dp before any text field.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()
                )
                .padding(start = 25.dp, top = 18.dp, end = 25.dp, bottom = 18.dp)
        ) {
            //门店照片
            Text(
                text = "店铺照片", color = Color(0xFF0A0A0A), fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Each photo section starts with this row pattern: a 90dp label column, then a hint
            // filling the rest of the row in border_color.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "门头照片",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                Text(
                    text = "牌匾需确保真实完整",
                    modifier = Modifier.fillMaxWidth(),
                    color = border_color,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // The 90dp spacer matches the label width, so the photo box lines up under the
                // hint rather than under the label.
                Spacer(modifier = Modifier.width(90.dp))
                // Clip comes before background and clickable, so both the grey fill and the click
                // ripple follow the 24dp rounded corners. The click handler gets the activity, the
                // upload view model, the apply view model and the holder.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x2x1(context, uploadViewModel, viewModel, state)),
                    contentAlignment = Alignment.Center
                ) {
                    // Box draws its children in order. The shop icon is drawn first, centered, and
                    // the AsyncImage of facadeImage after it, so a loaded photo, cropped to fill
                    // the whole 145dp box, covers the icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    AsyncImage(
                        model = state.value.shopInfo?.facadeImage,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "门店名称",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                // remember(state) builds the change handler once and reuses it while the holder
                // reference stays the same. Because the holder is itself remembered, this holds
                // for as long as the screen stays in composition.
                EditText(
                    modifier = Modifier.padding(vertical = 20.dp),
                    value = state.value.shopInfo?.name ?: "",
                    placeholder = "门店名称需与牌匾一致",
                    onValueChange = remember(state) { PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x3x1x1(state) }
                )
            }
            Divider()
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Uses the same label-and-hint layout as the facade section; this pair belongs to
                // the cashier-desk photo.
                Text(
                    text = "收银台",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                Text(
                    text = "收银台照片",
                    modifier = Modifier.fillMaxWidth(),
                    color = border_color,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(90.dp))
                // Uses the same clipped, clickable box as the facade, with a separate handler for
                // the cashier-desk photo.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x5x1(context, uploadViewModel, viewModel, state)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    // The model is shopInfo.cashierdeskphoto; a missing shopInfo gives a null
                    // model.
                    AsyncImage(
                        model = state.value.shopInfo?.cashierdeskphoto,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // Padding on the Divider itself puts 20dp above and below the line, in place of the
            // separate spacers used after the name row.
            Divider(modifier = Modifier.padding(vertical = 20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "门店内图",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                Text(
                    text = "门店内部经营图片",
                    modifier = Modifier.fillMaxWidth(),
                    color = border_color,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(90.dp))
                // This is the interior photo box; its handler is separate from the other four but
                // gets the same four arguments.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x7x1(context, uploadViewModel, viewModel, state)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    // The model is shopInfo.insideImage, and it is drawn over the placeholder icon
                    // like the others.
                    AsyncImage(
                        model = state.value.shopInfo?.insideImage,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Divider(modifier = Modifier.padding(vertical = 20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // This label repeats in the next section, so only the hint tells the two apart.
                // This one belongs to the photo of the operator at the premises holding a licence
                // or ID, stored as managerhandleidphoto.
                Text(
                    text = "其他证明",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                Text(
                    text = "经营者于经营场所手持营业执照或身份证照片",
                    modifier = Modifier.fillMaxWidth(),
                    color = border_color,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(90.dp))
                // Click handler for the managerhandleidphoto box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x9x1(context, uploadViewModel, viewModel, state)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    // The model is shopInfo.managerhandleidphoto.
                    AsyncImage(
                        model = state.value.shopInfo?.managerhandleidphoto,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Divider(modifier = Modifier.padding(vertical = 20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Second use of the 其他证明 label; this section belongs to the lease or property
                // proof, stored as proofphoto.
                Text(
                    text = "其他证明",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                Text(
                    text = "租赁协议/产权证明/集中经营场所证照",
                    modifier = Modifier.fillMaxWidth(),
                    color = border_color,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(90.dp))
                // Click handler for the proofphoto box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x11x1(context, uploadViewModel, viewModel, state)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    // The model is shopInfo.proofphoto; this is the last of the five photo slots.
                    AsyncImage(
                        model = state.value.shopInfo?.proofphoto,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Divider(modifier = Modifier.padding(vertical = 20.dp))
            //联系人
            Text(
                text = "联系方式",
                modifier = Modifier.padding(vertical = 6.dp),
                color = Color(0xFF0A0A0A),
                fontSize = 16.sp
            )
            // The contact rows pair a 90dp label with an EditText that has no weight, so each
            // field takes whatever width its own layout gives it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "联系人", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Shows contactName with an empty fallback; its handler is remembered per holder,
                // like the name field's.
                EditText(
                    modifier = Modifier.padding(vertical = 18.dp),
                    value = state.value.shopInfo?.contactName ?: "",
                    placeholder = "请填写联系人姓名",
                    onValueChange = remember(state) { PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x12x1x1(state) }
                )
            }
            Divider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "联系电话", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Shows contactPhone with an empty fallback; the text is passed to its remembered
                // handler exactly as typed.
                EditText(
                    modifier = Modifier.padding(vertical = 18.dp),
                    value = state.value.shopInfo?.contactPhone ?: "",
                    placeholder = "请填写联系电话",
                    onValueChange = remember(state) { PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x13x1x1(state) }
                )
            }
            Divider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "邮箱", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Shows contactEmail with an empty fallback; the handler is remembered per holder.
                EditText(
                    modifier = Modifier.padding(vertical = 18.dp),
                    value = state.value.shopInfo?.contactEmail ?: "",
                    placeholder = "请填写联系邮箱",
                    onValueChange = remember(state) { PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x14x1x1(state) }
                )
            }
            Divider()
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "店铺地址",
                modifier = Modifier.padding(vertical = 6.dp),
                color = Color(0xFF0A0A0A),
                fontSize = 16.sp
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "所在区域", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Joins three parts, each with its own fallback. Province 浙江, city 杭州 and no
                // district give 浙江/杭州/县, and a missing shopInfo gives 省/市/县. The color dims only
                // when provinceCode is present and empty, so a null code uses text_color.
                Text(
                    text = "${state.value.shopInfo?.provinceName ?: "省"}"
                        .plus("/${state.value.shopInfo?.cityName ?: "市"}")
                        .plus("/${state.value.shopInfo?.districtName ?: "县"}"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x15x1(softwareKeyboardController, context, state))
                        .padding(vertical = 18.dp),
                    color = if (state.value.shopInfo?.provinceCode?.isEmpty() == true) MaterialTheme.colors.onSurface.copy(
                        alpha = ContentAlpha.disabled
                    ) else text_color,
                    fontSize = 14.sp
                )
            }
            Divider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "详细地址", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // weight(1f) gives this field the space left after the icon button, so the button
                // stays on the row; the other fields on this screen take no weight.
                EditText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 18.dp),
                    value = state.value.shopInfo?.address ?: "",
                    placeholder = "详细地址 例：5号楼5楼",
                    onValueChange = remember(state) { PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x16x1x1(state) }
                )
                // The click handler is a plain object reference that captures no state. Tint
                // Unspecified draws the drawable in its own colors.
                IconButton(
                    onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x16x2, content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_address),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    })
            }
            Divider()
            // Save passes the view model and the holder to its handler.
            Button(
                onClick = PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x17(viewModel, state),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                content = {
                    Text(text = "保存")
                },
                shape = CircleShape
            )
        }
    }
}

/**
 * Shared composable lambdas: an address icon tinted Yellow_700, and a black 18sp 确认保存 label for a
 * RowScope.
 */
internal object ComposableSingletonsPrivateShopInfoScreenKt {

    // Address icon.
    internal val addressIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_address),
            contentDescription = "",
            tint = Yellow_700,
        )
    }

    // Label of the save button.
    internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = Black,
            fontSize = 18.sp,
        )
    }
}

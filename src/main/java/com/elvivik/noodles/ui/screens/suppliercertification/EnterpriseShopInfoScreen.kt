/*
 * Renders a scrollable form for a supplier's shop details: three photo slots (facadeImage,
 * insideImage, managerhandleidphoto), shop name, contact name, phone and email, region, detailed
 * address, and a save button. Every field reads from shopInfo inside the one myShopEnterpriseInfo
 * holder taken from SupplierEnterpriseApplyViewModel. Each input and click handler is a separately
 * defined closure built with that same holder, so what is shown and what is edited share one
 * object. Photo slot handlers also get the activity and UploadViewModel, and the region handler
 * gets the keyboard controller and activity. A null shopInfo or a null field falls back to empty
 * text or placeholder labels.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only actions, and
 * tests can inject their own.
 */
@Composable
fun EnterpriseShopInfoScreen(actions: MainActions,viewModel: SupplierEnterpriseApplyViewModel = hiltViewModel(), uploadViewModel: UploadViewModel = hiltViewModel()) {
    // The composable body re-executes on every recomposition, so this init call runs each time the
    // screen recomposes, not once per screen.
    viewModel.init(actions)
    // The cast throws ClassCastException if the composition's context is not an AppCompatActivity,
    // so this screen must be hosted in one.
    val activity = LocalContext.current as AppCompatActivity //获取Activity
    val keyboardController = LocalSoftwareKeyboardController.current //获取键盘控制器
    // remember caches the reference from the first composition, so a later reassignment of
    // viewModel.myShopEnterpriseInfo would not reach this screen; all reads below go through
    // .value on this cached holder.
    val myShopEnterpriseInfo = remember { viewModel.myShopEnterpriseInfo } //店铺信息
    // The back action in the top bar is a closure constructed with actions only.
    Scaffold(
        topBar = {
            AppBar(
                title = "门店信息",
                onLeftClick = EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure1x1(actions)
            )
        }
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition;
        // verticalScroll comes before padding, which makes the 18dp/25dp padding part of the
        // scrolled content.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 25.dp,
                top = 18.dp,
                end = 25.dp,
                bottom = 18.dp
            )) {
            //店铺照片
            Text(text = "店铺照片", color = Color(0xFF0A0A0A), fontSize = 16.sp)
            // Fixed gaps keep the section title, label row and photo slot visually grouped.
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The 90dp label width matches the 90dp Spacers before each photo Box, so the
                // photo slots line up with the text in the right-hand column.
                Text(text = "门头照片", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                Text(text = "牌匾需确保真实完整", modifier = Modifier.fillMaxWidth(), color = border_color, fontSize = 14.sp)
            }
            // Gap between the facade label row and its photo slot.
            Spacer(modifier = Modifier.height(20.dp))
            //门头照片
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Indents the photo slot by the label column width.
                Spacer(modifier = Modifier.width(90.dp))
                // clip is applied before background and clickable, so both the grey fill and the
                // click area follow the 24dp rounded corners. The click closure is built with the
                // activity, both view models and the shared holder.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(color = Color(0xFFECECEC))
                        .clickable(
                            onClick = EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x2x1(
                                activity,
                                uploadViewModel,
                                viewModel,
                                myShopEnterpriseInfo
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Placeholder icon drawn first; Box stacks children in order, so it stays
                    // visible until the AsyncImage below draws over it.
                    Image(
                        painter = painterResource(R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    // Loads facadeImage over the placeholder; with no image URL set, the slot
                    // shows only the icon. Crop fills the full 145dp height, trimming whatever
                    // overflows.
                    AsyncImage(
                        model = myShopEnterpriseInfo.value.shopInfo?.facadeImage,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            //门店名称
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shop name row; CenterVertically aligns the label with the taller EditText.
                Text(text = "门店名称", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // A null shopInfo or name shows as an empty string. The change callback is
                // remembered keyed on the holder, so the same lambda instance is reused across
                // recompositions until the holder reference changes.
                EditText(value = myShopEnterpriseInfo.value.shopInfo?.name ?: "", modifier = Modifier.padding(vertical = 20.dp), placeholder = "门店名称需与牌匾一致", onValueChange = remember(myShopEnterpriseInfo) { EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x3x1x1(myShopEnterpriseInfo) })
            }

            // Separates the name field from the interior photo section.
            Divider(modifier = Modifier.padding(vertical = 20.dp))
            //门店内图
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Interior photo section label, using the same 90dp column as the facade row.
                Text(text = "门店内图", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                Text(text = "门店内部经营图片", modifier = Modifier.fillMaxWidth(), color = border_color, fontSize = 14.sp)
            }
            // Same gap as the facade section.
            Spacer(modifier = Modifier.height(20.dp))
            // Interior photo row, laid out like the facade row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Same 90dp indent as the facade slot.
                Spacer(modifier = Modifier.width(90.dp))
                // Same shape and fill as the facade slot, with its own click closure built from
                // the same four arguments.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(color = Color(0xFFECECEC))
                        .clickable(
                            onClick = EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x5x1(
                                activity,
                                uploadViewModel,
                                viewModel,
                                myShopEnterpriseInfo
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Placeholder icon under the loaded image.
                    Image(
                        painter = painterResource(R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    // Shows insideImage, cropped to the slot size.
                    AsyncImage(
                        model = myShopEnterpriseInfo.value.shopInfo?.insideImage,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Separates the interior photo from the proof photo section.
            Divider(modifier = Modifier.padding(vertical = 20.dp))
            //经营场所所持证件
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Label for the photo of the operator holding a licence or ID at the premises.
                Text(text = "其他证明", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                Text(text = "经营者于经营场所手持营业执照或身份证照片", modifier = Modifier.fillMaxWidth(), color = border_color, fontSize = 14.sp)
            }
            // Same gap as the other photo sections.
            Spacer(modifier = Modifier.height(20.dp))
            // Proof photo row, laid out like the other photo rows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Same 90dp indent as the other slots.
                Spacer(modifier = Modifier.width(90.dp))
                // Third photo slot; its click closure takes the same arguments as the other two
                // slots.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(color = Color(0xFFECECEC))
                        .clickable(
                            onClick = EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x7x1(
                                activity,
                                uploadViewModel,
                                viewModel,
                                myShopEnterpriseInfo
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Placeholder icon under the loaded image.
                    Image(
                        painter = painterResource(R.drawable.ic_shop_face),
                        contentDescription = ""
                    )
                    // Shows managerhandleidphoto, cropped to the slot size.
                    AsyncImage(
                        model = myShopEnterpriseInfo.value.shopInfo?.managerhandleidphoto,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(145.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Ends the photo sections before the contact block.
            Divider(modifier = Modifier.padding(vertical = 20.dp))
            //联系方式
            Text(text = "联系方式", color = Color(0xFF0A0A0A), fontSize = 16.sp, modifier = Modifier.padding(vertical = 6.dp))
            //联系人
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Contact name row.
                Text(text = "联系人", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // The same null-to-empty fallback and keyed remember as the shop name field; each
                // field has its own closure, built with the holder.
                EditText(value = myShopEnterpriseInfo.value.shopInfo?.contactName ?: "", modifier = Modifier.padding(vertical = 18.dp), placeholder = "请填写联系人姓名", onValueChange = remember(myShopEnterpriseInfo) { EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x8x1x1(myShopEnterpriseInfo) })
            }

            // A plain divider between contact fields.
            Divider()

            //联系电话
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Contact phone row.
                Text(text = "联系电话", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // Phone field; no input type or format check is set here.
                EditText(value = myShopEnterpriseInfo.value.shopInfo?.contactPhone ?: "", modifier = Modifier.padding(vertical = 18.dp), placeholder = "请填写联系电话", onValueChange = remember(myShopEnterpriseInfo) { EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x9x1x1(myShopEnterpriseInfo) })
            }

            // A plain divider between contact fields.
            Divider()

            //邮箱
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Email row.
                Text(text = "邮箱", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // Email field, following the same pattern as the other contact fields.
                EditText(value = myShopEnterpriseInfo.value.shopInfo?.contactEmail ?: "", modifier = Modifier.padding(vertical = 18.dp), placeholder = "请填写联系邮箱", onValueChange = remember(myShopEnterpriseInfo) { EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x10x1x1(myShopEnterpriseInfo) })
            }

            // Closes the contact block.
            Divider()

            // Extra gap before the address section.
            Spacer(modifier = Modifier.height(20.dp))

            //店铺地址
            Text(text = "店铺地址", color = Color(0xFF0A0A0A), fontSize = 16.sp, modifier = Modifier.padding(vertical = 6.dp))
            //所在区域
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Region label, in the same 90dp column as the other labels.
                Text(
                    text = "所在区域",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                // Each missing name falls back to its own placeholder character; for example,
                // provinceName "浙江省" with null city and district gives "浙江省/市/县".
                val temp = "${myShopEnterpriseInfo.value.shopInfo?.provinceName ?: "省"}" +
                        "/${myShopEnterpriseInfo.value.shopInfo?.cityName ?: "市"}" +
                        "/${myShopEnterpriseInfo.value.shopInfo?.districtName ?: "县"}"
                // The region is picked by tapping the text, not typed. The text is greyed with
                // disabled alpha only when provinceCode is present and empty; a null shopInfo or
                // null provinceCode makes the comparison with true false, so text_color is used.
                Text(
                    text = temp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x11x1(
                                keyboardController,
                                activity,
                                myShopEnterpriseInfo
                            )
                        )
                        .padding(vertical = 18.dp),
                    color = if (myShopEnterpriseInfo.value.shopInfo?.provinceCode?.isEmpty() == true) MaterialTheme.colors
                        .onSurface
                        .copy(alpha = ContentAlpha.disabled) else text_color,
                    fontSize = 14.sp
                )
            }

            // Separates the region row from the detailed address row.
            Divider()

            //详细地址
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Detailed address label.
                Text(text = "详细地址", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // weight(1f) makes this field take the width left after the 90dp label and the
                // icon button; the other EditTexts have no weight.
                EditText(value = myShopEnterpriseInfo.value.shopInfo?.address ?: "" , modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 18.dp), placeholder = "详细地址 例：5号楼5楼", onValueChange = remember(myShopEnterpriseInfo) { EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x12x1x1(myShopEnterpriseInfo) })
                // The icon's click handler is passed as a value with no arguments from this
                // screen, so it receives none of the form's state.
                IconButton(onClick = EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x12x2) {
                    Icon(painter = painterResource(R.drawable.ic_address), contentDescription = "", tint = yellow_700)
                }
            }

            // Last divider before the submit button.
            Divider()

            //提交按钮
            Button(onClick = EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x13(viewModel, myShopEnterpriseInfo), modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp), shape = CircleShape) {
                // Label of the full-width submit button, whose click closure is built with
                // viewModel and the shared holder, so it sees every edit made above.
                Text(text = "确认保存", color = black, fontSize = 18.sp)
            }

        }

    }
}

/*
 * Renders the small-business application overview. Four section rows each get a status flag that
 * is true when a key field of that section in myShopSmallInfo is non-null. Below them, a status
 * area checks the shop's stage codes in a fixed order (ztStatus, ztBindStatus, ztSignStatus,
 * ztPayStatus, ztSubwxStatus) and shows the text or button for the first stage whose code is 0, 1
 * or 2. Navigation and button handlers are closure objects built from actions, viewModel or the
 * state holder, so SmallScreen itself only reads state. A loading overlay is drawn while the
 * loading flag is set, and an object keeps button-content lambdas as fixed values.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.InfoStatusItemView
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

/**
 * The body reruns on every recomposition, so each plain statement below runs again on each pass;
 * only remember and DisposableEffect keep work across passes.
 */
@Composable
fun SmallScreen(actions: MainActions, viewModel: SupplierSmallApplyViewModel = hiltViewModel()) {
    // Sits directly in the composable body, so init receives actions on every recomposition,
    // always before the observer is added or any state is read.
    viewModel.init(actions)
    val context: LifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. If LocalLifecycleOwner changes, the old effect is disposed and
    // a new observer is created and added to the new owner's lifecycle. Otherwise the block runs
    // once while SmallScreen stays in composition.
    DisposableEffect(key1 = context) {
        val observe = SmallInfoScreenSmallScreenObserverClosure1x1(viewModel)
        context.lifecycle.addObserver(observe)
        // The block's last expression is its DisposableEffectResult. It is built from both the
        // owner and the observer, and its dispose runs when the key changes or SmallScreen leaves
        // composition.
        SmallInfoScreenSmallScreenInvokeInlinedOnDisposeClosure1x1(context, observe)
    }
    // remember without keys keeps the first holder the view model returns. Later .value reads
    // during composition all go through that same holder, so updates reach this screen only
    // through it.
    val loading = remember {
        viewModel.loading
    }
    val myShopSmallInfo = remember {
        viewModel.myShopSmallInfo
    }
    // The back action in topBar is a closure over actions alone; content holds the form Box and,
    // after it, an optional loading overlay.
    Scaffold(
        topBar = {
            AppBar(
                title = "小微企业",
                onLeftClick = SmallInfoScreenSmallScreenClosure2x1(actions)
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Scrolls vertically so the card and status area stay reachable when they exceed
                // the screen height. Children are centered horizontally, which centers the hint
                // and every status text.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(
                            Color(0xFFF5F5F5)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "请填写完整以下资料，审核后即可开店",
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = Color(0xFF888888), fontSize = 14.sp
                    )
                    // Padding comes before clip and background, so the white card is inset 13dp on
                    // each side and the rounded corners apply to the card itself, not to the
                    // padded area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 13.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                white
                            ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Status is true as soon as foodSafetyLicense holds any value. The onClick
                        // closure is built from actions only, like the other three rows.
                        InfoStatusItemView(
                            icon = R.drawable.ic_special_business_license,
                            name = "食品卫生许可证",
                            status = myShopSmallInfo.value.foodSafetyLicense != null,
                            onClick = SmallInfoScreenSmallScreenClosure3x1x1x1x1(actions)
                        )
                        Divider(modifier = Modifier.padding(horizontal = 17.dp))
                        // The safe call makes both a null responsible and a null responsiblename
                        // give false, so this row reads as done only once a name is set.
                        InfoStatusItemView(
                            icon = R.drawable.ic_legal_info,
                            name = "负责人信息",
                            status = myShopSmallInfo.value.responsible?.responsiblename != null,
                            onClick = SmallInfoScreenSmallScreenClosure3x1x1x1x2(actions)
                        )
                        Divider(modifier = Modifier.padding(horizontal = 17.dp))
                        // Same rule applied to shopInfo.name; the settlement row below checks
                        // settleInfo.accountName the same way.
                        InfoStatusItemView(
                            icon = R.drawable.ic_shop_info,
                            name = "门店信息",
                            status = myShopSmallInfo.value.shopInfo?.name != null,
                            onClick = SmallInfoScreenSmallScreenClosure3x1x1x1x3(actions)
                        )
                        Divider(modifier = Modifier.padding(horizontal = 17.dp))
                        InfoStatusItemView(
                            icon = R.drawable.ic_settlement_info,
                            name = "结算信息",
                            status = myShopSmallInfo.value.settleInfo?.accountName != null,
                            onClick = SmallInfoScreenSmallScreenClosure3x1x1x1x4(actions)
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // Only the first step that has not yet succeeded is shown
                    when (myShopSmallInfo.value.shop?.ztStatus) {
                        // shop?.ztStatus is null when shop is null, and null matches else, not 0.
                        // A null shop therefore falls through every when to the last one, which
                        // has no else, and nothing is drawn under the spacer. Any code outside 0,
                        // 1 and 2, such as 3, also counts as passed and moves on to the next
                        // stage. For code 0, the submit closure receives both viewModel and the
                        // holder.
                        0 -> {
                            Button(
                                onClick = SmallInfoScreenSmallScreenClosure3x1x1x2(viewModel, myShopSmallInfo),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 13.dp),
                                shape = CircleShape
                            ) { Text(text = "提交审核", color = Color.White) }
                        }

                        // Code 1 shows only waiting text with no button, so this screen offers no
                        // action until the code changes.
                        1 -> Text(
                            text = "进件审核中，请耐心等待！",
                            fontSize = 18.sp,
                            color = black
                        )

                        2 -> {
                            // The ?: "" keeps a null auditerror from being printed as the word
                            // null inside the message.
                            Text(
                                text = "审核失败：${myShopSmallInfo.value.shop?.auditerror ?: ""}",
                                fontSize = 18.sp,
                                color = black,
                                modifier = Modifier.padding(13.dp)
                            )
                            Button(
                                onClick = SmallInfoScreenSmallScreenClosure3x1x1x3(viewModel),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 13.dp),
                                shape = CircleShape
                            ) { Text(text = "重新提交", color = Color.White) }
                        }

                        else -> {
                            // Reached only when ztStatus is not 0, 1 or 2. The binding stage
                            // follows the same 0/1/2 pattern, and each of its buttons has its own
                            // closure built from viewModel.
                            when (myShopSmallInfo.value.shop?.ztBindStatus) {
                                0 -> {
                                    Button(
                                        onClick = SmallInfoScreenSmallScreenClosure3x1x1x4(viewModel),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 13.dp),
                                        shape = CircleShape
                                    ) { Text(text = "开始绑卡", color = Color.White) }
                                }

                                // Unlike stage one's waiting state, binding in progress (1) also
                                // shows a refresh button next to the waiting text.
                                1 -> {
                                    Text(text = "绑卡中，请耐心等待！", fontSize = 18.sp, color = black)
                                    Button(
                                        onClick = SmallInfoScreenSmallScreenClosure3x1x1x5(viewModel),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 13.dp),
                                        shape = CircleShape
                                    ) { Text(text = "刷新状态", color = Color.White) }
                                }

                                // The failure message takes its detail from binderror, falling
                                // back to an empty string when binderror is null.
                                2 -> {
                                    Text(
                                        text = "审核失败：${myShopSmallInfo.value.shop?.binderror ?: ""}",
                                        fontSize = 18.sp,
                                        color = black,
                                        modifier = Modifier.padding(13.dp)
                                    )
                                    Button(
                                        onClick = SmallInfoScreenSmallScreenClosure3x1x1x6(viewModel),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 13.dp),
                                        shape = CircleShape
                                    ) { Text(text = "重新提交", color = Color.White) }
                                }

                                else -> {
                                    // Signing stage, reached only when both earlier codes are
                                    // outside 0..2. Trace: ztStatus 3, ztBindStatus 3 and
                                    // ztSignStatus 1 show the 签约中 text and the 获取许可 button.
                                    when (myShopSmallInfo.value.shop?.ztSignStatus) {
                                        0 -> {
                                            Button(
                                                onClick = SmallInfoScreenSmallScreenClosure3x1x1x7(viewModel),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 13.dp),
                                                shape = CircleShape
                                            ) { Text(text = "开始签约", color = Color.White) }
                                        }

                                        1 -> {
                                            Text(text = "签约中，请耐心等待！", fontSize = 18.sp, color = black)
                                            Button(
                                                onClick = SmallInfoScreenSmallScreenClosure3x1x1x8(viewModel),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 13.dp),
                                                shape = CircleShape
                                            ) { Text(text = "获取许可", color = Color.White) }
                                        }

                                        2 -> {
                                            Text(
                                                text = "签约失败：${myShopSmallInfo.value.shop?.signerror ?: ""}",
                                                fontSize = 18.sp,
                                                color = black,
                                                modifier = Modifier.padding(13.dp)
                                            )
                                            Button(
                                                onClick = SmallInfoScreenSmallScreenClosure3x1x1x9(viewModel),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 13.dp),
                                                shape = CircleShape
                                            ) { Text(text = "重新签约", color = Color.White) }
                                        }

                                        else -> {
                                            // The barcode-payment stage and the WeChat
                                            // sub-merchant stage are text only, so no button on
                                            // this screen acts on them.
                                            when (myShopSmallInfo.value.shop?.ztPayStatus) {
                                                0 -> Text(text = "条码支付未绑定！", fontSize = 18.sp, color = black)
                                                1 -> Text(text = "条码支付绑定中，请耐心等待！", fontSize = 18.sp, color = black)
                                                2 -> {
                                                    Text(
                                                        text = "条码支付绑定失败：${myShopSmallInfo.value.shop?.payerror ?: ""}",
                                                        fontSize = 18.sp,
                                                        color = black
                                                    )
                                                }

                                                else -> {
                                                    // Last stage, with no else branch. Any code outside
                                                    // 0..2, including null, draws nothing after the
                                                    // spacer.
                                                    when (myShopSmallInfo.value.shop?.ztSubwxStatus) {
                                                        0 -> Text(text = "微信子商户未配置！", fontSize = 18.sp, color = black)
                                                        1 -> Text(text = "微信子商户配置中，请耐心等待！", fontSize = 18.sp, color = black)
                                                        2 -> {
                                                            Text(
                                                                text = "微信子商户配置失败：${myShopSmallInfo.value.shop?.subwxerror ?: ""}",
                                                                fontSize = 18.sp,
                                                                color = black
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (loading.value) {
                // Placed after the form Box in the same content slot, so it is drawn over the form
                // while loading.value is true. This Box has no size modifier, so its white
                // background spans only the size LoadingView measures to.
                Box(modifier = Modifier.background(color = white)) {
                    LoadingView()
                }
            }
        }
    )
}

// Not named `ComposableSingletons$XKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
internal object ComposableSingletonsSmallInfoScreenKt {

    internal val submitApplicationButtonText: @Composable RowScope.() -> Unit = { ComposableSingletonsSmallInfoScreenKtClosure(this) }

    internal val submitApplicationAfterAuditFailedButtonText: @Composable RowScope.() -> Unit = { ComposableSingletonsSmallInfoScreenKtClosure2(this) }

    internal val bindCardButtonText: @Composable RowScope.() -> Unit = { ComposableSingletonsSmallInfoScreenKtClosure3(this) }

    internal val bindCardWhileBindingButtonText: @Composable RowScope.() -> Unit = { ComposableSingletonsSmallInfoScreenKtClosure4(this) }

    /**
     * This value and the next three all hold the same 绑卡 text in black at 18sp. Each is its own
     * lambda, so editing one leaves the others unchanged.
     */
    internal val bindCardAfterBindFailedButtonText: @Composable RowScope.() -> Unit = { Text(text = "绑卡", color = black, fontSize = 18.sp) }

    internal val bindCardBeforeSigningButtonText: @Composable RowScope.() -> Unit = { Text(text = "绑卡", color = black, fontSize = 18.sp) }

    internal val bindCardWhileSigningButtonText: @Composable RowScope.() -> Unit = { Text(text = "绑卡", color = black, fontSize = 18.sp) }

    internal val bindCardAfterSignFailedButtonText: @Composable RowScope.() -> Unit = { Text(text = "绑卡", color = black, fontSize = 18.sp) }
}

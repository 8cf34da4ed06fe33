/*
 * Acts as the hub of the enterprise application: one row per section shows whether that section
 * has data and opens its form, and below the rows a status area picks one message or action from
 * the shop's status fields. The view model is initialised with the actions, its
 * myShopEnterpriseInfo and loading states drive the screen, and a lifecycle observer built from it
 * is added to the lifecycle. The status area checks ztStatus first, then ztBindStatus,
 * ztSignStatus, ztPayStatus and ztSubwxStatus, stopping at the first value it matches.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.background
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
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.InfoStatusItemView
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

/**
 * 企业-资料录入：各项资料的填写状态，提交审核、绑卡、签约
 */
@Composable
fun EnterpriseInfoScreen(
    actions: MainActions,
    model: SupplierEnterpriseApplyViewModel = hiltViewModel()
) {
    model.init(actions)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner disposes the old effect and registers the
    // observer again.
    DisposableEffect(lifecycleOwner) {
        val observer = EnterpriseInfoScreenEnterpriseInfoScreenObserverClosure1x1(model)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The block's last value is what DisposableEffect runs on disposal; it receives the same
        // owner and observer that were registered above.
        EnterpriseInfoScreenEnterpriseInfoScreenInvokeInlinedOnDisposeClosure1x1(lifecycleOwner, observer)
    }
    // Both holders are remembered as objects; reading their value below is what recomposes the
    // screen.
    val loading = remember { model.loading }
    val info = remember { model.myShopEnterpriseInfo }
    // Null until shop data is present; the status area then shows nothing, because every shop?.x
    // comparison below is false.
    val shop = info.value.shop
    Scaffold(topBar = { AppBar("企业信息", onLeftClick = EnterpriseInfoScreenEnterpriseInfoScreenClosure2x1(actions)) }) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(Color(0xFFF5F5F5)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("请填写完整以下资料，审核后即可开店", color = Color(0xFF888888), modifier = Modifier.padding(vertical = 8.dp), fontSize = 14.sp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 13.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(white)
                ) {
                    // Each row counts as done when one chosen field is non-null, here the licence
                    // image; an empty string still counts as done.
                    InfoStatusItemView(R.drawable.ic_business_license, "营业执照", info.value.businessInfo?.businessLicense != null,
                        EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x1x1(actions))
                    Divider(modifier = Modifier.padding(horizontal = 17.dp))
                    InfoStatusItemView(R.drawable.ic_special_business_license, "食品卫生许可证", info.value.foodSafetyLicense != null,
                        EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x1x2(actions))
                    Divider(modifier = Modifier.padding(horizontal = 17.dp))
                    InfoStatusItemView(R.drawable.ic_legal_info, "法人信息", info.value.legalInfo?.legal != null,
                        EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x1x3(actions))
                    Divider(modifier = Modifier.padding(horizontal = 17.dp))
                    // For beneficiaries the uploaded ID photo is the marker, not a name.
                    InfoStatusItemView(R.drawable.ic_legal_info, "受益人信息", info.value.beneficiaryInfo?.controlleridphotozip != null,
                        EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x1x4(actions))
                    Divider(modifier = Modifier.padding(horizontal = 17.dp))
                    InfoStatusItemView(R.drawable.ic_legal_info, "经办人信息", info.value.operatoreInfo?.operatorname != null,
                        EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x1x5(actions))
                    Divider(modifier = Modifier.padding(horizontal = 17.dp))
                    InfoStatusItemView(R.drawable.ic_shop_info, "门店信息", info.value.shopInfo?.name != null,
                        EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x1x6(actions))
                    Divider(modifier = Modifier.padding(horizontal = 17.dp))
                    // Settlement counts as done once accountName is set.
                    InfoStatusItemView(R.drawable.ic_settlement_info, "结算信息", info.value.settleInfo?.accountName != null,
                        EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x1x7(actions))
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Values other than 0, 1 and 2, null included, fall through to the else chain.
                when (shop?.ztStatus) {
                    // Only the submit closure also receives the info state.
                    0 -> StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x2(model, info), ComposableSingletonsEnterpriseInfoScreenKt.submitApplicationButtonText)
                    1 -> StatusText("进件审核中，请耐心等待！")
                    2 -> {
                        // Reaching this branch means shop is non-null, so auditerror is read
                        // directly; a null reason prints as nothing after the colon.
                        StatusText("审核失败：${shop.auditerror ?: ""}")
                        StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x3(model), ComposableSingletonsEnterpriseInfoScreenKt.submitApplicationAfterAuditFailedButtonText)
                    }
                    else -> when {
                        // Conditions run top to bottom and the first true one wins; for example
                        // ztBindStatus 5 with ztSignStatus 0 skips the three binding cases and
                        // lands on the ztSignStatus == 0 button.
                        shop?.ztBindStatus == 0 -> StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x4(model), ComposableSingletonsEnterpriseInfoScreenKt.bindCardButtonText)
                        shop?.ztBindStatus == 1 -> {
                            StatusText("绑卡中，请耐心等待！")
                            // Waiting states still offer the button next to the waiting text.
                            StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x5(model), ComposableSingletonsEnterpriseInfoScreenKt.bindCardWhileBindingButtonText)
                        }
                        shop?.ztBindStatus == 2 -> {
                            StatusText("审核失败：${shop.binderror ?: ""}")
                            StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x6(model), ComposableSingletonsEnterpriseInfoScreenKt.bindCardAfterBindFailedButtonText)
                        }
                        shop?.ztSignStatus == 0 -> StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x7(model), ComposableSingletonsEnterpriseInfoScreenKt.bindCardBeforeSigningButtonText)
                        shop?.ztSignStatus == 1 -> {
                            StatusText("签约中，请耐心等待！")
                            StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x8(model), ComposableSingletonsEnterpriseInfoScreenKt.bindCardWhileSigningButtonText)
                        }
                        shop?.ztSignStatus == 2 -> {
                            StatusText("签约失败：${shop.signerror ?: ""}")
                            StatusButton(EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x9(model), ComposableSingletonsEnterpriseInfoScreenKt.bindCardAfterSignFailedButtonText)
                        }
                        // Pay and sub-merchant statuses only ever produce text, never a button.
                        shop?.ztPayStatus == 0 -> StatusText("条码支付未绑定！")
                        shop?.ztPayStatus == 1 -> StatusText("条码支付绑定中，请耐心等待！")
                        shop?.ztPayStatus == 2 -> StatusText("条码支付绑定失败：${shop.payerror ?: ""}")
                        // If every status is outside 0 to 2, no branch matches and the area stays
                        // empty.
                        shop?.ztSubwxStatus == 0 -> StatusText("微信子商户未配置！")
                        shop?.ztSubwxStatus == 1 -> StatusText("微信子商户配置中，请耐心等待！")
                        shop?.ztSubwxStatus == 2 -> StatusText("微信子商户配置失败：${shop.subwxerror ?: ""}")
                    }
                }
            }
            // Placed after the column in the box, so the loading view covers the form while
            // loading is true.
            if (loading.value) {
                LoadingView()
            }
        }
    }
}

/**
 * Status line: 13.dp padding, black, 18.sp.
 */
@Composable
private fun StatusText(text: String) = Text(text, modifier = Modifier.padding(13.dp), color = black, fontSize = 18.sp)

/**
 * Full-width button inset 13.dp on each side; the label is the RowScope content Button expects.
 */
@Composable
private fun StatusButton(onClick: () -> Unit, label: @Composable RowScope.() -> Unit) = Button(
    onClick = onClick,
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 13.dp),
    shape = CircleShape,
    content = label
)

/*
 * Shows a shop application status screen. Five rows mark which parts of the model's shop info are
 * filled in, and each row gets a closure built from actions. Below them a status area picks one
 * set of messages and buttons from the shop's numeric status codes: review, card binding, signing,
 * barcode payment and WeChat sub-merchant. The model gets actions through init, and a lifecycle
 * observer built from the model stays registered while the screen is composed. Loading and shop
 * info are remembered holders read from the model, and a loading box covers the content while
 * loading is true.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel

@Composable
fun PrivateInfoScreen(
    actions: MainActions,
    model: SupplierPrivateApplyViewModel = hiltViewModel()
){
  // This runs during composition, so it is called again on every recomposition of this body, not
  // only once per screen.
  model.init(actions)
  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on lifecycleOwner, so the observer is built and added again whenever the owner changes.
  // The effect also runs when the screen first enters composition.
  DisposableEffect(lifecycleOwner){
    val observer = PrivateInfoScreenPrivateInfoScreenObserverClosure1x1(model)
    lifecycleOwner.lifecycle.addObserver(observer)
    // The block's last expression must be a DisposableEffectResult. Compose runs this result when
    // lifecycleOwner changes or the screen leaves composition, and it is given both the owner and
    // the observer added above.
    PrivateInfoScreenPrivateInfoScreenInvokeInlinedOnDisposeClosure1x1(lifecycleOwner, observer)
  }
  // Only the holder object is remembered, not its current value. Every check below reads .value at
  // the point of use.
  val loading = remember { model.loading }
  val myShopPrivateInfo = remember { model.myShopPrivateInfo }
  // The top bar's back action is a closure built from actions. The content sits in a Box so that
  // the loading view declared last can draw over the scrolling column.
  Scaffold(
    topBar = { AppBar("个体工商户信息") { PrivateInfoScreenPrivateInfoScreenClosure2x1(actions).invoke() } },
    content = {
      Box(modifier = Modifier.fillMaxSize()){
        // Because background comes after verticalScroll in the chain, the grey fill is applied to
        // the scrolled content rather than to the fixed viewport.
        Column(
          modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color(0xFFF5F5F5)),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Text(
            "请填写完整以下资料，审核后即可开店",
            color = Color(0xFF888888),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 14.sp
          )
          // Padding comes before clip and background, so the white rounded card is inset 13dp from
          // each side instead of filling the full width.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .padding(
                horizontal = 13.dp,
                vertical = 0.dp
              )
              .clip(RoundedCornerShape(8.dp))
              .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // A row counts as filled only when one chosen field is non-null. For example, a null
            // businessInfo gives false, the same as a businessInfo whose businessLicense is null.
            InfoStatusItemView(
              R.drawable.ic_business_license,
              "营业执照",
              myShopPrivateInfo.value.businessInfo?.businessLicense != null,
              PrivateInfoScreenPrivateInfoScreenClosure3x1x1x1x1(actions)
            )
            Divider(
              modifier = Modifier.padding(horizontal = 17.dp, vertical = 0.dp)
            )
            // Unlike the other rows, this one checks a top-level field directly, with no nested
            // object in between.
            InfoStatusItemView(
              R.drawable.ic_special_business_license,
              "食品卫生许可证",
              myShopPrivateInfo.value.foodSafetyLicense != null,
              PrivateInfoScreenPrivateInfoScreenClosure3x1x1x1x2(actions)
            )
            Divider(
              modifier = Modifier.padding(horizontal = 17.dp, vertical = 0.dp)
            )
            InfoStatusItemView(
              R.drawable.ic_legal_info,
              "法人信息",
              myShopPrivateInfo.value.legalInfo?.legal != null,
              PrivateInfoScreenPrivateInfoScreenClosure3x1x1x1x3(actions)
            )
            Divider(
              modifier = Modifier.padding(horizontal = 17.dp, vertical = 0.dp)
            )
            InfoStatusItemView(
              R.drawable.ic_shop_info,
              "门店信息",
              myShopPrivateInfo.value.shopInfo?.name != null,
              PrivateInfoScreenPrivateInfoScreenClosure3x1x1x1x4(actions)
            )
            Divider(
              modifier = Modifier.padding(horizontal = 17.dp, vertical = 0.dp)
            )
            // For settlement, only accountName is checked. Other settlement fields being null does
            // not affect the flag.
            InfoStatusItemView(
              R.drawable.ic_settlement_info,
              "结算信息",
              myShopPrivateInfo.value.settleInfo?.accountName != null,
              PrivateInfoScreenPrivateInfoScreenClosure3x1x1x1x5(actions)
            )
          }
          Spacer(modifier = Modifier.height(20.dp))
          // A null shop gives a null ztStatus, which matches none of 0, 1 or 2 and so falls to the
          // else branch. There every == check against null is false, so nothing at all is drawn
          // below the spacer.
          when(myShopPrivateInfo.value.shop?.ztStatus){
            // Status 0 shows only the submit button. Its closure receives both the model and the
            // remembered shop-info holder, while the later buttons receive only the model.
            0 -> Button(
              onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x2(model, myShopPrivateInfo),
              modifier = Modifier
                .fillMaxWidth()
                .padding(
                  horizontal = 13.dp,
                  vertical = 0.dp
                ),
              shape = CircleShape,
            ) {
              Text(
                text = "提交审核",
                fontSize = 18.sp,
                color = white
              )
            }
            // Status 1 shows a waiting message with no button.
            1 -> {
              Text(
                "进件审核中，请耐心等待！",
                fontSize = 18.sp,
                color = black,
              )
            }
            2 -> {
              // A null error text is replaced with an empty string, so the label still renders
              // with only its prefix.
              val auditError = myShopPrivateInfo.value.shop?.auditerror ?: ""
              Text(
                text = "审核失败：$auditError",
                color = black,
                fontSize = 18.sp,
                modifier = Modifier.padding(13.dp),
              )
              Button(
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(
                    horizontal = 13.dp,
                    vertical = 0.dp
                  ),
                onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x3(model),
                shape = CircleShape,
              ) {
                Text(
                  text = "重新提交",
                  fontSize = 18.sp,
                  color = white
                )
              }
            }
            else -> {
              // The else checks run in a fixed order: bind status, then sign status, then pay
              // status, then sub-merchant status. Only the first match is shown. For example,
              // ztStatus 3, ztBindStatus 5 and ztSignStatus 0 skip every bind check and show the
              // sign button.
              if(myShopPrivateInfo.value.shop?.ztBindStatus == 0){
                Button(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                      horizontal = 13.dp,
                      vertical = 0.dp
                    ),
                  onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x4(model),
                  shape = CircleShape,
                ) {
                  Text(
                    text = "绑卡",
                    fontSize = 18.sp,
                    color = white
                  )
                }
              }
              else if(myShopPrivateInfo.value.shop?.ztBindStatus == 1){
                Text(
                  "绑卡中，请耐心等待！",
                  fontSize = 18.sp,
                  color = black,
                )
                Button(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                      horizontal = 13.dp,
                      vertical = 0.dp
                    ),
                  onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x5(model),
                  shape = CircleShape,
                ) {
                  Text(
                    text = "绑卡",
                    fontSize = 18.sp,
                    color = white
                  )
                }
              }
              else if(myShopPrivateInfo.value.shop?.ztBindStatus == 2){
                // This reuses the same failure prefix as the review-failure label, with the bind
                // error text after it.
                val bindError = myShopPrivateInfo.value.shop?.binderror ?: ""
                Text(
                  text = "审核失败：$bindError",
                  color = black,
                  fontSize = 18.sp,
                  modifier = Modifier.padding(13.dp),
                )
                Button(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                      horizontal = 13.dp,
                      vertical = 0.dp
                    ),
                  onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x6(model),
                  shape = CircleShape,
                ) {
                  Text(
                    text = "绑卡",
                    fontSize = 18.sp,
                    color = white
                  )
                }
              }
              else if(myShopPrivateInfo.value.shop?.ztSignStatus == 0){
                Button(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                      horizontal = 13.dp,
                      vertical = 0.dp
                    ),
                  onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x7(model),
                  shape = CircleShape,
                ) {
                  Text(
                    text = "签约",
                    fontSize = 18.sp,
                    color = white
                  )
                }
              }
              else if(myShopPrivateInfo.value.shop?.ztSignStatus == 1){
                Text(
                  "签约中，请耐心等待！",
                  fontSize = 18.sp,
                  color = black,
                )
                Button(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                      horizontal = 13.dp,
                      vertical = 0.dp
                    ),
                  onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x8(model),
                  shape = CircleShape,
                ) {
                  Text(
                    text = "签约",
                    fontSize = 18.sp,
                    color = white
                  )
                }
              }
              else if(myShopPrivateInfo.value.shop?.ztSignStatus == 2){
                val signError = myShopPrivateInfo.value.shop?.signerror ?: ""
                Text(
                  text = "签约失败：$signError",
                  color = black,
                  fontSize = 18.sp,
                  modifier = Modifier.padding(13.dp),
                )
                Button(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                      horizontal = 13.dp,
                      vertical = 0.dp
                    ),
                  onClick = PrivateInfoScreenPrivateInfoScreenClosure3x1x1x9(model),
                  shape = CircleShape,
                ) {
                  Text(
                    text = "签约",
                    fontSize = 18.sp,
                    color = white
                  )
                }
              }
              else if(myShopPrivateInfo.value.shop?.ztPayStatus == 0){
                Text(
                  "条码支付未绑定！",
                  fontSize = 18.sp,
                  color = black
                )
              }
              else if(myShopPrivateInfo.value.shop?.ztPayStatus == 1){
                Text(
                  "条码支付绑定中，请耐心等待！",
                  fontSize = 18.sp,
                  color = black
                )
              }
              else if(myShopPrivateInfo.value.shop?.ztPayStatus == 2){
                val payError = myShopPrivateInfo.value.shop?.payerror ?: ""
                Text(
                  text = "条码支付绑定失败：$payError",
                  fontSize = 18.sp,
                  color = black
                )
              }
              else if(myShopPrivateInfo.value.shop?.ztSubwxStatus == 0){
                Text(
                  "微信子商户未配置！",
                  fontSize = 18.sp,
                  color = black
                )
              }
              else if(myShopPrivateInfo.value.shop?.ztSubwxStatus == 1){
                Text(
                  "微信子商户配置中，请耐心等待！",
                  fontSize = 18.sp,
                  color = black
                )
              }
              else if(myShopPrivateInfo.value.shop?.ztSubwxStatus == 2){
                val subwxError = myShopPrivateInfo.value.shop?.subwxerror ?: ""
                Text(
                  text = "微信子商户配置失败：$subwxError",
                  fontSize = 18.sp,
                  color = black
                )
              }
            }
          }
        }
        // This Box is declared after the column inside the outer Box, so it draws on top of it.
        if(loading.value){
          Box(modifier = Modifier.background(white)){
           LoadingView()
          }
        }
      }
    }
  )
}

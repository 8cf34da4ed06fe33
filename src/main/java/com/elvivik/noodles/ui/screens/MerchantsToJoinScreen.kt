/*
 * Collects a franchise application: a name, a province and city from a picker, a phone number and
 * an SMS code, then submits them through the view model. The field states belong to
 * MerchantsToJoinViewModel and are remembered here, and the city picker writes the chosen code and
 * display name back into them. The code button asks SMSSDK to send a code once the phone entry has
 * 11 characters. The submit button checks all four fields in order before it calls applyOpenStore.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.smssdk.SMSSDK
import com.elvivik.noodles.App
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.MerchantsToJoinViewModel
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.luck.picture.lib.utils.ToastUtils

/**
 * 招商加盟：姓名、开店城市、手机号和短信验证码，立即开店
 */
@Composable
fun MerchantsToJoinScreen(actions: MainActions, viewModel: MerchantsToJoinViewModel = hiltViewModel()) {
    // This runs on every recomposition with the current actions.
    viewModel.init(actions)
    // The hosting context must be an AppCompatActivity, because any other context makes this cast
    // throw a ClassCastException.
    val activity = LocalContext.current as AppCompatActivity
    val loading = remember { viewModel.loading }
    val name = remember { viewModel.name }
    val cityCode = remember { viewModel.cityCode }
    val cityName = remember { viewModel.cityName }
    val mobile = remember { viewModel.mobile }
    val code = remember { viewModel.code }
    val isSendCode = remember { viewModel.isSendCode }
    Scaffold(topBar = { AppBar("招商加盟", onLeftClick = actions.upPress) }) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.padding(horizontal = 25.dp, vertical = 15.dp)) {
                EditText(Modifier.fillMaxWidth().padding(vertical = 15.dp), value = name.value, placeholder = "请输入姓名", onValueChange = { name.value = it })
                Divider()
                Text(
                    cityName.value, color = text_color, fontSize = 14.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // A new picker is built and initialised with the activity on every
                            // tap, so no picker state carries over between taps.
                            val picker = JDCityPicker()
                            picker.init(activity)
                            // PRO_CITY shows only the province and city levels, and the district
                            // passed to onSelected is not used.
                            picker.setConfig(JDCityConfig.Builder().build().apply { showType = JDCityConfig.ShowType.PRO_CITY })
                            picker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                                override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                                    // The city id goes to cityCode, which the submit check
                                    // requires to be non-empty. The display name joins province
                                    // and city with no separator, so 广东 and 广州 give "广东广州".
                                    cityCode.value = city.id
                                    cityName.value = province.name + city.name
                                }

                                // Cancelling leaves any earlier selection in place.
                                override fun onCancel() {}
                            })
                            picker.showCityPicker()
                        }
                        .padding(vertical = 15.dp)
                )
                Divider()
                EditText(Modifier.fillMaxWidth().padding(vertical = 15.dp), value = mobile.value, placeholder = "请输入手机号", onValueChange = { mobile.value = it })
                Divider()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    EditText(Modifier.weight(1f).padding(vertical = 15.dp), value = code.value, placeholder = "请输入验证码", onValueChange = { code.value = it })
                    // Only the length is checked, so "1380013800" (10 characters) is rejected
                    // while any 11 characters pass. "86" is the country argument and mobile.value
                    // is the number. The label reads isSendCode, which this handler does not set.
                    TextButton(onClick = {
                        if (mobile.value.length != 11) ToastUtils.showToast(App.CONTEXT, "手机号格式错误")
                        else SMSSDK.getVerificationCode("6746140", "86", mobile.value)
                    }) { Text(if (isSendCode.value) "已发送" else "获取验证码") }
                }
                Divider()
                Button(
                    onClick = {
                        when {
                            // The checks run top to bottom and stop at the first failure, showing
                            // only that toast; an empty name with no city reports just "请输入姓名".
                            // Only when all four pass is applyOpenStore called, with the city code
                            // first and then name, phone and code.
                            name.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "请输入姓名")
                            cityCode.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "请选择城市")
                            mobile.value.length != 11 -> ToastUtils.showToast(App.CONTEXT, "手机号格式错误")
                            code.value.isEmpty() -> ToastUtils.showToast(App.CONTEXT, "请输入验证码")
                            else -> viewModel.applyOpenStore(cityCode.value, name.value, mobile.value, code.value)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 30.dp),
                    shape = CircleShape,
                    content = ComposableSingletonsMerchantsToJoinScreenKt.`lambda-1`
                )
            }
            // It is drawn after the Column in the Box, so the loading view overlays the form while
            // loading.
            if (loading.value) LoadingView()
        }
    }
}

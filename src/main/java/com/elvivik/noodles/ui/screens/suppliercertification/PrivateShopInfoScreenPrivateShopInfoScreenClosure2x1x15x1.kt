/*
 * Shows a province, city and district picker over the activity and copies the chosen region's ids
 * and names into the shared shop state. The steps run in a fixed order: hide the keyboard, create
 * the picker, initialise it with the activity, apply the config, register the listener, and only
 * then show it. The state changes only in the selection callback.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

internal class PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x15x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val mContext: AppCompatActivity,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // Hiding the keyboard first keeps it from covering the picker.
        keyboardController?.hide()

        val cityPicker = JDCityPicker()
        cityPicker.init(mContext)

        val cityConfig = JDCityConfig.Builder().build().apply {
            // PRO_CITY_DIS is the three-level mode, matching onSelected receiving a province, city
            // and district together.
            showType = JDCityConfig.ShowType.PRO_CITY_DIS
        }

        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // All six region fields are replaced in one copy; a null shopInfo stays null, so
                // the selection is dropped.
                myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
                    shopInfo = myShopPrivateInfo.value.shopInfo?.copy(
                        cityCode = city.id,
                        cityName = city.name,
                        districtCode = district.id,
                        districtName = district.name,
                        provinceCode = province.id,
                        provinceName = province.name,
                    )
                )
            }

            override fun onCancel() {
            }
        })
        cityPicker.showCityPicker()
    }
}

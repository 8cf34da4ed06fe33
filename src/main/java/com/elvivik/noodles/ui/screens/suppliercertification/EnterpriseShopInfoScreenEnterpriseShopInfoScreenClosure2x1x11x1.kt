/*
 * Hides the soft keyboard, then builds, configures and shows a new JDCityPicker on every call. A
 * pick writes the province, city and district codes and names into shopInfo in one state update.
 * Cancelling leaves the state as it was. The keyboard controller may be null, in which case only
 * the picker opens.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

internal class EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x11x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val mContext: AppCompatActivity,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
): () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        val cityPicker = JDCityPicker()
        cityPicker.init(mContext)
        val cityConfig = JDCityConfig.Builder().build()
        // PRO_CITY_DIS asks for all three levels, so each selection carries a province, a city and
        // a district.
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS

        //更新配置
        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province1: ProvinceBean, city1: CityBean, district: DistrictBean) {
                // All six fields go into a single copy, so the state never mixes a province from
                // one pick with a district from another; a null shopInfo stays null and the pick
                // is lost.
                myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
                    shopInfo = myShopEnterpriseInfo.value.shopInfo?.copy(
                        cityCode = city1.id,
                        cityName = city1.name,
                        districtCode = district.id,
                        districtName = district.name,
                        provinceCode = province1.id,
                        provinceName = province1.name
                    )
                )
            }

            override fun onCancel() {

            }
        })
        cityPicker.showCityPicker()
    }
}

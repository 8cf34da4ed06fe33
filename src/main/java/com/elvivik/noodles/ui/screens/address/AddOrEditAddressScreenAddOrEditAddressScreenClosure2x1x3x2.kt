/*
 * Callback that hides the soft keyboard, if one is present, and opens a JDCityPicker over the
 * given activity, then writes the chosen city back into the held address state. The picker is
 * created, initialised with the activity, configured and given its listener before it is shown.
 * Picking a city updates cityCode and fullCityName in a new copy of the state. Cancelling leaves
 * the state as it was.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.elvivik.noodles.model.AddressEntity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

class AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x3x2(
    private val keyboardController: SoftwareKeyboardController?,
    private val activity: AppCompatActivity,
    private val addressEntityState: MutableState<AddressEntity>
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        val cityPicker = JDCityPicker()
        cityPicker.init(activity)
        val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()
        jdCityConfig.showType = JDCityConfig.ShowType.PRO_CITY
        cityPicker.setConfig(jdCityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // The name joins province and city with no separator, so province "A" and city "B"
                // give "AB". The district argument is not used.
                addressEntityState.value = addressEntityState.value.copy(cityCode = city.id, fullCityName = "${province.name}${city.name}")
            }

            override fun onCancel() {

            }
        })
        cityPicker.showCityPicker()
    }
}

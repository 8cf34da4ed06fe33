/*
 * Zero-argument callback that opens a province, city and district picker on the given activity.
 * When a district is chosen, it passes that district's name to the geolocation view model, whose
 * callback writes the returned string into the city-name state. Each invocation builds a new
 * picker and config.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.viewmodel.GeoLocationViewModel
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

internal class NearByShopScreenNearByShopScreenClosure2x1x1x3(
    val activity: AppCompatActivity,
    val geoLocationViewModel: GeoLocationViewModel,
    val cityName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val cityPicker = JDCityPicker()
        // The picker is bound to the activity before it is configured and shown.
        cityPicker.init(activity)
        val cityConfig = JDCityConfig.Builder().build()
        // Three-level mode, matching the district argument that onSelected uses.
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.setConfig(cityConfig)
        //监听选择点
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                district.name.let {loc ->
                    geoLocationViewModel.getGeoLocation(loc) {
                        loca -> cityName.value = loca
                    }
                }
            }
            // Cancelling leaves cityName unchanged.
            override fun onCancel() {}
        })
        cityPicker.showCityPicker()
    }
}

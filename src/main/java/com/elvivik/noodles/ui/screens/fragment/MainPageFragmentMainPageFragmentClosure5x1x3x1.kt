/*
 * Bridges a city picker to geocoding. When a province, city and district are chosen, only the
 * district name goes to the view model. The view model's callback then writes its result into
 * cityName.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.viewmodel.GeoLocationViewModel
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class MainPageFragmentMainPageFragmentClosure5x1x3x1(
    private val geoLocationViewModel: GeoLocationViewModel,
    private val cityName: MutableState<String>
): OnCityItemClickListener() {

    override fun onSelected(province1: ProvinceBean, city1: CityBean, district: DistrictBean) {
        geoLocationViewModel.getGeoLocation(district.name) { cityName.value = it }
    }

    /**
     * Cancelling leaves cityName unchanged.
     */
    override fun onCancel() {
    }
}

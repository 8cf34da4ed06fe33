/*
 * Receives the province, city and district chosen in the city picker and writes their ids and
 * names into the shop info of the shared Compose state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class CityPickListener(private val state: MutableState<MyShopSmallInfoEntity>) : OnCityItemClickListener() {
    override fun onSelected(province1: ProvinceBean, city1: CityBean, district: DistrictBean) {
        // All six region fields change in one copy; if shopInfo is null, the safe call keeps it
        // null and the selection is dropped.
        state.value = state.value.copy(
            shopInfo = state.value.shopInfo?.copy(
                cityCode = city1.id, cityName = city1.name,
                districtCode = district.id, districtName = district.name,
                provinceCode = province1.id, provinceName = province1.name
            )
        )
    }

    /**
     * Cancelling the picker leaves the state untouched.
     */
    override fun onCancel() {
    }
}

/*
 * Receives the picker's chosen province, city and district, keeping only the city id and a display
 * name.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class CitySelectionListener internal constructor(
  private val cpSubBankCityCode: MutableState<String>,
  private val city: MutableState<String>,
) : OnCityItemClickListener() {
  override fun onSelected(province: ProvinceBean, city1: CityBean, dist: DistrictBean) {
    cpSubBankCityCode.value = city1.id
    // Joins the province and city names with no separator.
    city.value = province.name + city1.name
  }

  /**
   * Cancelling leaves both states unchanged.
   */
  override fun onCancel() {
  }

}

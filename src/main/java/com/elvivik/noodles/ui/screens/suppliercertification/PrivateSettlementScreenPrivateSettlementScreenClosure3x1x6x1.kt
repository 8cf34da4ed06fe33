/*
 * Opens a province-and-city picker for the bank's location by hiding the keyboard, building and
 * configuring a JDCityPicker on the activity, then showing it. A selection writes the province and
 * city ids and names into settleInfo of the shared state, and cancelling changes nothing.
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

internal class PrivateSettlementScreenPrivateSettlementScreenClosure3x1x6x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val activity: AppCompatActivity,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // keyboardController may be null, in which case nothing is hidden.
        keyboardController?.hide()
        val cityPicker = JDCityPicker()
        cityPicker.init(activity)
        val cityConfig = JDCityConfig.Builder().build()
        // PRO_CITY limits the picker to province and city, so the district passed to onSelected is
        // not used.
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY
        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province1: ProvinceBean, city1: CityBean, district: DistrictBean
            ) {
                // As in the other callbacks, a null settleInfo stays null and the selection is
                // lost.
                myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
                    settleInfo = myShopPrivateInfo.value.settleInfo?.copy(
                        bankproCode = province1.id,
                        bankpro = province1.name,
                        bankcityCode = city1.id,
                        bankcity = city1.name
                    )
                )
            }

            override fun onCancel() {}
        })
        cityPicker.showCityPicker()

    }

}

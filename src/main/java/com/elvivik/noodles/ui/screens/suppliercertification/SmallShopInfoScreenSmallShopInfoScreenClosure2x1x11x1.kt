/*
 * Click handler that hides the soft keyboard and opens a province-city-district picker over the
 * given activity; the picked region reaches the shared state through CityPickListener.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

internal class SmallShopInfoScreenSmallShopInfoScreenClosure2x1x11x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val activity: AppCompatActivity,
    private val state: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // Hide the keyboard
        keyboardController?.hide()

        //弹出选择器
        val cityPicker = JDCityPicker()
        cityPicker.init(activity)
        val cityConfig = JDCityConfig.Builder().build()
        // CityPickListener reads province, city and district together, so the picker is set to the
        // three-level show type.
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.setConfig(cityConfig)
        // The listener is attached before the picker is shown and holds the same state object the
        // screen reads.
        cityPicker.setOnCityItemClickListener(CityPickListener(state))
        cityPicker.showCityPicker()
    }
}

/*
 * Opens a province and city picker for the settlement bank's location and writes the chosen
 * province and city codes and names into the shared settlement info. The keyboard is hidden first.
 * The picker is then given the activity, a display configuration and a selection listener before
 * showCityPicker displays it. The selection arrives later through the listener callback, not as a
 * return value of invoke.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

class SmallSettlementScreenSmallSettlementScreenClosure3x1x6x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val activity: AppCompatActivity,
    private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // keyboardController may be null, in which case hiding the keyboard is skipped.
        keyboardController?.hide()
        // Province/city picker; the district level is not shown
        JDCityPicker().run {
            init(activity)
            setConfig(JDCityConfig.Builder().build().also {
                it.showType = JDCityConfig.ShowType.PRO_CITY
            })
            setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(
                    province: ProvinceBean,
                    city: CityBean,
                    district: DistrictBean
                ) {
                    // Only the province and city ids and names are copied, and the district
                    // argument is ignored. A null settleInfo keeps the selection from being
                    // stored.
                    myShopSmallInfoState.value =
                        myShopSmallInfoState.value.copy(
                            settleInfo = myShopSmallInfoState.value.settleInfo
                                ?.copy(
                                    bankproCode = province.id,
                                    bankpro = province.name,
                                    bankcityCode = city.id,
                                    bankcity = city.name
                                )
                        )
                }

                override fun onCancel() {

                }
            })
            showCityPicker()
        }
    }
}

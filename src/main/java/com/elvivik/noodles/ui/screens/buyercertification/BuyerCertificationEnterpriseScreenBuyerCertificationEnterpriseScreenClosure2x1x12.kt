/*
 * Shows a province-and-city picker for the account-opening city, hiding the soft keyboard first.
 * The chosen city's id and combined name come back through a listener into form state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x12(
  private val keyboardController: SoftwareKeyboardController?,
  private val mContext: AppCompatActivity,
  private val cpSubBankCityCode: MutableState<String>,
  private val city: MutableState<String>,
) : () -> Unit {
  override fun invoke() {
    keyboardController?.hide()
    val cityPicker = JDCityPicker()
    cityPicker.init(mContext)
    val cfg = JDCityConfig.Builder().build()
    // PRO_CITY limits the picker to the province and city levels.
    cfg.setShowType(JDCityConfig.ShowType.PRO_CITY)
    cityPicker.setConfig(cfg)
    cityPicker.setOnCityItemClickListener(
      CitySelectionListener(
        cpSubBankCityCode,
        city
      )
    )
    // Shown only after the config and listener are set, so the picker uses them for the first
    // selection.
    cityPicker.showCityPicker()
  }

}

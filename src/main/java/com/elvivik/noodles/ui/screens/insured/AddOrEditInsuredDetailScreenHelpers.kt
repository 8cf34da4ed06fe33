/*
 * Accessors for the screen's state holders; a write through value makes composables that read that
 * state recompose.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.SocialCityEntity

fun readTypeExpanded(typeExpanded: MutableState<Boolean>): Boolean = typeExpanded.value

fun writeTypeExpanded(
    typeExpanded: MutableState<Boolean>,
    value: Boolean,
) {
    typeExpanded.value = value
}

fun readSocialCityList(socialCityList: MutableState<List<SocialCityEntity>>): List<SocialCityEntity> =
    socialCityList.value

fun readCityPosition(cityPosition: MutableState<Int>): Int = cityPosition.value

fun writeCityPosition(
    cityPosition: MutableState<Int>,
    value: Int,
) {
    // Any index is stored unchecked; out-of-range values later show as the placeholder.
    cityPosition.value = value
}

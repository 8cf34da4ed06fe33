/*
 * Draws the content of an exposed dropdown box for picking a social city: a read-only text field
 * showing the current choice, and a menu listing every city. It shares three state holders with
 * its caller (the city list, the expanded flag and the selected index) and accesses them only
 * through the helper functions. Choosing an item closes the menu, stores the item's index and asks
 * the view model for that city's details.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel

@OptIn(ExperimentalMaterialApi::class)
internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x1x2(
    private val socialCityList: MutableState<List<SocialCityEntity>>,
    private val typeExpanded: MutableState<Boolean>,
    private val cityPosition: MutableState<Int>,
    private val viewModel: InsuredDetailViewModel,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The stored index may be out of range, for example an initial -1 or a position from an
        // earlier list. getOrNull then yields null and the placeholder shows, as it also does when
        // the chosen city's name is null.
        val cityName =
            readSocialCityList(socialCityList).getOrNull(
                readCityPosition(cityPosition),
            )?.name ?: "请选择"
        val modifier =
            Modifier
                .fillMaxWidth()
        val clearColor = Color.Transparent
        // The background and all indicator colours are transparent, so only the text and the
        // trailing arrow are visible.
        val colors =
            TextFieldDefaults
                .textFieldColors(
                    disabledTextColor = clearColor,
                    backgroundColor = clearColor,
                    focusedIndicatorColor = clearColor,
                    unfocusedIndicatorColor = clearColor,
                    disabledIndicatorColor = clearColor,
                )
        // The field is read-only, so the typed text itself is not used.
        val onValueChange =
            remember<(String) -> Unit>(socialCityList) {
                { _: String ->
                    readSocialCityList(socialCityList).map { it.name ?: "" }
                }
            }
        TextField(
            value = cityName,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = true,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = readTypeExpanded(typeExpanded),
                )
            },
            colors = colors,
        )
        val expanded = readTypeExpanded(typeExpanded)
        // Remembered per typeExpanded holder so the same dismiss lambda is reused across
        // recompositions. Dismissing only closes the menu and leaves the selection unchanged.
        val onDismissRequest = remember(typeExpanded) { { writeTypeExpanded(typeExpanded, false) } }
        scope.ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
        ) {
            // The index written to cityPosition is the item's place in the list at click time. A
            // null id is sent to the view model as 0L, and the result callback passed with it does
            // nothing.
            readSocialCityList(socialCityList).forEachIndexed { i, socialCity ->
                DropdownMenuItem(
                    onClick = {
                        writeTypeExpanded(typeExpanded, false)
                        writeCityPosition(cityPosition, i)
                        viewModel.getSocialCityDetail(socialCity.id ?: 0L) {}
                    },
                ) {
                    Text(text = socialCity.name ?: "")
                }
            }
        }
    }
}

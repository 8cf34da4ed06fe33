/*
 * Renders a form for creating or editing one delivery address, backed by the state held in
 * AddOrEditAddressViewModel. On each composition it hands the navigation actions to the model and,
 * when an id is given, asks the model to load that address. Each field reads its value from the
 * model's addressEntity state and passes that same state object to its change handler, so the UI
 * and the model share a single source of truth. The region row opens a picker through the hosting
 * activity, and the save button receives the id, the model and the entity state together.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.address.AddOrEditAddressViewModel

@Composable
fun AddOrEditAddressScreen(
    id: Int,
    actions: MainActions,
    model: AddOrEditAddressViewModel = hiltViewModel(),
) {
    // Runs on every recomposition, so the model is re-given the current actions each time rather
    // than once.
    model.setActions(actions)
    // The plain cast means this screen must be hosted by an AppCompatActivity; any other context
    // throws a ClassCastException here.
    val activity = LocalContext.current as AppCompatActivity
    val keyboardController = LocalSoftwareKeyboardController.current
    // Reading through the model's State makes this composable recompose whenever the entity is
    // replaced, since every field below reads from addressEntity.
    var addressEntity by remember { model.addressEntity }
    // Id 0 skips loading. For a nonzero id, this check runs on each recomposition, so getAddress
    // is called again until addressEntity carries a nonzero id.
    if (id != 0 && addressEntity.id.isNullOrZero()) {
        model.getAddress(id)
    }

    Scaffold(topBar = { AppBar("收货地址",onLeftClick = { actions.upPress() }) }) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 25.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(end = 15.dp),
                    text = "收  货  人：",
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                // weight(1F) gives the field all row width left after the label, and the vertical
                // padding sets the row height; the other input rows repeat this layout.
                EditText(
                    modifier = Modifier
                        .weight(1F)
                        .padding(vertical = 20.dp),
                    value = addressEntity.name,
                    placeholder = "输入姓名",
                    onValueChange = AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x1x1x1(model.addressEntity)
                )
            }
            Divider()
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(end = 15.dp),
                    text = "手机号码：",
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                EditText(
                    modifier = Modifier
                        .weight(1F)
                        .padding(vertical = 20.dp),
                    value = addressEntity.mobile,
                    placeholder = "输入手机号",
                    onValueChange = AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x2x1x1(model.addressEntity)
                )
            }
            Divider()
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(end = 15.dp),
                    text = "选择地区：",
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                // The region row is a clickable Text rather than an EditText, so its value only
                // changes through the picker opened by the click handler.
                val text = addressEntity.fullCityName
                val regionName: String
                val textColor: Color
                // An empty fullCityName shows the placeholder in onSurface at disabled alpha. For
                // example, "" gives the greyed prompt, while any non-empty name is shown as-is in
                // text_color.
                if (text.isEmpty()) {
                    regionName = "请选择地区"
                    textColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
                } else {
                    regionName = text
                    textColor = text_color
                }
                // clickable is applied before padding, so the vertical padding is part of the
                // touch target and the whole row height responds to taps.
                Text(
                    modifier = Modifier
                        .weight(1F)
                        .clickable(onClick = AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x3x2(keyboardController, activity, model.addressEntity))
                        .padding(vertical = 20.dp),
                    text = regionName,
                    color = textColor,
                    fontSize = 14.sp
                )
            }
            Divider()
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(end = 15.dp),
                    text = "详细地址：",
                    color = Color(0xFF0A0A0A),
                    fontSize = 14.sp
                )
                EditText(
                    modifier = Modifier
                        .weight(1F)
                        .padding(vertical = 20.dp),
                    value = addressEntity.address,
                    placeholder = "小区楼栋/乡村名称",
                    onValueChange = AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x4x1x1(model.addressEntity)
                )
            }
            Divider()
            // The weighted spacer takes up the leftover column height, which pins the save button
            // to the bottom of the screen.
            Spacer(Modifier.weight(1F))
            // The handler receives the screen id together with the model and the entity state, so
            // saving has both the form values and the id this screen was opened with.
            Button(
                modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                shape = CircleShape,
                onClick = AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x5(id, model, model.addressEntity),
                content = { Text(text = "保存") }
            )
        }
    }
}

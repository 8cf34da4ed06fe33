/*
 * Shows three business-entity choices under an app bar, each row opening its own form through the
 * navigation actions passed in. The rows are built from one list of label-to-action pairs, so the
 * on-screen order follows the list, and a new choice needs only one more pair.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.text_color

/**
 * 供应商选择经营主体：个体户、小微、企业
 */
@Composable
fun SupplierEntitySelectScreen(actions: MainActions) {
    Scaffold(topBar = { AppBar("选择经营主体", onLeftClick = actions.upPress) }) {
        Column(Modifier.fillMaxWidth()) {
            // Each pair splits into a label and a no-argument lambda that goes straight to
            // clickable, so a tap on any part of the padded row runs that action.
            listOf("个体户" to actions.gotoPrivateInfo, "小微" to actions.gotoSmall, "企业" to actions.gotoEnterpriseInfo).forEach { (name, goto) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = goto)
                        .padding(horizontal = 20.dp, vertical = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the label all the width the arrow leaves free, which pushes
                    // the arrow to the row's right edge.
                    Text(name, modifier = Modifier.weight(1f), color = text_color, fontSize = 16.sp)
                    Image(painterResource(R.drawable.ic_arrow_right), "")
                }
                // Drawn after every row, including the last, so the list ends with a divider.
                Divider()
            }
        }
    }
}

/*
 * Renders the fund start date as row content in the theme text color, at 14sp with 15dp end
 * padding.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.utils.Utils
import java.util.Calendar

internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x12x2(
    private val social: MutableState<SocialEntity>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Reading social.value here makes the Text recompose when the state changes. A null
        // fundStart shows the current time, formatted the same way, but that value is never
        // written back. The state stays null until a date is picked.
        Text(
            text = social.value.fundStart
                ?: Utils.dateFormatForYYYYMM(
                    Calendar.getInstance().timeInMillis
                ),
            modifier = Modifier.padding(end = 15.dp),
            color = text_color,
            fontSize = 14.sp
        )
    }
}

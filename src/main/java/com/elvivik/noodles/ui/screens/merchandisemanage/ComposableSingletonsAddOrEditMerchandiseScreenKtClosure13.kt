/*
 * Supplies one shared row-scoped composable for a button's content slot: the ic_spec_add icon
 * tinted with the theme's text_color, a gap, then a fixed text label.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.text_color

/**
 * Unlike the remove variants, the tint here comes from the theme rather than a hard-coded ARGB
 * value.
 */
internal object ComposableSingletonsAddOrEditMerchandiseScreenKtClosure13 {
    /**
     * Icon size and gap come from ButtonDefaults, so this content matches standard Material
     * icon-and-text button spacing.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_spec_add),
            contentDescription = "",
            modifier = Modifier.size(ButtonDefaults.IconSize),
            tint = text_color
        )
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = "添加标签")
    }
}

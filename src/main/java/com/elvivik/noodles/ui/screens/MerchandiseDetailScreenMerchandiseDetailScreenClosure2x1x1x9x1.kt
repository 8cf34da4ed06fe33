/*
 * Builds an Android TextView for Compose and fills it with the current item's HTML description,
 * parsed in legacy mode. Images in the markup are loaded through a CoilImageGetter bound to that
 * same view.
 */
package com.elvivik.noodles.ui.screens

import android.content.Context
import android.widget.TextView

import androidx.compose.runtime.MutableState
import androidx.core.text.HtmlCompat

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.utils.CoilImageGetter

internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x9x1(
    private val shopItemState: MutableState<ShopItemEntity>
) : (Context) -> TextView {
    override fun invoke(ctx: Context): TextView {
        val textView = TextView(ctx)
        val imageGetter = CoilImageGetter(textView)
        // A null description is parsed as empty markup, giving blank text, and the null tag
        // handler leaves unknown tags to default handling.
        textView.text = HtmlCompat.fromHtml(
            shopItemState.value.description ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            imageGetter,
            null
        )
        return textView
    }
}

/*
 * Creates a TextView whose text is the video's HTML content, rendered in legacy mode. Embedded
 * images are loaded through a CoilImageGetter bound to the new view.
 */
package com.elvivik.noodles.ui.screens.bd

import android.content.Context
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.core.text.HtmlCompat
import com.elvivik.noodles.model.BDVideoEntity
import com.elvivik.noodles.utils.CoilImageGetter

internal class BDVideoDetailScreenBDVideoDetailScreenClosure2x1x2x1(
    private val video: MutableState<BDVideoEntity>,
) : (Context) -> TextView {
    override fun invoke(ctx: Context): TextView {
        return TextView(ctx).apply {
            // Null content renders as empty text, and no custom tag handler is given.
            text =
                HtmlCompat.fromHtml(
                    video.value.content ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    CoilImageGetter(this),
                    null,
                )
        }
    }
}

/*
 * Renders the current video's HTML content into an existing TextView, the same way the creating
 * factory does.
 */
package com.elvivik.noodles.ui.screens.bd

import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.core.text.HtmlCompat
import com.elvivik.noodles.model.BDVideoEntity
import com.elvivik.noodles.utils.CoilImageGetter

internal class BDVideoDetailScreenBDVideoDetailScreenClosure2x1x3x1(
    private val video: MutableState<BDVideoEntity>,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Each call binds a new image getter to the view it updates.
        it.text =
            HtmlCompat.fromHtml(
                video.value.content ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                CoilImageGetter(it),
                null,
            )
    }
}

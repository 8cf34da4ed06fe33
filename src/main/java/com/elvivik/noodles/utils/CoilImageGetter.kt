/*
 * Supplies images for HTML text shown in a TextView. getDrawable returns an empty wrapper at once.
 * When Coil delivers the image, the wrapper takes it, is sized to fit the text width and makes the
 * text lay out again.
 */
package com.elvivik.noodles.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.text.Html
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest

/**
 * 富文本 <img> 加载：用 Coil 异步加载图片，加载完成后按 TextView 宽度缩放并刷新文本
 */
class CoilImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = object : DrawableWrapper(null) {}
        val request = ImageRequest.Builder(textView.context)
            .data(source)
            .target { drawable ->
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                // Drawables with no intrinsic size report -1; the floor of 1 keeps the bounds and
                // the division below positive.
                var width = drawable.intrinsicWidth.coerceAtLeast(1)
                var height = drawable.intrinsicHeight.coerceAtLeast(1)
                // Scales only when the view has positive usable width narrower than the image,
                // keeping the ratio: a 600x400 image in 300 px becomes 300x200. A view not yet
                // laid out has width 0, so the image keeps its own size.
                if (maxWidth in 1 until width) {
                    height = height * maxWidth / width
                    width = maxWidth
                }
                holder.drawable = drawable
                holder.setBounds(0, 0, width, height)
                // Reassigning the same text makes the TextView measure again with the wrapper's
                // new bounds.
                textView.text = textView.text
            }
            .build()
        textView.context.imageLoader.enqueue(request)
        return holder
    }
}

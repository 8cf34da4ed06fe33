/*
 * Lets the picture selector load images through Coil. Each override checks the context and then
 * loads a URL into the given ImageView. Album covers and grid cells are decoded at fixed sizes and
 * show a placeholder while loading.
 */
package com.elvivik.noodles.utils

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector 图片加载引擎（Coil）
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Returns without loading when the helper rejects the context, so no request is queued for
        // it.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Coil decodes at the requested bounds rather than at the image's full size.
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            size(180, 180)
            // Rounds the corners by 8 pixels on the 180 by 180 result.
            transformations(RoundedCornersTransformation(8f))
            placeholder(R.drawable.ps_image_placeholder)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            size(200, 200)
            placeholder(R.drawable.ps_image_placeholder)
        }
    }

    // Coil has no request pausing
    override fun pauseRequests(context: Context) {}

    /**
     * Nothing to resume, matching the empty pause above.
     */
    override fun resumeRequests(context: Context) {}
}

/*
 * Draws one full-width, square, centre-cropped image for each URL in the circle's image list. It
 * adds no layout of its own, so the caller's scope arranges the images. Tapping an image opens a
 * PictureSelector preview of the whole list, starting at the tapped image and loaded through
 * CoilEngine.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

internal class BossCircleScreenBossCircleScreenClosure2x1x1x1x1x1x1x1(
    private val circle: CircleEntity?,
    private val activity: AppCompatActivity
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // If the circle or its image list is null, the fallback is an empty list, so nothing is
        // drawn.
        for (index in circle?.imageList?.indices ?: listOf()) {
            val url = circle?.imageList?.get(index)
            AsyncImage(
                model = url,
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        // If the second of three images is tapped, index 1 and a three-item list
                        // are passed, so the preview opens on that image.
                        PictureSelector.create(activity).openPreview().setImageEngine(CoilEngine()).setSelectorUIStyle(
                            PictureSelectorStyle()).startActivityPreview(index, false, ArrayList<LocalMedia>().apply {
                            // The list is rebuilt on every tap from all the URLs, not just the
                            // tapped one. This url shadows the outer one.
                            for (url in circle?.imageList ?: listOf()) {
                                val localMedia = LocalMedia()
                                localMedia.path = url
                                add(localMedia)
                            }
                        })
                    }
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
        }
    }
}

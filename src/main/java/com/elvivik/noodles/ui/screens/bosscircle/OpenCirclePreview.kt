/*
 * Click handler that wraps each image path of a circle in a LocalMedia. It then opens the picture
 * selector's preview over that list, loading images with CoilEngine and starting at the given
 * index.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

class OpenCirclePreview(
  private val circle: CircleEntity,
  private val mContext: AppCompatActivity,
  private val index: Int
) : () -> Unit {

  override fun invoke() {
    val list = ArrayList<LocalMedia>()
    // A null imageList gives an empty list, so the loop adds no media.
    val arrayList: List<String> = circle.imageList ?: emptyList()
    for (s in arrayList) {
      val media: LocalMedia = LocalMedia()
      media.setPath(s)
      list.add(media)
    }
    PictureSelector.create(mContext).openPreview()
      .setImageEngine(CoilEngine())
      .setSelectorUIStyle(
        PictureSelectorStyle()
      ).startActivityPreview(index, false, list)
  }
}

/*
 * Shows each image of a circle as a full-width square tile, cropped to fill it. Tapping a tile
 * opens a preview that starts at that image's position.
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

class MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x1(
  private val circle: CircleEntity?,
  private val mContext: AppCompatActivity
) {
  /**
   * Nothing is emitted when circle or its imageList is null. Each tile's handler gets its own
   * index, so the preview starts on the tapped image.
   */
  @Composable
  operator fun invoke() = circle?.imageList?.forEachIndexed { index, it ->
    AsyncImage(
      model = it,
      contentDescription = "",
      modifier = Modifier
        .clickable(
          onClick = OpenCirclePreview(circle,mContext,index)
        )
        .fillMaxWidth()
        .aspectRatio(1f),
      contentScale = ContentScale.Crop
    )
  }
}

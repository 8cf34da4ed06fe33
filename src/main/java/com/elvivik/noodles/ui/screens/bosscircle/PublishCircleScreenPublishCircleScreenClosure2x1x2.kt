/*
 * Fills a lazy grid with one square tile per selected image, followed by an add tile. Each image
 * tile shows its picture cropped to a square, with a delete icon in the top-end corner. The add
 * tile opens the gallery picker with room for the rest of nine images. The picker result goes to a
 * handler that holds the upload view model and the shared request state. All tiles read imageList
 * from the same MutableState, so assigning a new value to that state recomposes the grid.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.RequestPublishCircleEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * Is used as a LazyGridScope content block and holds the state, activity and view model for the
 * tile click handlers.
 */
internal class PublishCircleScreenPublishCircleScreenClosure2x1x2(
    private val requestPublishCircleEntity: MutableState<RequestPublishCircleEntity>,
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // With a null or empty list, no image items are emitted, so the grid holds only the add
        // tile.
        if (!requestPublishCircleEntity.value.imageList.isNullOrEmpty()) {
            // The fallback only satisfies nullability, since the check above has already ruled out
            // null.
            val list: List<String> = requestPublishCircleEntity.value.imageList ?: ArrayList()
            gridScope.itemsIndexed(list) { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(5.dp)
                ) {
                    // The model is read again by index from the current state. If the list has
                    // shrunk, getOrNull yields null instead of throwing: index 3 on a
                    // three-element list gives null.
                    AsyncImage(
                        model = requestPublishCircleEntity.value.imageList?.getOrNull(index),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clickable(onClick = PublishCircleScreenPublishCircleScreenClosure2x1x2x1x1x1(item, activity)),
                        contentScale = ContentScale.Crop,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_delete_menu),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(onClick = remember(requestPublishCircleEntity, index) {
                                // Keyed on the state and the index, so the tile at index 2 keeps
                                // the same delete handler across recompositions until its index
                                // changes.
                                PublishCircleScreenPublishCircleScreenClosure2x1x2x1x1x2x1(requestPublishCircleEntity, index)
                            }),
                    )
                }

            }

        }
        // The add tile is shown while fewer than nine images are selected
        if ((requestPublishCircleEntity.value.imageList?.size ?: 0) < 9) {
            // Emitted after the image items, so it is always the last cell.
            gridScope.item {
                Image(
                    painter = painterResource(id = R.drawable.ic_add_image),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable {
                            // The current size is read when the tile is clicked, so the limit
                            // reflects the latest selection. With 4 images chosen, the picker
                            // allows 5 more, which keeps the total at nine or fewer.
                            PictureSelector
                                .create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(CoilEngine())
                                .setCompressEngine(ImageCompressEngine())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setMaxSelectNum(9 - (requestPublishCircleEntity.value.imageList?.size ?: 0))
                                .forResult(
                                    PublishCircleScreenPublishCircleScreenClosure2x1x2x2x1x1(
                                        uploadViewModel,
                                        requestPublishCircleEntity
                                    )
                                )
                        }
                        .fillMaxWidth()
                        .aspectRatio(1f),
                )
            }
        }
    }
}

/*
 * Builds the body of the refund request form: a heading, a fixed-height text field bound to the
 * remark state, and a grid of picked images followed by a tile for adding more. The class is
 * itself a composable function object. Its constructor captures the state, the activity and the
 * upload view model. Each click or change handler is a separate function-object class built from
 * those captured values. Typed text goes into remark through the remembered change handler, and
 * the grid draws whatever the shared snapshot list holds when it composes.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.StaggeredVerticalGrid
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.UploadViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Stores references only. Remark and the image list belong to the caller, so any change made
 * through this class or its handlers shows up wherever those same state objects are read.
 */
internal class RequestRefundScreenRequestRefundScreenClosure2x1x4(
    private val remark: MutableState<String>,
    private val imageList: AtomicReference<SnapshotStateList<String>?>,
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "申请说明", color = text_color, fontSize = 15.sp)
            Spacer(Modifier.height(15.dp))
            EditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                value = remark.value,
                placeholder = "必填，请您详细填写申请说明",
                onValueChange = remember(remark) {
                    // Keyed on remark, this keeps one handler instance across recompositions while
                    // the same state object is passed in. EditText therefore does not get a new
                    // callback on every keystroke.
                    RequestRefundScreenRequestRefundScreenClosure2x1x4x1x1x1(remark)
                }
            )
            StaggeredVerticalGrid(
                maxColumnWidth = 8.dp,
                maxColumns = 3
            ) {
                // The reference must hold a non-null list whenever this composes, or the !!
                // throws. Iterating the snapshot list here makes the grid read its contents during
                // composition.
                imageList.get()!!.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .padding(5.dp)
                    ) {
                        // This reads the same entry as item, so the image shown matches the one
                        // given to the tap handler. Crop fills the square box and trims any
                        // overflow.
                        AsyncImage(
                            model = imageList.get()!![index],
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f).clickable(
                                    onClick = RequestRefundScreenRequestRefundScreenClosure2x1x4x1x2x1x1x1(item, activity)
                                ),
                            contentDescription = "",
                            contentScale = ContentScale.Crop
                        )
                        // The delete icon is aligned to the box's top-right corner. Its handler
                        // receives the shared reference and the index rather than the image value.
                        Image(
                            painter = painterResource(R.drawable.ic_delete_menu),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable(
                                    onClick = RequestRefundScreenRequestRefundScreenClosure2x1x4x1x2x1x1x2(imageList, index)
                                ),
                            contentDescription = ""
                        )
                    }

                }
                // The add button is shown until nine images are picked
                if (imageList.get()!!.size < 9) {
                    // The tile sits after the loop, so it always comes last in the grid. For
                    // example, with 8 images it is the ninth cell, and with 9 it is not drawn.
                    Image(
                        modifier = Modifier
                            .clickable(
                                onClick = RequestRefundScreenRequestRefundScreenClosure2x1x4x1x2x2(activity, imageList, uploadViewModel)
                            )
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        painter = painterResource(R.drawable.ic_add_image),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

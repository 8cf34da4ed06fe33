/*
 * A Compose content lambda written as a class: invoking it lays out a vertical form with a header
 * row, a name field, a two-option radio group, an image picker box and a submit button. The form
 * shows the MutableState holders passed to the constructor: the category's name and logo, the
 * selected status and the add flag. Every click and change is passed to a separate handler object
 * that gets only the holders and scopes it needs. Compose calls invoke and redraws it when any of
 * these states change.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.RowRadioGroup
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel
import kotlinx.coroutines.CoroutineScope

// Bottom sheet content for adding or editing a merchandise category.
internal class MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val addOrEditCategory: MutableState<ShopItemCategoryEntity>,
    private val categoryStatus: MutableState<String>,
    private val mContext: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val isAddCategory: MutableState<Boolean>,
    private val viewModel: MerchandiseManageViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 10.dp, 16.dp, 10.dp)
        ) {
            // SpaceBetween with three children puts the first at the start, the last at the end
            // and the text between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This empty Box takes the start slot so that the header text is not pushed
                // against the left edge.
                Box(Modifier)
                Text(text = "\u6dfb\u52a0\u5206\u7c7b", color = text_color, fontSize = 16.sp)
                // A new close handler, built from the coroutine scope and the sheet state, is made
                // on every recomposition. clickable comes before padding, so the 16dp padding is
                // part of the touch area.
                Image(
                    painterResource(R.drawable.ic_multiply),
                    "",
                    Modifier
                        .clickable(
                            onClick = MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x1x1(
                                coroutineScope,
                                bottomSheetScaffoldState
                            )
                        )
                        .padding(16.dp)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "\u5206\u7c7b\u540d\u79f0", color = text_color, fontSize = 16.sp)
                // A null category name is shown as an empty string. The change handler is
                // remembered with the addOrEditCategory holder as its key, so it is rebuilt only
                // when a different holder is passed in.
                EditText(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 50.dp),
                    addOrEditCategory.value.name ?: "",
                    16.sp,
                    "\u8bf7\u586b\u5199\u5206\u7c7b\u540d\u79f0",
                    onValueChange = remember(addOrEditCategory) {
                        MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x2x1x1(addOrEditCategory)
                    }
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "\u662f\u5426\u4e0a\u67b6", color = text_color, fontSize = 16.sp)
                // The option list is built again on each recomposition. The selected option is
                // read straight from categoryStatus, and the remembered handler, keyed on that
                // holder, receives changes.
                RowRadioGroup(
                    Modifier.padding(start = 50.dp),
                    mutableListOf("\u4e0a\u67b6", "\u4e0b\u67b6"),
                    categoryStatus.value,
                    remember(categoryStatus) {
                        MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x3x1x1(categoryStatus)
                    }
                )
            }
            Text(
                text = "\u5206\u7c7b\u56fe\u7247",
                modifier = Modifier.padding(vertical = 16.dp),
                color = text_color,
                fontSize = 16.sp
            )
            // The whole 120dp square is the touch target. Its handler gets the activity, the
            // upload view model and the category holder, so picking an image has what it needs to
            // update the category.
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .clickable(
                        onClick = MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x4(
                            mContext,
                            uploadViewModel,
                            addOrEditCategory
                        )
                    )
            ) {
                // This placeholder is drawn first, so whatever AsyncImage draws lies on top of it
                // in the Box.
                Image(painterResource(R.drawable.ic_select_photo), "", Modifier.size(120.dp))
                // Recomposition follows addOrEditCategory, so a new logo value in the holder
                // reloads this image. It is cropped to fill the square and covers the placeholder
                // under it.
                AsyncImage(
                    model = addOrEditCategory.value.logo,
                    contentDescription = "",
                    modifier = Modifier.size(120.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(Modifier.height(16.dp))
            // The submit handler gets the status, the add flag, the view model, the category
            // holder, the scope and the sheet state. The button content is built from
            // isAddCategory and called with the button's RowScope, so what the button shows
            // depends on that flag.
            Button(
                onClick = MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x6(
                    categoryStatus,
                    coroutineScope,
                    isAddCategory,
                    viewModel,
                    addOrEditCategory,
                    bottomSheetScaffoldState
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 60.dp, end = 60.dp, bottom = 20.dp),
                shape = CircleShape,
                content = { MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x7(isAddCategory)(this) }
            )
        }
    }
}

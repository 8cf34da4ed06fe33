/*
 * Builds the composable content for one supplier refund card from an OrderRefundEntity and a
 * SupplierRefundViewModel. The returned lambda emits a status badge aligned to the top end, then a
 * column of buyer details, refund fields and an image grid, all read from the nullable refund with
 * empty or zero fallbacks. The refund's status picks both the badge and the footer: status 1 adds
 * two action buttons and an editable reason field that share one remembered text state, status 6
 * shows the stored closing remark, and any other value leaves the footer empty. Click and change
 * handlers come from sibling factory functions that receive the refund, that state and the view
 * model.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.StaggeredVerticalGrid
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.ui.theme.option_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel

/**
 * Returns a lambda rather than drawing directly, so the Box and the Column it emits are laid out
 * by whatever parent invokes it; mContext is only passed on to the image grid's content and
 * viewModel only to the footer button handlers.
 */
internal fun SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1(
    refund: OrderRefundEntity?,
    mContext: AppCompatActivity,
    viewModel: SupplierRefundViewModel
): @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {

        // A null refund or a status outside 1, 2, 3, 4 and 6 (for example 5) matches no branch, so
        // no badge is drawn at all.
        when (refund?.status){
            1 -> {
                // Each badge stacks its label over a 60 dp triangle image; both are aligned to the
                // top end, so the label sits in the corner of the image.
                Box(contentAlignment = Alignment.TopEnd) {
                    Image(
                        painterResource(id = R.drawable.ic_delta_yellow),
                        contentDescription = "",
                        modifier = Modifier.size(60.dp)
                    )
                    // Only this badge uses black text, on the yellow image; the green and red
                    // badges below use white text.
                    Text(
                        text = "申请",
                        color = black,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(5.dp)
                    )
                }
            }
            // Statuses 2, 3 and 4 share the same green image and differ only in their label.
            2 -> {
                Box(contentAlignment = Alignment.TopEnd) {
                    Image(
                        painterResource(id = R.drawable.ic_delta_green),
                        contentDescription = "",
                        modifier = Modifier.size(60.dp)
                    )
                    Text(
                        text = "已确认",
                        color = white,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(5.dp)
                    )
                }
            }
            3 -> {
                Box(contentAlignment = Alignment.TopEnd) {
                    Image(
                        painterResource(id = R.drawable.ic_delta_green),
                        contentDescription = "",
                        modifier = Modifier.size(60.dp)
                    )
                    Text(
                        text = "退款中",
                        color = white,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(5.dp)
                    )
                }
            }
            4 -> {
                Box(contentAlignment = Alignment.TopEnd) {
                    Image(
                        painterResource(id = R.drawable.ic_delta_green),
                        contentDescription = "",
                        modifier = Modifier.size(60.dp)
                    )
                    Text(
                        text = "完成",
                        color = white,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(5.dp)
                    )
                }
            }
            // Status 6 is the only one with the red image, and it is also one of the two statuses
            // the footer handles.
            6 -> {
                Box(contentAlignment = Alignment.TopEnd) {
                    Image(
                        painterResource(id = R.drawable.ic_delta_red),
                        contentDescription = "",
                        modifier = Modifier.size(60.dp)
                    )
                    Text(
                        text = "拒绝",
                        color = white,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(5.dp)
                    )
                }
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The buyer avatar is cropped to fill a fixed 44 dp square, so images of any aspect
            // ratio keep the row height the same.
            AsyncImage(
                model = refund?.buyerHead,
                contentDescription = "",
                modifier = Modifier
                    .size(44.dp),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.padding(start = 5.dp)
            ) {
                // Nickname and creation time fall back to empty strings, so a missing refund still
                // renders the row without crashing.
                Text(
                    text = refund?.buyerNickname?:"",
                    color = text_color,
                    fontSize = 14.sp
                )
                Text(
                    text = refund?.createTime?:"",
                    color = border_color,
                    fontSize = 13.sp
                )
            }
        }
        // Each detail row pairs a fixed label with a value from the refund, spaced 5 dp below the
        // previous row.
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "售后类型：",
                color = text_color,
                fontSize = 14.sp
            )
            Text(
                text = refund?.typeStr?:"",
                color = text_color,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "售后商品：",
                color = text_color,
                fontSize = 14.sp
            )
            // The item summary is rebuilt from the list on every recomposition; a null refund or
            // null list leaves it empty.
            var str = ""
            refund?.refuntItemList?.forEach {
                // Each entry is appended directly after the previous one, for example an item
                // "Noodles" with sku "Large" and num 2 adds "Noodles/Large  ×2".
                str += it.itemName + "/" + it.skuName +"  ×" + it.num
            }
            Text(
                text = str,
                color = text_color,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "申请原因：",
                color = text_color,
                fontSize = 14.sp
            )
            Text(
                text = refund?.reasonTypeStr?:"",
                color = text_color,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "退款金额：",
                color = text_color,
                fontSize = 14.sp
            )
            // When the refund or its totalAmount is null the amount falls back to 0.0, so the text
            // reads ￥0.0.
            val amount = refund?.totalAmount ?: 0.0
            Text(
                text = "￥$amount",
                color = text_color,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "申请说明：",
                color = text_color,
                fontSize = 14.sp
            )
            Text(
                text = refund?.remark?:"",
                color = text_color,
                fontSize = 14.sp
            )
        }

        //这个有点麻烦，需要一行3个的效果，
        StaggeredVerticalGrid(
            maxColumns = 3,
            maxColumnWidth = 8.dp,
            content = { SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1x2x7(refund, mContext)() }
        )

        // The footer depends on the same status as the badge, but only statuses 1 and 6 add
        // anything here.
        when(refund?.status){
            1 -> {
                // The reason text is remembered only while this branch stays in composition; if
                // the status changes away from 1 and back, it starts empty again.
                val refuseReason = remember{ mutableStateOf("") }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The outlined white button and the filled button both receive the
                    // refuseReason holder itself rather than its current text, so their handlers
                    // can read whatever was typed at click time.
                    Button(
                        onClick = SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1x2x8x1(
                            refund,
                            refuseReason,
                            viewModel
                        ),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, option_color),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        content = ComposableSingletonsSupplierRefundScreenKt.rejectButtonText
                    )
                    // Fixed 20 dp gap, added on top of each button's own 20 dp horizontal padding.
                    Spacer(modifier = Modifier.width(20.dp))
                    // This button keeps the default button colours, so it stands out from the
                    // outlined white one beside it.
                    Button(
                        onClick = SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1x2x8x2(
                            refund,
                            refuseReason,
                            viewModel
                        ),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        shape = CircleShape,
                        content = ComposableSingletonsSupplierRefundScreenKt.agreeAndRefundButtonText
                    )
                }
                // The label and input sit below the buttons but feed the same refuseReason state
                // the buttons were given.
                Text(
                    text = "拒绝理由",
                    modifier = Modifier.padding(vertical = 10.dp)
                )
                // The field's value is read from refuseReason on each recomposition, so it shows
                // whatever text that state currently holds.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    value = refuseReason.value,
                    fontSize = 14.sp,
                    placeholder = "请填写拒绝/同意理由",
                    onValueChange = SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1x2x9x1(refuseReason)
                )
            }
            // Status 6 shows the stored closeRemark read-only instead of an input field, with no
            // action buttons.
            6 -> {
                Text(
                    text = "拒绝理由",
                    modifier = Modifier.padding(vertical = 10.dp)
                )
                // A null closeRemark renders as an empty line, keeping the label and spacing in
                // place.
                Text(
                    text = refund?.closeRemark ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/*
 * Shared building blocks for the certification data-entry screens. FormScreen lays out an app bar,
 * a scrolling column of caller content and a save button placed after that content. UploadBox
 * stacks an upload prompt beneath the image at url. FormField and ValidDateRow each pair a title
 * with inputs and end with a divider. None of them hold state: values come in as parameters and
 * changes go out through callbacks, so callers own all form state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.border_color

/** 资料录入页共用：标题栏、可滚动的表单和底部的保存按钮 */
@Composable
internal fun FormScreen(
    title: String,
    onBack: () -> Unit,
    onSave: () -> Unit,
    saveLabel: @Composable RowScope.() -> Unit = { Text("确认保存") },
    content: @Composable ColumnScope.() -> Unit
) {
    Scaffold(topBar = { AppBar(title, onLeftClick = onBack) }) {
        // Scrolling is applied before padding, so the padding scrolls along with the content. The
        // scroll state is remembered for each FormScreen call.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 25.dp, top = 18.dp, end = 25.dp)
        ) {
            // Caller content runs in this ColumnScope, so its items stack vertically above the
            // button.
            content()
            // The button is inside the scrolling column, so on a long form it shows only after
            // scrolling to the end.
            Button(
                onClick = onSave,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                shape = CircleShape,
                content = saveLabel
            )
        }
    }
}

/** 资料录入页共用：点击上传的照片框 */
@Composable
internal fun UploadBox(label: String, url: String?, onClick: () -> Unit) {
    // Clip comes before background and clickable, so both the grey fill and the click ripple
    // follow the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(153.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFFECECEC))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon and label are both centred in the Box. The label's 60dp top padding pushes it
        // below the icon.
        Image(painterResource(R.drawable.ic_upload), "")
        Text(label, modifier = Modifier.padding(top = 60.dp), color = Color(0xFF707070), fontSize = 14.sp)
        // The image is drawn last with the same height and clip, so a loaded picture covers the
        // prompt completely. Crop fills the box and may cut the picture's edges.
        AsyncImage(
            model = url,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(153.dp)
                .clip(RoundedCornerShape(24.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

/** 资料录入页共用：标题 + 输入框 */
@Composable
internal fun FormField(title: String, value: String?, placeholder: String, onValueChange: (String) -> Unit) {
    // The title sits directly above the input, with 15dp separating it from the previous field.
    Text(title, modifier = Modifier.padding(top = 15.dp, bottom = 5.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
    // A null value is shown as empty text. Edits are reported only through onValueChange.
    EditText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        value = value ?: "",
        placeholder = placeholder,
        onValueChange = onValueChange
    )
    Divider()
}

/** 资料录入页共用：证件有效期（开始日期 至 结束日期，长期 = 9999-12-31） */
@Composable
internal fun ValidDateRow(
    begin: String?,
    end: String?,
    onBeginClick: () -> Unit,
    onEndClick: () -> Unit,
    onLongValidChange: (Boolean) -> Unit
) {
    // Uses the same title style as FormField, so it lines up with the other fields.
    Text("证件有效期", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Null or empty dates show placeholder words instead. The two date texts are the only
            // tap targets for picking dates.
            Text(
                if (begin.isNullOrEmpty()) "开始日期" else begin,
                modifier = Modifier
                    .clickable(onClick = onBeginClick)
                    .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
                color = border_color, fontSize = 14.sp
            )
            Text("至", color = border_color, fontSize = 14.sp)
            // Uses the same null or empty rule as the begin date. Its padding is on all sides,
            // while the begin text has no start padding.
            Text(
                if (end.isNullOrEmpty()) "结束日期" else end,
                modifier = Modifier
                    .clickable(onClick = onEndClick)
                    .padding(10.dp),
                color = border_color, fontSize = 14.sp
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box's checked state is derived from end alone: it shows checked only while end
            // equals that value. A toggle therefore reaches the caller through onLongValidChange
            // and shows once the caller updates end.
            CheckBox(end == "9999-12-31", onCheckedChange = onLongValidChange)
            Text("长期", color = border_color, fontSize = 14.sp)
        }
    }
    Divider()
}

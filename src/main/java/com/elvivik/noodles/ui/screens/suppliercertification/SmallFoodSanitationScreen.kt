/*
 * Shows the food-hygiene-licence step of the small apply flow: one rounded upload box and a submit
 * button over the view model's myShopSmallInfo holder. The box stacks an upload icon, a prompt and
 * an AsyncImage of foodSafetyLicense, so a loaded licence photo covers the prompt. The box's click
 * handler gets the activity, the upload view model and the holder. The submit handler gets the
 * view model and the holder.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.Black
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

@Composable
fun SmallFoodSanitationScreen(
    actions: MainActions,
    viewModel: SupplierSmallApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // Runs on each composition, before the holder is read.
    viewModel.init(actions = actions)
    // Requires an AppCompatActivity host; any other context throws ClassCastException at this
    // cast.
    val context = LocalContext.current as AppCompatActivity
    // Keeps the holder fetched on the first composition; the image below reads its current value.
    val myShopSmallInfo = remember { viewModel.myShopSmallInfo }

    Scaffold(topBar = {
        AppBar(
            title = "食品卫生许可证",
            onLeftClick = SmallFoodSanitationScreenSmallFoodSanitationScreenClosure1x1(actions)
        )
    }, content = { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 25.dp, end = 25.dp, top = 18.dp)
        ) {
            Text(text = "食品卫生许可证", color = Color(0xFF0A0A0A), fontSize = 16.sp)
            Spacer(modifier = Modifier.height(14.dp))
            // Clip comes before background and clickable, so the grey fill and the ripple stay
            // inside the 24dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(166.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color(0xFFECECEC))
                    .clickable(
                        onClick = SmallFoodSanitationScreenSmallFoodSanitationScreenClosure2x1x1(
                            context,
                            uploadViewModel,
                            myShopSmallInfo
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(id = R.drawable.ic_upload), "")
                // Both children are centered in the Box, and the 60dp top padding pushes the
                // prompt below the icon.
                Text(
                    modifier = Modifier.padding(top = 60.dp),
                    text = "点击上传食品卫生许可证",
                    color = Color(0xFF707070),
                    fontSize = 14.sp
                )
                // Drawn last and clipped with the same 24dp shape, so a loaded photo covers both
                // the icon and the prompt and keeps the box's corners. The model is the raw
                // foodSafetyLicense value.
                AsyncImage(model = myShopSmallInfo.value.foodSafetyLicense,
                    "",
                    Modifier
                        .fillMaxWidth()
                        .height(166.dp)
                        .clip(RoundedCornerShape(24.dp)),
                    contentScale = ContentScale.Crop)
            }
            // Submit passes the view model and the holder to its handler.
            Button(
                onClick = SmallFoodSanitationScreenSmallFoodSanitationScreenClosure2x1x3(viewModel, myShopSmallInfo),
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                shape = CircleShape,
            ) {

                Text(text = "提交", color = Color.White, fontSize = 14.sp)
            }
        }
    })
}

/**
 * Holds a shared black 18sp 确认保存 label lambda for a RowScope.
 */
internal object ComposableSingletonsSmallFoodSanitationScreenKt {

    // Label of the save button.
    internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = Black,
            fontSize = 18.sp,
        )
    }
}

/*
 * Renders an editing form for a door-head record, with an old photo and a new photo side by side
 * and a submit button at the bottom. Each recomposition passes the route id to the view model and
 * starts it, then reads the entity through a remembered state delegate so the screen updates
 * whenever the entity changes. Tapping a photo box and tapping submit are handled by externally
 * built click handlers. These receive the view models, the state holder and, for submit, the id
 * and navigation actions.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BDAddOrEditDoorHeadScreen(
    id: Long,
    actions: MainActions,
    viewModel: BDAddOrEditDoorHeadViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // The cast throws if the screen is hosted by anything other than an AppCompatActivity. The
    // activity is passed on to the photo click handlers.
    val activity = LocalContext.current as AppCompatActivity
    val focusManager = LocalSoftwareKeyboardController.current
    // remember keeps the view model's own state object across recompositions. Because the local
    // variable delegates to that state object, reads here are tracked, and any change to the
    // entity recomposes the photos and the button.
    var doorHeadEntity by remember { viewModel.doorHeadEntity }
    // Both calls sit directly in the composable body, so they run again on every recomposition
    // with the same id. setId and start must therefore tolerate repeated calls.
    viewModel.setId(id)
    viewModel.start()
    Scaffold(
        topBar = {
            AppBar("新增门口") { actions.popBackStack() }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column all the height left over, which keeps the
                // submit button pinned below it instead of scrolling away.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 25.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(10.dp))
                    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                        Text(
                            "旧门头照片",
                            fontSize = 14.sp,
                            color = Color(0xFF0A0A0A),
                            modifier = Modifier.width(90.dp)
                        )
                        // The old-photo row has no hint, so this empty text only fills the width
                        // beside the label.
                        Text("", fontSize = 14.sp, color = border_color, modifier = Modifier.fillMaxWidth())
                    }
                    Spacer(Modifier.height(10.dp))
                    // The 90 dp spacer matches the label width above, so the photo box lines up
                    // under the hint column rather than under the label.
                    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                        Spacer(Modifier.width(90.dp))
                        // clip comes before background and clickable, so both the grey fill and
                        // the press ripple follow the 24 dp rounded corners. The handler receives
                        // the state holder rather than the current value, so it works on the live
                        // entity.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(145.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .background(Color(0xFFECECEC))
                                .clickable(onClick = BDAddOrEditDoorHeadScreenBDAddOrEditDoorHeadScreenClosure2x1x1x2x1(activity, uploadViewModel, viewModel.doorHeadEntity)),
                            contentAlignment = Alignment.Center
                        ){
                            // The icon is drawn first and the AsyncImage is stacked over it in the
                            // same Box. Until oldPhoto loads, the icon shows through. Once it
                            // loads, the cropped picture covers the whole 145 dp box.
                            Image(painterResource(R.drawable.ic_shop_face), "旧门头照片")
                            AsyncImage(model = doorHeadEntity.oldPhoto, contentDescription = "", modifier = Modifier
                                .fillMaxWidth()
                                .height(145.dp), contentScale = ContentScale.Crop)
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    Divider()
                    Spacer(Modifier.height(10.dp))
                    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                        Text(
                            "新门头照片",
                            fontSize = 14.sp,
                            color = Color(0xFF0A0A0A),
                            modifier = Modifier.width(90.dp)
                        )
                        Text(
                            "牌匾需确保真实完整",
                            fontSize = 14.sp,
                            color = border_color,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                        Spacer(Modifier.width(90.dp))
                        // This box mirrors the old-photo box, but its handler reads and writes the
                        // new photo field instead of oldPhoto.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(145.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .background(Color(0xFFECECEC))
                                .clickable(onClick = BDAddOrEditDoorHeadScreenBDAddOrEditDoorHeadScreenClosure2x1x1x4x1(activity, uploadViewModel, viewModel.doorHeadEntity)),
                            contentAlignment = Alignment.Center
                        ){
                            Image(painterResource(R.drawable.ic_shop_face), "新门头照片")
                            // This image shows photo, not oldPhoto, so the two boxes can hold
                            // different pictures of the same entity.
                            AsyncImage(model = doorHeadEntity.photo, contentDescription = "", modifier = Modifier
                                .fillMaxWidth()
                                .height(145.dp), contentScale = ContentScale.Crop)
                        }
                    }
                    Divider()
                    Spacer(Modifier.height(10.dp))
                }
                // The submit button is hidden only when status equals 2. Every other status,
                // including an entity not yet loaded, shows it, and the scrolling column then
                // takes the full height.
                if (doorHeadEntity.status != 2){
                    // The click handler gets the route id, the view model, the state holder and
                    // the navigation actions. Submitting and any navigation afterward happen
                    // there, not in this composable.
                    Button(
                        onClick = BDAddOrEditDoorHeadScreenBDAddOrEditDoorHeadScreenClosure2x1x2(id, viewModel, viewModel.doorHeadEntity, actions),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                        ,
                        shape = CircleShape
                    ) {
                        Text("提交")
                    }
                }
            }
        }
    )
}

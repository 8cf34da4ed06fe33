/*
 * Shows the BD user's avatar and an exit button. Tapping the avatar opens a single-image gallery
 * picker using the project's image and compression engines. The pick result goes to a function
 * object holding the upload view model, the main view model and its userInfoEntity state. The exit
 * button only raises a local flag, and the confirmation dialog routes confirm to an object built
 * with the view model. Dismiss and cancel both use objects holding that flag, and the actions are
 * pushed into the view model on every composition.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.MainViewModel
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * BD 我的：头像（点击更换）、退出账号
 */
@Composable
fun BDMineFragment(
    actions: MainActions,
    viewModel: MainViewModel,
    uploadViewModel: UploadViewModel = hiltViewModel(),
) {
    // The cast throws ClassCastException if the screen is not hosted in an AppCompatActivity,
    // which the picker needs.
    val activity = LocalContext.current as AppCompatActivity
    viewModel.setActions(actions)
    // This is a delegated read, so a new header value recomposes the avatar. The state object
    // itself is passed separately to the picker's result handler.
    val userInfoEntity by remember { viewModel.userInfoEntity }
    // remember is used rather than rememberSaveable, so an open dialog is lost if the screen
    // leaves composition or the activity is recreated.
    val showExitDialog = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(50.dp))
        // A null header and a failed load both fall back to the default avatar, through
        // placeholder and error.
        AsyncImage(
            model = userInfoEntity.header,
            contentDescription = stringResource(R.string.iv_avatar_desc),
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .clickable {
                    // The picker is built fresh on each tap, and SINGLE mode together with a
                    // maximum of 1 limits the pick to one image.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(CoilEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setMaxSelectNum(1)
                        .forResult(BDMineFragmentBDMineFragmentClosure1x1x1x1(uploadViewModel, viewModel, viewModel.userInfoEntity))
                },
            placeholder = painterResource(R.drawable.ic_header_default),
            error = painterResource(R.drawable.ic_header_default),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(50.dp))
        Button(
            onClick = { showExitDialog.value = true },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            shape = CircleShape
        ) {
            // The button label comes from a shared composable object called with the button's
            // RowScope.
            ComposableSingletonsBDMineFragmentKtClosure(this)
        }
    }

    // The dialog is declared outside the column, but AlertDialog opens in its own window, so where
    // it sits in the tree does not affect placement.
    if (showExitDialog.value) {
        // onDismissRequest and the cancel button each build their own object of the same class,
        // both holding this same flag.
        AlertDialog(
            onDismissRequest = BDMineFragmentBDMineFragmentClosure4x1x1(showExitDialog),
            text = { Text(text = "确认退出吗？") },
            confirmButton = {
                TextButton(onClick = BDMineFragmentBDMineFragmentClosure3x1(viewModel)) { Text(text = "确认") }
            },
            dismissButton = {
                TextButton(onClick = BDMineFragmentBDMineFragmentClosure4x1x1(showExitDialog)) {
                    Text(text = "取消", color = text_color)
                }
            }
        )
    }
}

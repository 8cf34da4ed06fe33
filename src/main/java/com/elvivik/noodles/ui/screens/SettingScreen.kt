/*
 * Builds the account settings page: a scrolling column with the user's avatar, nickname and phone
 * number, rows that open the password, address and account-deletion flows, a logout button and two
 * agreement links. User data and the loading flag are Compose state objects owned by
 * MainViewModel, so the page redraws whenever the view model writes them. MainActions drives all
 * navigation and is also handed to the view model before user info is requested. Two local flags
 * decide which confirmation dialog is shown, and each dialog's confirm button passes the actual
 * logout or account deletion to the view model.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.elvivik.noodles.ui.components.AnnotatedAction
import com.elvivik.noodles.ui.components.AnnotatedText
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.MainViewModel
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Both view models default to instances that Hilt resolves from the nearest ViewModelStoreOwner,
 * so callers normally pass only actions.
 */
@Composable
fun SettingScreen(
    actions: MainActions,
    viewModel: MainViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel(),
) {

    val context = LocalContext.current
    // The screen must be hosted in an AppCompatActivity, because this cast throws otherwise; the
    // avatar click handler receives this activity.
    val activity = context as AppCompatActivity
    // remember keeps the view model's own state object, and reading loading.value later subscribes
    // this composition to it, so the overlay appears and disappears as the view model flips the
    // flag.
    val loading = remember { viewModel.loading }
    // This runs on every recomposition, so the view model always holds the MainActions from the
    // latest composition before getUserInfo runs below.
    viewModel.setActions(actions)
    // Delegating through the remembered state means writes to viewModel.userInfoEntity, from the
    // fetch or from the avatar handler, recompose the fields below.
    var userInfoEntity by remember { viewModel.userInfoEntity }
    // Called straight from the composable body, so the request is issued on the first composition
    // and again on each recomposition of SettingScreen.
    viewModel.getUserInfo()

    // 退出弹框显示
    val exitDialog = remember { mutableStateOf(false) }

    // 注销弹框显示
    val logOffDialog = remember { mutableStateOf(false) }

    // The back arrow pops the screen through MainActions; paddingValues from Scaffold is not
    // applied to the content below.
    Scaffold(topBar = {
        AppBar(
            title = "设置",
            onLeftClick = { actions.upPress() }
        )
    }, content = { paddingValues ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // verticalScroll lets the agreement links at the bottom stay reachable on short
            // screens, where the fixed spacers push the content past the viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(32.dp))
                // The default header drawable covers both the loading period and a failed or empty
                // URL. The click handler receives the state holder viewModel.userInfoEntity rather
                // than its current value, so anything it writes there lands in the same state this
                // screen reads.
                AsyncImage(
                    model = userInfoEntity.header,
                    contentDescription = "",
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape)
                        .clickable(onClick = SettingScreenSettingScreenClosure2x1x1x1(activity, uploadViewModel, viewModel, viewModel.userInfoEntity)),
                    placeholder = painterResource(R.drawable.ic_header_default),
                    error = painterResource(R.drawable.ic_header_default),
                    contentScale = ContentScale.Crop
                )

                // A null nickname shows as an empty label, but the tap target still exists because
                // of the padding.
                Text(
                    text = userInfoEntity.nickname ?: "",
                    modifier = Modifier
                        .clickable {
                            // toString on a null nickname yields the literal text "null", which is
                            // what the nickname editor would receive in that case.
                            actions.gotoUpdateNickName(userInfoEntity.nickname.toString())
                        }
                        .padding(10.dp),
                    color = text_color,
                    fontSize = 16.sp
                )
                // String concatenation puts the phone label and the raw mobile value together,
                // with no formatting applied.
                Text(
                    text = "电话：" + userInfoEntity.mobile,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp, vertical = 15.dp),
                    color = text_color,
                    fontSize = 15.sp
                )
                // The 25dp horizontal padding matches the rows, so each divider lines up with the
                // row text rather than the screen edge.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )
                // clickable is applied before padding, so the whole row width, including the
                // padded margins, responds to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            actions.gotoModifyPassword()
                        }
                        .padding(horizontal = 25.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "修改密码",
                        modifier = Modifier.padding(vertical = 15.dp),
                        color = text_color,
                        fontSize = 15.sp
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "",
                        tint = Color(147, 147, 147)
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )
                // Same row layout as the password row; only the destination differs.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            actions.gotoMyAddress()
                        }
                        .padding(horizontal = 25.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "我的收货地址",
                        modifier = Modifier.padding(vertical = 15.dp),
                        color = text_color,
                        fontSize = 15.sp
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "",
                        tint = Color(147, 147, 147)
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )
                // Unlike the other rows, this one navigates nowhere; it only raises the flag that
                // composes the account-deletion dialog further down.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The flag lives in a plain remember, so a configuration change
                            // recreates it as false and hides the dialog.
                            logOffDialog.value = true
                        }
                        .padding(horizontal = 25.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "注销账号",
                        modifier = Modifier.padding(vertical = 15.dp),
                        color = text_color,
                        fontSize = 15.sp
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "",
                        tint = Color(147, 147, 147)
                    )
                }

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )
                Spacer(modifier = Modifier.height(50.dp))


                // Logout is two-step: this button only opens the confirmation dialog, and
                // viewModel.exit runs from that dialog's confirm button.
                Button(
                    onClick = {
                        exitDialog.value = true
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    shape = CircleShape,
                ) {
                    Text(
                        text = "退出登录",
                        color = Color.White,
                        fontSize = 16.sp
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 40.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each AnnotatedAction pairs a pattern with a click handler. Both patterns are
                    // plain phrases taken from the displayed text, so each half of the sentence
                    // gets its own handler, built from MainActions.
                    AnnotatedText(
                        text = "《用户授权协议》和《用户隐私声明》",
                        annotatedActions = listOf(
                            AnnotatedAction(
                                regex = "用户授权协议",
                                action = SettingScreenSettingScreenClosure2x1x1x10x1(actions)
                            ),
                            AnnotatedAction(
                                regex = "用户隐私声明",
                                action = SettingScreenSettingScreenClosure2x1x1x10x2(actions)
                            )
                        )
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        if (exitDialog.value){
            // Composed inside the Scaffold content, so it appears only while exitDialog is true.
            // Only a dismiss request or the cancel button clears that flag. Confirming calls
            // viewModel.exit and leaves the flag set, so the view model's own handling decides
            // what follows.
            AlertDialog(
                onDismissRequest = {
                    exitDialog.value = false
                },
                text = {
                    Text(text = "确认退出吗？")
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewModel.exit()
                        }
                    ){
                        Text(text = "确认")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            exitDialog.value = false
                        }
                    ){
                        Text(text = "取消", color = text_color)
                    }
                }
            )
        }
        if (logOffDialog.value){
            // Mirrors the logout dialog: the confirm button calls viewModel.logOff, while a
            // dismiss request or cancel clears logOffDialog. The loading overlay after this block
            // is composed last in the content lambda, so it draws above the settings column
            // whenever loading.value is true.
            AlertDialog(
                onDismissRequest = {
                    logOffDialog.value = false
                },
                text = {
                    Text(text = "确认注销账号？")
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewModel.logOff()
                        }
                    ){
                        Text(text = "确认")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            logOffDialog.value = false
                        }
                    ){
                        Text(text = "取消", color = text_color)
                    }
                }
            )
        }

        if (loading.value) { LoadingView() }
    })
}

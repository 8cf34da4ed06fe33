/*
 * Shows a centered agreement prompt as soon as the screen composes, with two links that open the
 * agreement pages in a web view. Agreeing saves a consent flag, reports the grant to the Mob and
 * map SDKs, and returns to the main screen. Declining finishes the hosting activity. Both outcomes
 * hide the shared modal state first.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.amap.api.maps.MapsInitializer
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AnnotatedAction
import com.elvivik.noodles.ui.components.PrivacyPolicy
import com.elvivik.noodles.ui.components.rememberModalState
import com.elvivik.noodles.utils.DataStoreUtils
import com.mob.MobSDK

@Composable
fun PrivacyPolicyScreen(actions: MainActions) {
    val state = rememberModalState()
    // show() runs during composition, so it runs again each time this function recomposes.
    state.show()

    // The cast requires an AppCompatActivity host; any other context throws ClassCastException.
    val activity = LocalContext.current as AppCompatActivity

    Scaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Confirm stores the "privacy_policy" flag before navigating away. Dismiss never
            // writes the flag, so declining leaves consent unrecorded.
            PrivacyPolicy(
                state = state,
                title = "用户协议及隐私政策概要",
                content = """
                    欢迎使用${stringResource(id = R.string.app_name)}！我们将通过《用户授权协议》和《用户隐私声明》帮助您了解我们所提供的服务以及我们收集和处理您个人信息的情况，并告知您所享有的相关权利。
                    请您无比在使用本软件前仔细阅读上述法律文件，若您同意，请点击"同意"后开始使用我们的服务。
                """.trimIndent(),
                actions = listOf(
                    AnnotatedAction("用户授权协议") {
                        // Opens the user authorization agreement page through the web view route.
                        actions.gotoWebView("https://static.example/test/2021/05/27/13/user.html")
                    },
                    AnnotatedAction("用户隐私声明") {
                        // Opens the user privacy statement page the same way.
                        actions.gotoWebView("https://static.example/test/2021/05/27/13/privacy.html")
                    }
                ),
                confirm = {
                    state.hide()
                    // Remember consent and let the third-party SDKs know it was granted
                    DataStoreUtils.putSyncData("privacy_policy", true)
                    MobSDK.submitPolicyGrantResult(true)
                    MapsInitializer.updatePrivacyShow(activity, true, true)
                    MapsInitializer.updatePrivacyAgree(activity, true)
                    actions.popUpToMain()
                },
                dismiss = {
                    state.hide()
                    activity.finish()
                }
            )
        }
    }
}

/*
 * Builds the change-password screen, whose field text and loading flag live in a
 * ModifyPasswordViewModel obtained through Hilt. The composable first hands the navigation actions
 * to the model, then reads the model's value holders once and keeps them across recompositions.
 * Each text field writes its input straight back into the model's holder, so the model, not the
 * screen, owns the typed text. The confirm button passes all three current strings to the model's
 * editPwd, and the loading holder decides whether a loading overlay covers the form.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.ModifyPasswordViewModel

@Composable
fun ModifyPasswordScreen(
    actions: MainActions,
    model: ModifyPasswordViewModel = hiltViewModel()
) {
    // This runs in the composable body, so the model receives the actions each time the screen
    // recomposes, before any of its state is read.
    model.init(actions)

    // remember with no keys keeps the first holder object it gets; if the model later replaced a
    // holder with a new object, this screen would go on reading and writing the old one.
    val loading = remember { model.loading }
    val oldPassword = remember { model.oldPassword }
    val password = remember { model.password }
    val confirmPassword = remember { model.confirmPassword }


    Scaffold(topBar = {
        AppBar(
            title = "修改密码",
            onLeftClick = { actions.upPress() }
        )
    }) {
        // The Box lets the loading view stack over the scrolling form instead of being laid out
        // below it.
        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                Spacer(modifier = Modifier.height(15.dp))

                // Old-password field; its text is read from and written to the model's holder, so
                // the typed value survives as long as the model does.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp, vertical = 15.dp),
                    value = oldPassword.value,
                    fontSize = 18.sp,
                    placeholder = "输入旧密码",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                    ),
                    onValueChange = { oldPassword.value = it }
                )

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )

                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp, vertical = 15.dp),
                    value = password.value,
                    fontSize = 18.sp,
                    placeholder = "输入新密码",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                    ),
                    onValueChange = { password.value = it }
                )

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )

                // Even this last field requests the Next IME action, so the keyboard shows no done
                // action here; the change is only sent from the button.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp, vertical = 15.dp),
                    value = confirmPassword.value,
                    fontSize = 18.sp,
                    placeholder = "请确认新密码",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                    ),
                    onValueChange = { confirmPassword.value = it }
                )

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )

                Spacer(modifier = Modifier.height(45.dp))

                // The screen does no checking of its own: whatever the three holders contain,
                // empty strings included, is handed to editPwd.
                Button(
                    onClick = {
                        model.editPwd(oldPassword.value, password.value, confirmPassword.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp)
                        .clip(CircleShape),
                    content = { Text(text = "确定") })

                Spacer(modifier = Modifier.height(20.dp))
            }

            // The loading view is the Box's last child, so it is drawn on top of the form for as
            // long as loading.value is true.
            if (loading.value) {
                LoadingView()
            }
        }
    }
}

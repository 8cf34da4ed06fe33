/*
 * Shows a nickname edit form. The text starts from the passed nickname and is held in local state
 * while the user types. The confirm button sends the typed text to the view model. The view
 * model's loading flag drives the form's loading display, and the view model is handed the
 * navigation actions on every composition before its state is read.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.UpdateNickNameViewModel

/**
 * 修改昵称
 */
@Composable
fun UpdateNickNameScreen(
    nickname: String,
    actions: MainActions,
    viewModel: UpdateNickNameViewModel = hiltViewModel()
) {
    viewModel.init(actions)
    val loading = remember { viewModel.loading }
    // remember has no key here, so a later change to the nickname argument does not reset what the
    // user has already typed.
    val nick = remember { mutableStateOf(nickname) }

    // The form reads loading.value, so the screen recomposes whenever the view model changes its
    // loading state.
    AccountForm(title = "修改昵称", onBack = { actions.upPress() }, loading = loading.value) {
        AccountInput(nick.value, "请输入昵称", { nick.value = it })
        Spacer(modifier = Modifier.height(45.dp))
        Button(
            onClick = { viewModel.updateNickName(nick.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .clip(CircleShape),
            content = { Text(text = "确定") }
        )
    }
}

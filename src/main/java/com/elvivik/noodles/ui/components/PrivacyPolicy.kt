/*
 * Modal dialog with a title, a body with clickable annotated parts, and agree/disagree buttons,
 * shown only while its ModalState is visible. ModalState keeps visibility as Compose state, so
 * calling show or hide recomposes the dialog in or out.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

/**
 * Starts hidden. visible changes only through show and hide, because its setter is private.
 */
class ModalState {
    var visible by mutableStateOf(false)
        private set

    fun show() {
        visible = true
    }

    fun hide() {
        visible = false
    }
}

/**
 * Plain remember, so the state resets to hidden when the activity is recreated.
 */
@Composable
fun rememberModalState(): ModalState = remember { ModalState() }

/**
 * 隐私政策弹框：同意 / 不同意，内容里的协议名可点击
 */
@Composable
fun PrivacyPolicy(
    state: ModalState,
    title: String,
    content: String,
    actions: List<AnnotatedAction>,
    confirm: () -> Unit,
    dismiss: () -> Unit
) {
    // Returning early composes no dialog. The values remembered below exist only while it is
    // visible and are created again on each show.
    if (!state.visible) return
    val scope = rememberCoroutineScope()
    // rememberUpdatedState holds the newest confirm and dismiss lambdas, so the button handlers
    // built from these states reach the latest callbacks.
    val okClickState = rememberUpdatedState<(() -> Unit)?>(confirm)
    val cancelClickState = rememberUpdatedState<(() -> Unit)?>(dismiss)
    val okTextStyle = MaterialTheme.typography.button
    // Back press and outside taps are disabled in DialogProperties, so the user has to press one
    // of the two buttons. onDismissRequest launches PrivacyPolicyPrivacyPolicyClosure1x1(state) in
    // the composition's coroutine scope.
    AlertDialog(
        onDismissRequest = { scope.launch(block = PrivacyPolicyPrivacyPolicyClosure1x1(state)) },
        title = { Text(text = title) },
        text = { AnnotatedText(text = content, annotatedActions = actions) },
        confirmButton = {
            TextButton(onClick = PrivacyPolicyPrivacyPolicyClosure2x1x1x1(okClickState)) {
                // The agree label is built with the theme's button text style, which is read
                // before the dialog.
                PrivacyPolicyPrivacyPolicyClosure2x1x2("同意", okTextStyle, 0)(this)
            }
        },
        dismissButton = {
            TextButton(onClick = PrivacyPolicyPrivacyPolicyClosure2x1x4x1(cancelClickState)) {
                Text(text = "不同意")
            }
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

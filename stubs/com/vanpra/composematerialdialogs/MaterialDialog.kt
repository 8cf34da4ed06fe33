// Stand-in for com.vanpra.composematerialdialogs (compose-material-dialogs core 0.6+), which no registry serves
// (only 0.5.1, with another API). Only the members the app calls: a Compose Dialog with content and buttons;
// input/list results are handed to the caller when the positive button is pressed, as in the library
// (a single choice at once when waitForPositiveButton is false).
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

class MaterialDialogState {
    var showing by mutableStateOf(false)

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }
}

@Composable
fun rememberMaterialDialogState(): MaterialDialogState = remember { MaterialDialogState() }

class MaterialDialogScope(val dialogState: MaterialDialogState) {
    internal val callbacks = mutableMapOf<Any, () -> Unit>()
}

class MaterialDialogButtons(private val scope: MaterialDialogScope) {
    @Composable
    fun positiveButton(text: String, onClick: () -> Unit = {}) = TextButton(onClick = {
        scope.dialogState.hide()
        scope.callbacks.values.toList().forEach { it() } // the input/list items hand over their results
        onClick()
    }) { Text(text) }

    @Composable
    fun negativeButton(text: String) = TextButton(onClick = { scope.dialogState.hide() }) { Text(text) }
}

@Composable
fun MaterialDialog(
    dialogState: MaterialDialogState,
    buttons: @Composable MaterialDialogButtons.() -> Unit,
    content: @Composable MaterialDialogScope.() -> Unit,
) {
    if (!dialogState.showing) return
    val scope = remember { MaterialDialogScope(dialogState) }
    Dialog(onDismissRequest = { dialogState.hide() }) {
        Surface(shape = MaterialTheme.shapes.medium, elevation = 24.dp) {
            Column {
                scope.content()
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                    MaterialDialogButtons(scope).buttons()
                }
            }
        }
    }
}

@Composable
private fun MaterialDialogScope.DialogCallback(callback: () -> Unit) {
    val key = remember { Any() }
    SideEffect { callbacks[key] = callback }
    DisposableEffect(key) { onDispose { callbacks.remove(key) } }
}

@Composable
fun MaterialDialogScope.title(text: String) =
    Text(text, Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 8.dp), style = MaterialTheme.typography.h6)

@Composable
fun MaterialDialogScope.message(text: String) =
    Text(text, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), style = MaterialTheme.typography.body1)

@Composable
fun MaterialDialogScope.input(label: String, placeholder: String, onInput: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    DialogCallback { onInput(text) }
    TextField(
        value = text,
        onValueChange = { text = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
    )
}

@Composable
fun MaterialDialogScope.listItemsSingleChoice(
    list: List<String>,
    initialSelection: Int? = null,
    waitForPositiveButton: Boolean = true,
    onChoiceChange: (selected: Int) -> Unit,
) {
    var selected by remember { mutableStateOf(initialSelection) }
    // When nothing valid is selected, the positive button still closes the dialog and reports
    // nothing; the library instead keeps that button disabled until a choice is made.
    if (waitForPositiveButton) DialogCallback { selected?.takeIf { it in list.indices }?.let(onChoiceChange) }
    val choose = { index: Int -> selected = index; if (!waitForPositiveButton) onChoiceChange(index) }
    LazyColumn(Modifier.heightIn(max = 360.dp).padding(bottom = 8.dp)) {
        itemsIndexed(list) { index, item ->
            Row(
                Modifier.fillMaxWidth().clickable { choose(index) }.padding(horizontal = 24.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected == index, onClick = { choose(index) })
                Text(item, Modifier.padding(start = 16.dp), style = MaterialTheme.typography.body1)
            }
        }
    }
}

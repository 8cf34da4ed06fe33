/*
 * Draws a text input on top of BasicTextField that shows a hint while the value is empty. The
 * caller owns the text: value comes in, and edits go out through onValueChange, so the shown text
 * changes only when the caller passes back a new value. Focus changes are recorded in local state.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.text_color

/**
 * 用于输入框的基础显示效果
 *
 * @param modifier 调整组件尺寸的
 * @param value 输入值
 * @param fontSize 字号
 * @param placeholder 提示语
 * @param singleLine 是否单行显示
 * @param enabled 是否可编辑
 * @param visualTransformation 输入内容的显示
 * @param keyboardOptions 键盘选项
 * @param keyboardActions （行为选项）比如键盘的确定按钮触发的回调
 * @param textColor 输入内容文字颜色
 * @param hintColor 提示语文字颜色
 * @param onValueChange 值改变回调
 */
@Composable
fun EditText(
    modifier: Modifier = Modifier,
    value: String = "",
    fontSize: TextUnit = 14.sp,
    placeholder: String = "请输入",
    singleLine: Boolean = true,
    enabled: Boolean = true,
    textAlign: TextAlign = TextAlign.Start,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textColor: Color = text_color,
    hintColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    onValueChange: ((String) -> Unit)? = null
) {
    val isFocused = remember { mutableStateOf(false) }
    // Shadows the parameter so the focus listener is chained onto the caller's modifier, keeping
    // any size or layout settings it carries.
    var modifier = modifier.onFocusChanged {
        isFocused.value = it.isFocused
    }


    // Built again on each recomposition. The placeholder reuses the same fontSize and textAlign,
    // so the hint lines up with typed text.
    val textStyle = TextStyle(
        color = textColor,
        fontSize = fontSize,
        textAlign = textAlign,
    )


    // Keyed on onValueChange, so the lambda changes only when the callback does. A null callback
    // becomes a no-op, which drops edits and keeps showing value.
    BasicTextField(value = value,
        onValueChange = remember(onValueChange) { onValueChange ?: {} },
        modifier = modifier,
        enabled = enabled,
        singleLine = singleLine,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        decorationBox = {
            if (value.isEmpty()) {
                // Drawn only while value is empty and before the inner field it(), so the field
                // and cursor still render over the hint.
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    color = hintColor,
                    fontSize = fontSize,
                    textAlign = textAlign
                )
            }
            it()
        })
}

/**
 * Uses a non-empty value, so the preview shows the input text and no hint.
 */
@Preview
@Composable
fun EditTextPreview() {
    EditText(value = "可以", onValueChange = {})
}

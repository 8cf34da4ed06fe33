/*
 * Draws an integer stepper as a row of three parts: a minus icon, a centered number field and a
 * plus icon, all reading and writing the same StepperState.currentValue. Each button moves the
 * value by step and the field accepts typed numbers; every change is clamped to min..max and then
 * passed to onResult. Which buttons are active, and how dimmed each part looks, is worked out
 * again on every recomposition from the current value and the disable flag. The state comes from
 * rememberStepperState unless the caller passes one in.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

/**
 * min must not exceed max, because every change goes through coerceIn, which throws when its lower
 * bound is above its upper bound.
 */
@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    state: StepperState = rememberStepperState(),
    height: Dp = 24.dp,
    inputWidth: Dp = 44.dp,
    max: Int = Int.MAX_VALUE,
    min: Int = Int.MIN_VALUE,
    step: Int = 1,
    inputReadOnly: Boolean = false,
    disable: Boolean = false,
    onResult: (num: Int) -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The remembered source keeps the same instance across recompositions, and indication =
        // null later turns off any press feedback on the icon.
        val removeInteractions = remember { MutableInteractionSource() }
        // The dimming uses the same test as the click's enabled flag, so the icon looks inactive
        // exactly when it cannot be pressed.
        val removealpha = if (!disable && state.currentValue > min) {
            ContentAlpha.high
        } else {
            ContentAlpha.disabled
        }

        // With min 0 and step 5, a value of 3 becomes -2, which is clamped to 0; the button then
        // turns off because 0 > 0 is false.
        Icon(
            imageVector = Icons.Filled.Remove,
            contentDescription = "减少",
            modifier = Modifier
                .size(height)
                .clickable(
                    interactionSource = removeInteractions,
                    indication = null,
                    enabled = !disable && state.currentValue > min,
                    onClick = {
                        state.currentValue = (state.currentValue - step).coerceIn(min, max)
                        onResult(state.currentValue)
                    }
                )
                .padding(2.dp)
                .alpha(removealpha),
            tint = MaterialTheme.colors.onSurface
        )

        // This is read after the minus button, so the field shows the value at the time of this
        // composition.
        val value = state.currentValue

        // The field is only dimmed by disable and ignores min and max, because typed input is
        // clamped anyway.
        val inputalpha = if (!disable) ContentAlpha.high else ContentAlpha.disabled
        BasicTextField(
            value = value.toString(),
            onValueChange = { text ->
                // Input that is not a number (e.g. an emptied field) leaves the value unchanged
                text.toIntOrNull()?.let {
                    // With max 100, typing 120 stores 100, so the field's text snaps back to the
                    // clamped number on the next recomposition.
                    state.currentValue = it.coerceIn(min, max)
                    onResult(state.currentValue)
                }
            },
            modifier = Modifier
                .size(inputWidth, height)
                .background(MaterialTheme.colors.background)
                .alpha(inputalpha)
                .wrapContentHeight(),
            enabled = !disable,
            readOnly = inputReadOnly,
            textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            maxLines = 1
        )

        val addInteractions = remember { MutableInteractionSource() }
        // Mirrors the minus side: the plus icon is dimmed once the value reaches max.
        val addalpha = if (!disable && state.currentValue < max) {
            ContentAlpha.high
        } else {
            ContentAlpha.disabled
        }

        // With max 6 and step 2, a value of 5 becomes 7, which is clamped to 6, and then plus is
        // turned off.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "增加",
            modifier = Modifier
                .size(height)
                .clickable(
                    interactionSource = addInteractions,
                    indication = null,
                    enabled = !disable && state.currentValue < max,
                    onClick = {
                        state.currentValue = (state.currentValue + step).coerceIn(min, max)
                        onResult(state.currentValue)
                    }
                )
                .padding(2.dp)
                .alpha(addalpha),
            tint = MaterialTheme.colors.onSurface
        )
    }
}

@Composable
fun rememberStepperState(initialValue: Int = 0): StepperState {
    // rememberSaveable uses StepperState.Saver to restore the state after activity recreation;
    // initialValue is only used when nothing has been saved yet.
    return rememberSaveable(saver = StepperState.Saver) {
        StepperState(initialValue)
    }
}

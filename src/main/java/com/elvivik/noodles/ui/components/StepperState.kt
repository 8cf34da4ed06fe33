/*
 * Holds a stepper's current number as Compose state. Its Saver stores only that Int, so
 * rememberSaveable can rebuild the state from it.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

class StepperState(initialValue: Int) {
    var currentValue by mutableStateOf(initialValue)

    companion object {
        val Saver: Saver<StepperState, Int> = Saver(
            save = { it.currentValue },
            restore = { StepperState(it) }
        )
    }
}

/*
 * Runs the callback currently held in okClickState when invoked.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.State

internal class PrivacyPolicyPrivacyPolicyClosure2x1x1x1(
    private val okClickState: State<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        // A null value makes this a no-op, and reading at call time picks up the latest callback.
        okClickState.value?.invoke()
    }
}

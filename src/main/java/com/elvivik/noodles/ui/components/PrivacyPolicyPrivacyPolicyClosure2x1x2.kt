/*
 * Composable content for a RowScope that emits one Text showing okText with okTextStyle.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

// dirty1 carries the change flags of the enclosing composable
internal class PrivacyPolicyPrivacyPolicyClosure2x1x2(
    private val okText: String,
    private val okTextStyle: TextStyle,
    dirty1: Int
) : @Composable (RowScope) -> Unit {
    /**
     * The RowScope receiver is not used, so Text gets no row modifiers and is placed by whatever
     * layout supplies the scope.
     */
    @Composable
    override fun invoke(p1: RowScope) {
        Text(text = okText, style = okTextStyle)
    }
}

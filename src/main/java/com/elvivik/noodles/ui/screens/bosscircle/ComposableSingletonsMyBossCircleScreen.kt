/*
 * Holds the same set of lambdas for the "my boss circle" screen as the boss circle singleton, with
 * the same names. Each val is created once, when the object is first touched. Callers choose
 * between the two sets by object name. The icons all use 10.dp padding and a black tint. The
 * button block must run with a MaterialDialogButtons receiver.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elvivik.noodles.R
import com.vanpra.composematerialdialogs.MaterialDialogButtons

// Shared composable lambdas used by the "my boss circle" screen.
object ComposableSingletonsMyBossCircleScreenKt {

    /**
     * The icon comes from the Material icon set and has no description, so screen readers treat it
     * as decoration.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp),
                tint = Color.Black
            )
    }

    /**
     * painterResource reads the app drawable while composing, and the description is an empty
     * string, not null.
     */
    internal val myCircleIcon: @Composable () -> Unit = {
        Icon(
                painter = painterResource(R.drawable.ic_my_circle),
                contentDescription = "",
                modifier = Modifier.padding(10.dp),
                tint = Color.Black
            )
    }

    /**
     * Styled like the other icons in this object. Editing one style alone makes the toolbar icons
     * differ.
     */
    internal val circlePublishIcon: @Composable () -> Unit = {
        Icon(
                painter = painterResource(R.drawable.ic_circle_publish),
                contentDescription = "",
                modifier = Modifier
                    .padding(10.dp),
                tint = Color.Black
            )
    }

    // Confirm / cancel buttons of the dialog.
    internal val confirmCancelDialogButtons: @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton("确定")
        negativeButton("取消")
    }
}

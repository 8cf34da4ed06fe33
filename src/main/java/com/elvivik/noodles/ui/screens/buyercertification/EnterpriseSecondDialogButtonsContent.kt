/*
 * Button row for the second enterprise dialog, with one positive "Yes" button wired to the no-op
 * EnterpriseSecondDialogOkClick.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.Composable
import com.vanpra.composematerialdialogs.MaterialDialogButtons

internal val EnterpriseSecondDialogButtonsContent: @Composable MaterialDialogButtons.() -> Unit = {
    positiveButton(
        "是",
        onClick = EnterpriseSecondDialogOkClick,
    )
}

/*
 * Holds the enterprise certification screen's two dialog button rows and its save button label as
 * composable lambdas, each starting at a top-level value in this package.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.vanpra.composematerialdialogs.MaterialDialogButtons

object BuyerCertificationEnterpriseScreenLambdas {
    /**
     * Being a var, each slot can be reassigned, and a caller picks up whichever lambda it holds
     * when it reads it.
     */
    internal var dialogButtons: @Composable MaterialDialogButtons.() -> Unit =
        EnterpriseDialogButtonsContent

    internal var secondDialogButtons: @Composable MaterialDialogButtons.() -> Unit =
        EnterpriseSecondDialogButtonsContent

    internal var saveButtonText: @Composable RowScope.() -> Unit = EnterpriseSaveButtonText
}

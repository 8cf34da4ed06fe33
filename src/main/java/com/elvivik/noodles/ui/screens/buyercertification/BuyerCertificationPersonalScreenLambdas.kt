/*
 * Holds the personal screen's submit button label as a reassignable composable lambda, starting as
 * PersonalSubmitButtonText.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object BuyerCertificationPersonalScreenLambdas {
    internal var submitButtonText: @Composable RowScope.() -> Unit = PersonalSubmitButtonText
}

/*
 * Click action for the second enterprise dialog's "Yes" button, which returns Unit without
 * changing anything.
 */
package com.elvivik.noodles.ui.screens.buyercertification

internal object EnterpriseSecondDialogOkClick : () -> Unit {
    override fun invoke() = Unit
}

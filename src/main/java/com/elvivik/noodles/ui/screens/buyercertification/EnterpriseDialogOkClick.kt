/*
 * Click action for the first enterprise dialog's "Yes" button, which returns Unit without changing
 * anything.
 */
package com.elvivik.noodles.ui.screens.buyercertification

internal object EnterpriseDialogOkClick : () -> Unit {
    override fun invoke() = Unit
}

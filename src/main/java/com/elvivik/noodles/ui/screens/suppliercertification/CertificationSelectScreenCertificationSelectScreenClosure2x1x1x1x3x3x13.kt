/*
 * Returns a click handler that opens the buyer certification selection through the navigation
 * actions.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

internal fun CertificationSelectScreenCertificationSelectScreenClosure2x1x1x1x3x3x13(actions: MainActions): () -> Unit = {
    actions.gotoBuyerCertificationSelect()
}

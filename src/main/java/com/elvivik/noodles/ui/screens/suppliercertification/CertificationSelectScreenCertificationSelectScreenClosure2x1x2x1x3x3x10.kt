/*
 * Returns a click handler that opens the supplier entity selection through the navigation actions.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

internal fun CertificationSelectScreenCertificationSelectScreenClosure2x1x2x1x3x3x10(actions: MainActions): () -> Unit = {
    actions.gotoSupplierEntitySelect()
}

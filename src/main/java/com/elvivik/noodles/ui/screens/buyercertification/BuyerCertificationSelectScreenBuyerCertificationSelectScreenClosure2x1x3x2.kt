package com.elvivik.noodles.ui.screens.buyercertification

import com.elvivik.noodles.navigation.MainActions

internal class BuyerCertificationSelectScreenBuyerCertificationSelectScreenClosure2x1x3x2(
    private val actions: MainActions,
) : (String) -> Unit {
    // The clicked text is ignored; the user agreement page is always opened.
    override fun invoke(it: String) {
        // The address is hard-coded and differs from the privacy address only in the file name.
        actions.gotoWebView("https://storage.example/test/2021/05/27/13/user.html")
    }
}

/*
 * Handles the continue click on the selection screen, moving on to personal certification only
 * when the agreement state is true.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.navigation.MainActions

internal class BuyerCertificationSelectScreenBuyerCertificationSelectScreenClosure2x1x2(
    private val agree: MutableState<Boolean>,
    private val actions: MainActions,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the latest checkbox value decides the outcome.
        if (agree.value) {
            actions.gotoBuyerCertificationPersonal.invoke()
        } else {
            // Otherwise no navigation happens, and a short toast asks the user to read and agree
            // to the user agreement and privacy policy.
            Toast.makeText(activity, "请阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show()
        }
    }
}

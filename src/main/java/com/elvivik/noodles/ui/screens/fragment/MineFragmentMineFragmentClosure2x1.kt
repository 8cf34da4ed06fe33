/*
 * Function object that opens the dialer prefilled with the phone number held in state.
 */
package com.elvivik.noodles.ui.screens.fragment

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

internal class MineFragmentMineFragmentClosure2x1(
    private val activity: AppCompatActivity,
    private val phone: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // phone.value is read on each call, so the latest state is dialed.
        dialIntent.data = Uri.parse("tel:${phone.value}")
        activity.startActivity(dialIntent)
    }
}

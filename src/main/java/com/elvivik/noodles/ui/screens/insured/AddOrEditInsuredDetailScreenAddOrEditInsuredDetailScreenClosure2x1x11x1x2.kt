/*
 * Builds a text summary of the insurance items of the currently selected fund in the shared
 * message state, then opens the dialog by setting showDialog. The reference in msg must hold a
 * state before invoke runs, or the !! calls throw.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.model.SocialEntity
import java.util.concurrent.atomic.AtomicReference

internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x11x1x2(
    private val msg: AtomicReference<MutableState<String>?>,
    private val showDialog: MutableState<Boolean>,
    private val socialCity: MutableState<SocialCityEntity>,
    private val social: MutableState<SocialEntity>
) : () -> Unit {
    override fun invoke() {
        // Clearing first stops a repeated call from appending to the earlier text.
        msg.get()!!.value = ""
        socialCity.value.fundList?.find { it.id == social.value.fundTypeId }?.socialInsuranceList?.forEach {
            // Each item adds one line with its name, then the company and personal percentages. A
            // null item still adds a line, with an empty name and "null" in place of each value.
            msg.get()!!.value += (it?.name ?: "") + ":   公司：" + it?.companyValue + "%  个人：" + it?.personalValue + "%\n"
        }
        // drop the trailing line break
        msg.get()!!.value = msg.get()!!.value.dropLast(1)
        showDialog.value = true
    }
}

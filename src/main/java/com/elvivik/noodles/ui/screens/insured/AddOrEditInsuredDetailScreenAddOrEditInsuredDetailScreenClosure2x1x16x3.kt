package com.elvivik.noodles.ui.screens.insured

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.viewmodel.UploadViewModel

// Picks one image, uploads it and stores its url as the back of the ID card
internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x16x3(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val social: MutableState<SocialEntity>
) : () -> Unit {
    override fun invoke() = uploadInsuredImage(activity, uploadViewModel) {
        social.value = social.value.copy(idBack = it)
    }
}

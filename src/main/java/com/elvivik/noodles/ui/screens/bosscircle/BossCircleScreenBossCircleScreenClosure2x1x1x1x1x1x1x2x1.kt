/*
 * A click handler that asks for confirmation in a Material dialog before asking the view model to
 * delete the circle.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity

import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class BossCircleScreenBossCircleScreenClosure2x1x1x1x1x1x1x2x1 (
    private val activity: AppCompatActivity,
    private val model: BossCircleViewModel,
    private val circle: CircleEntity?
) : () -> Unit {
    override operator fun invoke() {
        MaterialAlertDialogBuilder(activity)
            .setMessage("删除该老板圈？")
            .setNeutralButton("取消") { _, _ -> }
            .setPositiveButton("删除") { _, _ ->
                model.deleteCircle(circle?.id ?: 0)
            }
            .show()
    }
}

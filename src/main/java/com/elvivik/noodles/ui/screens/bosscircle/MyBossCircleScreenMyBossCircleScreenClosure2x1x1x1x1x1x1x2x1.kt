/*
 * Click handler that asks, in a dialog, for confirmation before deleting a circle. Only the
 * positive button calls the view model to delete it by id.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x2x1(
  private val mContext: AppCompatActivity,
  private val viewModel: MyBossCircleViewModel,
  private val circle: CircleEntity?
) : () -> Unit {
  override fun invoke() {
    MaterialAlertDialogBuilder(mContext)
      .setMessage("删除该老板圈？")
      .setNeutralButton("取消") { dialog, which -> }
      .setPositiveButton("删除") { dialog, which ->
        confirmDelete(viewModel,circle,dialog, which)
      }
      .show()
  }

  fun confirmDelete(viewModel: MyBossCircleViewModel, circle: CircleEntity?, dialog: DialogInterface, which: Int) {
    // A null circle falls back to id 0.
    viewModel.deleteCircle(circle?.id ?: 0)
  }
}

/*
 * Implements press-back-twice-to-exit: a first press shows a toast and records the time, and a
 * second press within 1500 ms sets a global flag and runs finish.
 */
package com.elvivik.noodles.utils

import android.content.Context
import android.widget.Toast
import com.elvivik.noodles.common.Constant

class TwoBackFinish {
    companion object {
        /**
         * Kept in the companion, so every TwoBackFinish instance shares one timestamp.
         */
        var mExitTime = 0L
    }

    fun execute(context: Context, finish: () -> Unit) {
        // Starting from 0, the first call always takes this branch.
        if (System.currentTimeMillis() - mExitTime > 1500) {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            mExitTime = System.currentTimeMillis()
        } else {
            Constant.twoBackFinishActivity = true
            finish()
        }
    }
}

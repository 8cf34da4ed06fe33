/*
 * Click-style callback that opens the detail screen for its captured notice, and does nothing when
 * that notice is null.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.model.NoticeDetailEntity
import com.elvivik.noodles.navigation.MainActions

internal class NoticeFragmentNoticeFragmentClosure1x1x1x1x1x1(private val notice: NoticeDetailEntity?, private val actions: MainActions) : Function0<Unit> {
    override fun invoke() {
        if (notice != null) {
            // Only the notice's id is handed to the navigation action.
            actions.gotoNoticeDetail(notice.id)
        }
    }
}

/*
 * Callback that starts gotoUpdateNickName with the current nickname from the shared userInfoEntity
 * state.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.navigation.MainActions

internal class SettingScreenSettingScreenClosure2x1x1x2(
    private val actions: MainActions,
    private val userInfoEntity: MutableState<UserInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the latest nickname is passed, and null becomes an
        // empty string.
        actions.gotoUpdateNickName(userInfoEntity.value.nickname ?: "")
    }
}

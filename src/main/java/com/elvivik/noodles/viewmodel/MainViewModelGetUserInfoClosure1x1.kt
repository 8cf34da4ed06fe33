/*
 * Handles a user-info response: success saves type and isAuth to the data store, publishes the
 * entity in the view model's state and signs out type 5 accounts; errors do nothing.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.utils.DataStoreUtils

internal class MainViewModelGetUserInfoClosure1x1(
    private val model: MainViewModel
) : suspend (HttpResult<UserInfoEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<UserInfoEntity>) {
        when (result) {
            is HttpResult.Success -> {
                DataStoreUtils.putSyncData("type",result.result.type)
                DataStoreUtils.putSyncData("isAuth",result.result.isAuth)
                (model.userInfoEntity as MutableState<UserInfoEntity?>).value = result.result
                // Type 5 accounts are signed out immediately
                if(result.result.type==5){
                    // Called after the state update, so the entity is still published before
                    // sign-out.
                    model.exit()
                }
            }
            is HttpResult.Error -> {}
        }
    }
}

/*
 * Publishes a circle post: publishCircle writes the stored city name onto the entity, sends it
 * through the repository, then clears loading and either navigates back or toasts the error, using
 * whichever MainActions init last supplied.
 */
package com.elvivik.noodles.viewmodel.bosscircle

import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.RequestPublishCircleEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class PublishBossCircleViewModel @Inject constructor(private val repo: HttpRepository):
    BaseViewModel<Any>()
{
    /**
     * Default actions built on the application context until init replaces them.
     */
    var action=MainActions(NavController(App.CONTEXT))

    override fun start() {

    }

    fun init(actions: MainActions)=initThat {
        action=actions
    }



    fun publishCircle(entity: RequestPublishCircleEntity) {

        loading.value=true
        // Overwrites any caller-set location, falling back to the default text when no city_name
        // is stored.
        entity.location=DataStoreUtils.getSyncData("city_name","未定位")
        async {
          repo.publishCircle(entity).collectLatest {
                // Cleared before branching so both results end the loading state.
                loading.value=false
                when(it){
                    is HttpResult.Success->{
                        action.backToBossCircle.invoke()

                    }
                    is HttpResult.Error->{
                        ToastUtils.showToast(App.CONTEXT,it.exception.message)

                    }
                }

            }
        }
    }
}

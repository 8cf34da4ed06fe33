/*
 * Loads and saves one insured social record for a detail screen, and keeps the city list, the
 * selected city and the record in Compose state. Each entry point first fetches the city list. The
 * edit and view paths then fetch the record by id, and then the city detail for the record's
 * socialCityId. Each request runs inside async and collects an HttpResult flow: on Success it
 * writes state, and on Error it toasts the exception message. addOrEditSocial chooses add or edit
 * by whether the entity has an id.
 */
package com.elvivik.noodles.viewmodel.insured

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class InsuredDetailViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {
    var socialCityList = mutableStateOf<List<SocialCityEntity>>(ArrayList())
    var socialCityEntity =
        mutableStateOf(SocialCityEntity())
    var socialEntity = mutableStateOf(SocialEntity())
    override fun start() {

    }
    /**
     * New-record path: it fetches the city list with false and an empty callback, so no record or
     * city detail is loaded.
     */
    fun addStart() {
        initThat {
            getSocialCityList(false){

            }
        }
    }

    /**
     * Edit path: after the city list, it loads the record by id and then that record's city detail
     * through the closure class, the same chain getStart writes inline.
     */
    fun editStart(id: Long) {
        initThat {
            getSocialCityList(true){
                getSocialDetail(id, InsuredDetailViewModelEditStartClosure1x1x1(this@InsuredDetailViewModel))
            }
        }
    }


    fun getStart(id: Long) {
        initThat {
            getSocialCityList(true) {
                getSocialDetail(id) { pid ->
                    getSocialCityDetail(pid) {

                    }
                }
            }

        }
    }


     /**
      * A separate collector receives isValue and onResult, and it decides whether and when
      * onResult runs.
      */
     private fun getSocialCityList(isValue: Boolean,onResult: () -> Unit) {
        async {
            repo.getSocialCityList()
                .collectLatest(InsuredDetailViewModelGetSocialCityListClosure1x1(this, isValue, onResult))

        }
    }

    fun getSocialCityDetail(id: Long,onResult: () -> Unit) {
        async {
            repo.getSocialCityDetail(id)
                .collectLatest { result ->
                    when (result) {
                        is HttpResult.Success -> {
                            // onResult runs only after the state is set, so callers see the new
                            // city; on Error or any other result it is not called.
                            socialCityEntity.value = result.result
                            onResult()
                        }
                        is HttpResult.Error -> ToastUtils.showToast(
                            App.CONTEXT,
                            result.exception.message
                        )
                        else -> {}
                    }
                }

        }
    }

    fun getSocialDetail(id: Long,onResult: (Long) -> Unit) {
        async {
            repo.getSocialDetail(id)
                .collectLatest { result ->
                    when (result) {
                        is HttpResult.Success -> {
                            socialEntity.value = result.result
                            // Passes the record's city id on, so callers can chain
                            // getSocialCityDetail.
                            onResult(result.result.socialCityId!!)

                        }
                        is HttpResult.Error -> ToastUtils.showToast(
                            App.CONTEXT,
                            result.exception.message
                        )
                        else -> {}
                    }
                }

        }
    }

    fun addOrEditSocial(entity: SocialEntity, onResult: () -> Unit) {
        // Set before the coroutine starts and cleared on the first emitted result of either
        // branch, whatever its type.
        loading.value=true
        async {
            // A non-null id means an existing record: id = 42 goes to editSocialRecord, and id =
            // null goes to addSocialRecord.
            if (entity.id != null) {
                repo.editSocialRecord(entity)
                    .collectLatest { result ->
                        loading.value=false
                        when (result) {
                            is HttpResult.Success -> {
                                // The callback runs before the success toast; Error and other
                                // results skip it.
                                onResult()
                                ToastUtils.showToast(App.CONTEXT, "修改成功")
                            }
                            is HttpResult.Error -> ToastUtils.showToast(
                                App.CONTEXT,
                                result.exception.message
                            )
                            else -> {}
                        }
                    }
            }else{
                repo.addSocialRecord(entity)
                    .collectLatest { result ->
                        loading.value=false
                        when (result) {
                            is HttpResult.Success -> {
                                onResult()
                                ToastUtils.showToast(App.CONTEXT, "新增成功")
                            }
                            is HttpResult.Error -> ToastUtils.showToast(
                                App.CONTEXT,
                                result.exception.message
                            )
                            else -> {}
                        }
                    }
            }


        }
    }
}

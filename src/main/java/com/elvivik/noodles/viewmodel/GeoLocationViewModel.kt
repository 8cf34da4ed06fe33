/*
 * Looks up coordinates for a chosen city through the repository. It saves the code, name, latitude
 * and longitude to preferences and then passes the city name back to the caller. An error shows a
 * toast.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class GeoLocationViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {

    override fun start() {
    }

    /**
     * 手动选择城市(区县)后查询其经纬度, 保存为当前定位
     * @param onResult 返回显示的地名
     */
    fun getGeoLocation(cityName: String, onResult: (String) -> Unit) {
        async {
            repo.getGeoLocation(cityName).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        // Missing fields are stored as an empty string or 0.0, so putSyncData
                        // takes the String and Double branches instead of throwing on null.
                        DataStoreUtils.putSyncData("city_code", it.result.cityCode ?: "")
                        DataStoreUtils.putSyncData("city_name", cityName)
                        DataStoreUtils.putSyncData("lat", it.result.lat ?: 0.0)
                        DataStoreUtils.putSyncData("lon", it.result.lon ?: 0.0)
                        // Runs only after all four blocking writes finish, and passes back the
                        // name the caller gave, not one from the response.
                        onResult(cityName)
                    }
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}

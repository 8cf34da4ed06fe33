/*
 * Uploads the device's map location for an order every 30 seconds. startUploadLocation passes
 * uploadLocation to initThat, which starts one Timer and cancels any earlier one. onCleared stops
 * it. Each tick reads the AMap's myLocation and, once a latitude is known, sends it through
 * addDriverPosition.
 */
package com.elvivik.noodles.viewmodel.location

import com.amap.api.maps.AMap
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import java.util.TimerTask
import javax.inject.Inject
import java.util.Timer
import kotlinx.coroutines.flow.collectLatest

class UpdateLocationViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {
    private var timer: Timer? = null

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    override fun start() {

    }

    fun startUploadLocation(map: AMap?, orderId: Int) {
        initThat {
            uploadLocation(map, orderId)
        }
    }

    /**
     * Delay 3000 and period 30_000 give ticks at 3 s, 33 s and 63 s. The previous timer is
     * cancelled before the new one is stored, so repeated calls leave one active timer.
     */
    fun uploadLocation(map: AMap?, orderId: Int) =
        Timer("uploadLocation", false).also { timer?.cancel(); timer = it }.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // A null map or null myLocation gives 0.0 here, so those ticks also skip the
                // upload.
                val lat = map?.myLocation?.latitude ?: 0.0
                // Skip the upload until a location fix is available
                if (lat == 0.0) {
                    return
                }
                async {
                    val addDriverPosition = repo.addDriverPosition(
                        orderId,
                        map?.myLocation?.latitude ?: 0.0,
                        map?.myLocation?.longitude ?: 0.0
                    )
                    // Successful results are ignored. Only an error shows a toast with the
                    // exception message.
                    addDriverPosition.collectLatest {
                        when (it) {
                            is HttpResult.Error -> {
                                ToastUtils.showToast(App.CONTEXT, it.exception.message)
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }, 3000L, 30_000L)
}

/*
 * Polls the server every 30 seconds for a shop's last driver position and exposes it as Compose
 * state. startGetLocation passes getLocation to initThat. getLocation starts one Timer, cancelling
 * any earlier one, and on each tick collects the repository flow. onCleared cancels the timer.
 */
package com.elvivik.noodles.viewmodel.location

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import java.util.TimerTask
import javax.inject.Inject
import java.util.Timer
import kotlinx.coroutines.flow.collectLatest

class LocationViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {
    var longitude: MutableState<Double> = mutableStateOf(0.0)
    var latitude: MutableState<Double> = mutableStateOf(0.0)
    /**
     * This holds the only live polling timer. It is replaced on each new poll and cancelled when
     * the view model is cleared.
     */
    private var timer: Timer? = null
    override fun start() {

    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    fun startGetLocation(shopId: Int) {
        initThat {
            getLocation(shopId)
        }
    }

    /**
     * With delay 0 and period 30_000, the first poll runs at once and then repeats every 30
     * seconds (at 0 s, 30 s, 60 s). The timer runs on a non-daemon thread.
     */
    private fun getLocation(shopId: Int) =
        Timer("getLocation", false).also { timer?.cancel(); timer = it }.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                async {
                    val lastDriverPosition = repo.getLastDriverPosition(shopId)
                    lastDriverPosition.collectLatest {
                        when(it){
                            is HttpResult.Success ->{
                                // A missing coordinate falls back to 0.0, the same value the state
                                // starts with.
                                longitude.value = it.result.lng ?: 0.0
                                latitude.value = it.result.lat ?: 0.0
                            }
                            is HttpResult.Error ->{
                                ToastUtils.showToast(App.CONTEXT, it.exception.message)
                            }
                            else ->{

                            }
                        }

                    }

                }
            }
        }, 0L, 30_000L)
}

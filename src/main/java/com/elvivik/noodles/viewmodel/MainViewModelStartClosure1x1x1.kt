package com.elvivik.noodles.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal class MainViewModelStartClosure1x1x1(
    private val model: MainViewModel,
    private val data: String
) : suspend () -> Unit {
    /**
     * Suspends until the bindDevice flow completes, so the caller waits for binding.
     */
    override suspend fun invoke() {
        // The bind result is collected but not used
        model.repo.bindDevice(data)
            .collectLatest { }
    }
}

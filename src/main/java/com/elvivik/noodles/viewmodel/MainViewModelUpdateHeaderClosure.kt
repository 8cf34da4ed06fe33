package com.elvivik.noodles.viewmodel

// No-op default result callback
internal object MainViewModelUpdateHeaderClosure : () -> Unit {
    /**
     * Does nothing, so success can be signalled without any follow-up action.
     */
    override fun invoke() {}
}

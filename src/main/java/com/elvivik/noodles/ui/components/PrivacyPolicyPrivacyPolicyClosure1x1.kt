/*
 * Suspending callback that hides the given ModalState and ignores its CoroutineScope argument.
 */
package com.elvivik.noodles.ui.components

import kotlinx.coroutines.CoroutineScope

internal class PrivacyPolicyPrivacyPolicyClosure1x1(
    private val state: ModalState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Being a suspend call, invoke returns only once hide() returns.
        state.hide()
    }
}

package com.elvivik.noodles.viewmodel.merchandisemanage

// Default result callback that does nothing
internal object AddOrEditMerchandiseViewModelAddOrEditTagsClosure : () -> Unit {
    /**
     * A singleton object, so every caller shares this one instance.
     */
    override fun invoke() {}
}

/*
 * Turns an index-and-item key function into an index-only one by looking the item up in items.
 */
package com.elvivik.noodles.ui.screens.bosscircle

class PublishCircleScreenPublishCircleScreenInvokeInlinedItemsIndexedDefaultClosure2x1x2x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}

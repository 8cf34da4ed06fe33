/*
 * Turns a span function of scope, index and item into a scope-and-index form. The item is fetched
 * from items by index on every call, so the index must be inside the list.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PublishCircleScreenPublishCircleScreenInvokeInlinedItemsIndexedDefaultClosure2x1x2x2(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}

/*
 * A function that ignores its argument and always returns null.
 */
package com.elvivik.noodles.ui.screens

object ItemTypeLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}

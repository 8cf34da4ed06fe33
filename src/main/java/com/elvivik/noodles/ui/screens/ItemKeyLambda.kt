/*
 * Turns a key function over a list into a function from an index to that element's key.
 */
package com.elvivik.noodles.ui.screens

class ItemKeyLambda(
  private val key: (Any?) -> Any,
  private val items: List<Any?>
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key.invoke(items[index])
  }
}

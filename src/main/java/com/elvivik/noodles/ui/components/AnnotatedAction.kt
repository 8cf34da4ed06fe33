/*
 * Pairs a regex pattern string with an optional callback that takes a string.
 */
package com.elvivik.noodles.ui.components

data class AnnotatedAction(
    //正则表达式
    val regex: String,
    // 要执行的操作
    val action: ((String) -> Unit)? = null
)

/*
 * Wraps a call's outcome as either a Success value or an Error holding the exception.
 */
package com.elvivik.noodles.network

sealed class HttpResult<out T> {
    data class Success<out T>(val result: T) : HttpResult<T>()
    data class Error(val exception: Exception) : HttpResult<Nothing>()
}

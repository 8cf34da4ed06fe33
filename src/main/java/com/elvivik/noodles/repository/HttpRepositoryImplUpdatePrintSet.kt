/*
 * Puts the print set id into a single-entry map under the key "printSetId" and submits it.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean

suspend fun HttpRepositoryImpl.updatePrintSet(printSetId: Int): BasicBean<String> {
    val map = mutableMapOf<String, Any>()
    map["printSetId"] = printSetId
    return apiService.updatePrintSet(map)
}

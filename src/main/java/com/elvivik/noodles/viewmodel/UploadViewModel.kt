/*
 * Uploads picked media files in two steps. For each non-null item it asks the repository for a
 * signed URL keyed by the file name. It then uploads the local file to that signed URL and passes
 * the resulting file URL to the callback. Loading is started and stopped around each step, and the
 * callback can fire once per item that uploads successfully.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class UploadViewModel @Inject constructor(val repo: HttpRepository) : BaseViewModel<Any>() {
    override fun start() {
    }

    /**
     * Returns without any request when the list is null or empty. Null entries are skipped, so [a,
     * null, b] gives at most two onResult calls.
     */
    fun uploadFiles(result: List<LocalMedia?>?, onResult: (url: String) -> Unit = {}) {
        if (result == null) return
        if (result.size <= 0) return

        startLoading()
        async {
            for (localMedia in result) {
                if (localMedia == null) continue
                repo.getSignedUrl(localMedia.fileName).collectLatest { response ->
                    when (response) {
                        is HttpResult.Success -> {
                            startLoading()
                            async {
                                val signedUrl = response.result.signedUrl
                                // Uses the compressed file when compressPath is set and falls back
                                // to realPath otherwise.
                                val path = localMedia.compressPath ?: localMedia.realPath
                                repo.uploadFile(signedUrl, path).collectLatest { upload ->
                                    when (upload) {
                                        is HttpResult.Success -> {
                                            stopLoading()
                                            // Reports fileUrl from the signed-URL response, not a
                                            // value from the upload response.
                                            onResult(response.result.fileUrl)
                                        }

                                        is HttpResult.Error -> {
                                            stopLoading()
                                        }
                                    }
                                }
                            }
                            stopLoading()
                        }

                        is HttpResult.Error -> stopLoading()
                    }
                }//存储桶
            }
        }
    }
}

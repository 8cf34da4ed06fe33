package com.elvivik.noodles.utils

import android.content.Context
import android.net.Uri
import java.io.File

object ImageUtils {

    /**
     * 选图结果路径转为文件：普通路径直接使用，content:// 复制到缓存目录
     */
    fun getImageFile(context: Context, path: String): File {
        if (path.startsWith("file://")) return File(Uri.parse(path).path!!)
        if (!path.startsWith("content://")) return File(path)
        val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(Uri.parse(path))!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}

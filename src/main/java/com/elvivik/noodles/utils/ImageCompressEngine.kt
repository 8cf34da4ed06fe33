/*
 * Compresses picked images one by one on the calling thread and reports, for each source URI
 * string, a new cache-directory JPEG path or null. onStartCompress walks the list and calls
 * compress for each URI. compress reads the whole stream into memory, measures the image without
 * decoding pixels, picks a power-of-two sample size, then decodes and re-encodes it.
 */
package com.elvivik.noodles.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * PictureSelector 压缩引擎：大于 100KB 的图片缩到长边不超过 1280px，存为 JPEG（质量 80）；
 * 小图或无法解码的文件原样返回（回调 null = 用原图）
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        // With a null callback the safe call skips its arguments, so compress is not run for any
        // URI; a null list does nothing.
        source?.forEach { uri -> call?.onCallback(uri.toString(), compress(context, uri)) }
    }

    /**
     * runCatching turns any exception thrown while reading, decoding or writing into a null
     * result.
     */
    private fun compress(context: Context, uri: Uri): String? = runCatching {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        // The comparison is <=, so a file of exactly 102400 bytes still counts as small.
        if (bytes.size <= 100 * 1024) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // Example: 4000×3000 gives 4000, then 2000, then 1000 ≤ 1280, so sample is 4. If the
        // bounds decode failed, both sizes are -1, the loop never runs and the full decode below
        // returns null.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: return null
        val out = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        out.absolutePath
    }.getOrNull()
}

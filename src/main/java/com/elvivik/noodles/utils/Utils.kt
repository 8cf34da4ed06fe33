/*
 * Groups stateless helpers: date and time strings in the device's default time zone, reading
 * images into Base64 and back through the app context, MD5 hex digests, null-or-zero checks and ¥
 * price text. Each call builds its own formatter, so calls share no state.
 */
package com.elvivik.noodles.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.elvivik.noodles.App
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Utils {

    /**
     * 格式化时间
     * @param time 毫秒时间戳
     * @return 格式化后的日期 yyyy-MM-dd
     */
    fun dateFormat(time: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The Long is read as epoch milliseconds and shown in the default time zone.
        return format.format(time)
    }


    /**
     * 获取时间格式：yyyy-MM
     */
    fun dateFormatForYYYYMM(time: Long): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(time)
    }

    /**
     * 根据uri路径读取图片，转换成base64
     * @param path 图片路径
     * @return base64 图片字符串
     */
    fun convertToBase64(path: String): String {
        return App.CONTEXT
            .contentResolver
            .openInputStream(Uri.parse(path))
            ?.readBytes()
            .let {
                // Base64.DEFAULT inserts line breaks every 76 characters of output.
                Base64.encodeToString(it, Base64.DEFAULT)
            }
    }

    /**
     * base64转图片
     * @param imageUrl base64的路径
     * @return 图片位图对象
     */
    fun base64ToBitmap(imageUrl: String): Bitmap? {
        val buffer = Base64.decode(imageUrl, Base64.DEFAULT)
        return try {
            // decodeByteArray returns null instead of throwing when the bytes are not a supported
            // image.
            BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将字符串转为MD5
     *
     * @param content 传入一个字符串
     */
    fun md5(content: String): String {
        // 得到一个信息摘要器
        val digest = MessageDigest.getInstance("MD5")
        // MD5 yields 16 bytes, so the result is 32 lowercase hex characters.
        val result = digest.digest(content.toByteArray())
        val buffer = StringBuilder(result.size * 2)
        for (b in result) {
            // toHexString sign-extends negative bytes. For example, -85 gives "ffffffab", and the
            // last two characters keep "ab". The byte 5 gives "5", which is padded to "05".
            // Negative bytes also get the "0" prefix, but the substring drops it.
            val number = b.toInt()
            var str = Integer.toHexString(number)
            if (b < 0x10) {
                str = "0$str"
            }
            buffer.append(str.substring(str.length - 2))
        }
        return buffer.toString()
    }

    fun formatTime(hour: Int, minute: Int): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Keeps today's date and only replaces the hour and minute; for example, (9, 5) gives
        // "09:05".
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        return sdf.format(calendar.time)
    }

    fun formatTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendar = Calendar
            .getInstance()
            .apply {
                // Moves to tomorrow at 03:00:00 local time; add carries over month and year ends,
                // so 31 December becomes 1 January.
                add(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 3)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
        return sdf.format(calendar.time)
    }

    fun formatTime(date: Long, hour: Int, minute: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendar = Calendar
            .getInstance()
            .apply {
                // Keeps the calendar day of date and replaces the time of day, with seconds set to
                // zero.
                timeInMillis = date
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }
        return sdf.format(calendar.time)
    }


    fun isNullOrZ(i: Int?): Boolean {
        return i == null || i == 0
    }

    fun isNullOrZ(i: Long?): Boolean {
        return i == null || i == 0L
    }

    fun toPriceI(price: Int?): String {
        // The price is in hundredths: 1250 gives "¥ 12.5", 100 gives "¥ 1", and null gives "¥ 0",
        // because "#.##" drops trailing zeros.
        return "¥ ${DecimalFormat("#.##").format((price ?: 0) / 100.0)}"
    }

    fun toPriceD(price: Double?): String {
        // No division here: 3.456 rounds to "¥ 3.46".
        return "¥ ${DecimalFormat("#.##").format(price?: 0.0)}"
    }
}

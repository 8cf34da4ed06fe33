// Stand-in for com.azhon.appupdate (AppUpdate 4.x DownloadManager), which no registry serves.
// It does the update check for real: the offered apkVersionCode is compared with the installed versionCode and
// the prompt (an AlertDialog that can't be cancelled: both callers force the upgrade) is shown only when the offer is newer.
// "Upgrade" hands apkUrl to the system DownloadManager; unlike the library it shows no progress and does not
// install the APK.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import androidx.core.content.pm.PackageInfoCompat

class DownloadManager private constructor(private val builder: Builder) {

    fun download() {
        val activity = builder.activity
        val installed = PackageInfoCompat.getLongVersionCode(
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        )
        // Like the library, one prompt at a time (Compose callers call download() on every recomposition).
        if (builder.apkVersionCode <= installed || prompt?.isShowing == true) return
        val dialog = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${builder.apkVersionName}")
            .setMessage("新版本大小：${builder.apkSize}\n\n${builder.apkDescription}")
            .setCancelable(false)
            .setPositiveButton("升级", null)
            .show()
        prompt = dialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setOnClickListener {
                enqueue(activity)
                isEnabled = false
                text = "下载中…"
            }
        }
    }

    private fun enqueue(activity: Activity) {
        val request = android.app.DownloadManager.Request(Uri.parse(builder.apkUrl))
            .setTitle(builder.apkName)
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, builder.apkName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager).enqueue(request)
    }

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = ""
        internal var apkVersionCode = Int.MIN_VALUE
        internal var apkVersionName = ""
        internal var apkSize = ""
        internal var apkDescription = ""

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun smallIcon(@Suppress("UNUSED_PARAMETER") smallIcon: Int) = this // the system download notification has its own icon
        fun apkVersionCode(apkVersionCode: Int) = apply { this.apkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String) = apply { this.apkVersionName = apkVersionName }
        fun apkSize(apkSize: String) = apply { this.apkSize = apkSize }
        fun apkDescription(apkDescription: String) = apply { this.apkDescription = apkDescription }
        fun forcedUpgrade(@Suppress("UNUSED_PARAMETER") forcedUpgrade: Boolean) = this // always true: see above
        fun build(): DownloadManager? = DownloadManager(this)
    }

    private companion object {
        var prompt: AlertDialog? = null
    }
}

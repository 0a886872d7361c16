// Stand-in for the AppUpdate library (com.azhon.appupdate), which no registry serves: shows an
// update dialog and downloads the new APK with OkHttp. Written from the app's callers.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

class DownloadManager private constructor(private val b: Builder) {

    private val main = Handler(Looper.getMainLooper())

    /**
     * Shows the update dialog; its button downloads the APK into the app's external files dir (the
     * cache dir when there is none). A forced upgrade has no cancel. Nothing is shown when the
     * installed version is already as new, apart from the "newer" toast when asked for.
     */
    fun download() {
        val activity = b.activity
        if (b.apkVersionCode <= installedVersionCode(activity)) {
            if (b.showNewerToast) Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            return
        }
        val pad = (20 * activity.resources.displayMetrics.density).toInt()
        val message = TextView(activity).apply {
            text = buildString {
                append(b.apkDescription)
                if (!b.apkSize.isNullOrEmpty()) append("\n\n新版本大小：").append(b.apkSize)
            }
        }
        val progress = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            visibility = android.view.View.GONE
            progressTintList = ColorStateList.valueOf(b.dialogProgressBarColor)
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, 0)
            addView(message)
            addView(progress)
        }
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${b.apkVersionName}")
            .setView(content)
            .setCancelable(!b.forcedUpgrade)
            .setPositiveButton("立即升级", null)
        if (b.smallIcon != 0) builder.setIcon(b.smallIcon)
        if (!b.forcedUpgrade) builder.setNegativeButton("以后再说", null)
        val dialog = builder.create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(b.dialogButtonTextColor)
            background = ColorDrawable(b.dialogButtonColor)
            // Set after show so that a tap starts the download without closing the dialog.
            setOnClickListener { button ->
                button.isEnabled = false
                progress.visibility = android.view.View.VISIBLE
                fetch(progress, onDone = { file ->
                    message.text = "下载完成：${file.path}"
                    if (!b.forcedUpgrade) dialog.dismiss()
                    Toast.makeText(activity, "下载完成", Toast.LENGTH_SHORT).show()
                }, onFail = {
                    button.isEnabled = true
                    progress.visibility = android.view.View.GONE
                    Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show()
                })
            }
        }
        dialog.setOnDismissListener {
            if (downloading && b.showBgdToast) {
                Toast.makeText(activity, "正在后台下载新版本…", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Volatile
    private var downloading = false

    /** Downloads apkUrl to apkName on OkHttp's thread and reports progress and the end on the main thread. */
    private fun fetch(progress: ProgressBar, onDone: (File) -> Unit, onFail: () -> Unit) {
        val dir = b.activity.getExternalFilesDir(null) ?: b.activity.cacheDir
        val file = File(dir, b.apkName.ifEmpty { "update.apk" })
        val request = try {
            Request.Builder().url(b.apkUrl).build()
        } catch (e: IllegalArgumentException) {
            log("bad apk url: ${b.apkUrl}")
            onFail()
            return
        }
        downloading = true
        log("download ${b.apkUrl} -> ${file.path}")
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                log("download failed: $e")
                main.post { downloading = false; onFail() }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("no body")
                        val total = body.contentLength()
                        var done = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buf = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buf)
                                    if (n < 0) break
                                    output.write(buf, 0, n)
                                    done += n
                                    if (total > 0) {
                                        val percent = (done * 100 / total).toInt()
                                        main.post { progress.progress = percent }
                                    }
                                }
                            }
                        }
                    }
                    log("downloaded ${file.length()} bytes")
                    main.post { downloading = false; progress.progress = 100; onDone(file) }
                } catch (e: IOException) {
                    log("download failed: $e")
                    file.delete()
                    main.post { downloading = false; onFail() }
                }
            }
        })
    }

    private fun log(msg: String) {
        if (b.enableLog) Log.d("AppUpdate", msg)
    }

    @Suppress("DEPRECATION")
    private fun installedVersionCode(activity: Activity): Long {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    /**
     * The update settings. jumpInstallPage and showNotification are kept but do nothing here:
     * opening the installer needs a FileProvider the app does not declare, and the progress shows
     * in the dialog instead of a notification.
     */
    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = ""
        internal var smallIcon = 0
        internal var showNewerToast = false
        internal var apkVersionCode = Int.MIN_VALUE
        internal var apkVersionName = ""
        internal var apkSize: String? = null
        internal var apkDescription = ""
        internal var enableLog = false
        internal var jumpInstallPage = true
        internal var dialogButtonColor = 0xFF3F51B5.toInt()
        internal var dialogProgressBarColor = 0xFF3F51B5.toInt()
        internal var dialogButtonTextColor = 0xFFFFFFFF.toInt()
        internal var showNotification = true
        internal var showBgdToast = true
        internal var forcedUpgrade = false

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun smallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }
        fun showNewerToast(showNewerToast: Boolean) = apply { this.showNewerToast = showNewerToast }
        fun apkVersionCode(apkVersionCode: Int) = apply { this.apkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String) = apply { this.apkVersionName = apkVersionName }
        fun apkSize(apkSize: String?) = apply { this.apkSize = apkSize }
        fun apkDescription(apkDescription: String) = apply { this.apkDescription = apkDescription }
        fun enableLog(enableLog: Boolean) = apply { this.enableLog = enableLog }
        fun jumpInstallPage(jumpInstallPage: Boolean) = apply { this.jumpInstallPage = jumpInstallPage }
        fun dialogButtonColor(color: Int) = apply { this.dialogButtonColor = color }
        fun dialogProgressBarColor(color: Int) = apply { this.dialogProgressBarColor = color }
        fun dialogButtonTextColor(color: Int) = apply { this.dialogButtonTextColor = color }
        fun showNotification(showNotification: Boolean) = apply { this.showNotification = showNotification }
        fun showBgdToast(showBgdToast: Boolean) = apply { this.showBgdToast = showBgdToast }
        fun forcedUpgrade(forcedUpgrade: Boolean) = apply { this.forcedUpgrade = forcedUpgrade }

        fun build(): DownloadManager = DownloadManager(this)
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}

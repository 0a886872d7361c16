/*
 * Keeps small app settings and cached user data in the XKeyValueHelper key-value store, and
 * measures or clears the app's cache folders. Each value lives under its own string key: a
 * first-open flag, a rotating ad type, the signed-in user and ad info as Gson JSON, the device
 * OAID, and search history as one comma-joined string. An empty string stands for "nothing
 * stored", so the user and ad-info getters return null for it. Saving or clearing the user also
 * updates appViewModel's userInfo and uid, keeping observers in step with storage. Cache clearing
 * reports its result through a MaterialDialog tied to the calling activity.
 */
package com.selsavel.ddsq.helper

import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.selsavel.ddsq.ad.AdConfig
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.mmkv.XKeyValueHelper
import com.google.gson.Gson
import java.io.File
import java.math.BigDecimal

/**
 * 缓存数据管理类
 *
 */
object CacheHelper {

    /**
     * Reads true until setIsFirstOpen has written false, and there is no method that sets it back.
     */
    fun getIsFirstOpen(): Boolean {
        return XKeyValueHelper.get("isFirstOpenApp", true)
    }

    fun setIsFirstOpen() {
        XKeyValueHelper.put("isFirstOpenApp", false)
    }

    /* 获取本地缓存总大小 */
    fun getTotalCacheSize(context: Context): String {
        // Adds the internal cache size to the external one, which is only counted while external
        // storage is mounted.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * Walks the folder tree and sums the length of every plain file. A null folder, or one that
     * cannot be listed, counts as 0. If an exception is thrown, it is logged and the total
     * gathered so far is returned.
     */
    private fun getFolderSize(file: File?): Long {
        var size = 0L
        if (file == null) {
            return size
        }
        try {
            val fileList = file.listFiles()
            if (fileList != null) {
                var i = 0
                // 如果下面还有文件
                while (i < fileList.size) {
                    size = if (fileList[i].isDirectory) {
                        size + getFolderSize(fileList[i])
                    } else {
                        size + fileList[i].length()
                    }
                    i += 1
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Divides by 1024 until the value drops below 1 at the next unit, then rounds half-up to two
     * decimals. For example, 1536 bytes gives kiloByte 1.5, which is "1.50KB". Below 1024 the raw
     * Double is printed, so 512 bytes gives "512.0B".
     */
    private fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "${size}B"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB"
    }

    /*
    清除本地缓存
     */
    fun clearAllCache(activity: FragmentActivity) {
        // Deletes the internal cache folder first. Its result is not reported.
        val cacheDir = activity.cacheDir
        deleteDir(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // 清除Cache目录和/storage/sdcard0/Android/data/packagename/cache/目录
            val externalCacheDir = activity.externalCacheDir
            if (externalCacheDir == null) {
                showMessage(activity, "清理缓存失败")
            } else {
                // The success dialog appears only if the whole external tree was deleted. A
                // partial failure shows no dialog.
                val result = deleteDir(externalCacheDir)
                if (result)
                    showMessage(activity, "清理缓存成功")
            }
        }
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted. On success it also
     * removes the directory itself, not just its contents.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            // 递规的方式删除文件夹
            val list = dir.list()
            if (list != null) {
                for (s in list) {
                    val success = deleteDir(File(dir, s))
                    if (!success) {
                        return false
                    }
                }
            }
        }
        // 删除文件
        return dir.delete()
    }

    /**
     * The negative button is added only when negativeButtonText is non-empty, so the defaults give
     * a single "确定" button. The dialog is bound to the activity's lifecycle and is returned
     * already shown.
     */
    private fun showMessage(
            activity: FragmentActivity,
            message: String,
            title: String = "温馨提示",
            positiveButtonText: String = "确定",
            positiveAction: () -> Unit = {},
            negativeButtonText: String = "",
            negativeAction: () -> Unit = {},
    ): MaterialDialog {
        val dialog = MaterialDialog(activity)
                .cancelable(true)
                .lifecycleOwner(activity)
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(text = positiveButtonText) { positiveAction() }
        if (negativeButtonText.isNotEmpty()) {
            dialog.negativeButton(text = negativeButtonText) { negativeAction() }
        }
        dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(AppHelper.getThemeColor())
        dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(AppHelper.getThemeColor())
        dialog.show()
        return dialog
    }

    /* ====================== 以下为用户数据缓存管理 ======================= */

    /**
     * 获取当前用户ID
     */
    val uid: Int get() = user?.uid ?: 0

    /* ====================== 以下为广告类型 ======================= */
    val adType: Int
        get() = XKeyValueHelper.get("adType", 11)

    /**
     * Steps through 11, 12, 13, 14, 15 and then back to 11. For example, 15 + 1 = 16, which wraps
     * to 11.
     */
    fun setAdType() {
        //轮流显示广告类型
        val temp = this.adType + 1
        val newAdType = if (temp == 16) 11 else temp
        XKeyValueHelper.put("adType", newAdType)
    }


    /* ====================== 以下为用户数据缓存管理 ======================= */
    val user: ModelResponse.UserInfo?
        get() {
            val json = XKeyValueHelper.get("user", "")
            // A stored "" means that no user is signed in. saveUser(null) and clearUser both write
            // that value.
            return if (StringHelper.isEmpty(json)) null else JsonHelper.fromJson<ModelResponse.UserInfo>(
                    json,
                    ModelResponse.UserInfo::class.java
            )
        }

    fun saveUser(userInfo: ModelResponse.UserInfo?) {
        if (userInfo == null) {
            // The view-model fields are cleared as well, so observers see the sign-out along with
            // the store.
            appViewModel.uid.value = null
            appViewModel.userInfo.value = null

            XKeyValueHelper.put("user", "")
        } else {
            appViewModel.userInfo.value = userInfo
            appViewModel.uid.value = userInfo.uid

            XKeyValueHelper.put("user", Gson().toJson(userInfo))
        }
    }

    fun clearUser() {
        XKeyValueHelper.put("user", "")

        appViewModel.userInfo.value = null
        appViewModel.uid.value = null
    }

    /* ====================== 以下为历史记录 ======================= */
    /* 获取历史搜索内容 */
    val historySearch: ArrayList<String>
        get() {
            val history = XKeyValueHelper.get("search_history", "")
            return if (StringHelper.isNotEmpty(history)) {
                // The list is rebuilt from a single comma-joined string on each read, so callers
                // get a fresh copy to change.
                ArrayList(history.split(","))
            } else {
                ArrayList()
            }
        }

    /* 添加搜索内容 */
    fun addHistorySearch(word: String) {
        // Removes any earlier copy before putting the word at the front, so the most recent search
        // comes first with no repeats. For example, ["a","b"] plus "b" becomes ["b","a"].
        val list = historySearch
        if (list.contains(word)) {
            list.remove(word)
        }
        list.add(0, word)
        saveSearch(list)
    }

    /* 移除搜索内容 */
    fun removeHistorySearch(word: String) {
        val list = historySearch
        if (list.contains(word)) {
            list.remove(word)
        }
        saveSearch(list)
    }

    /* 清空搜索内容 */
    fun clearHistorySearch() {
        XKeyValueHelper.put("search_history", "")
    }

    /* 保存搜索内容 */
    private fun saveSearch(list: ArrayList<String>) {
        // Skips empty entries and joins the rest with commas. For example, ["x","","y"] is saved
        // as "x,y".
        var history = ""
        for (s in list) {
            if (StringHelper.isNotEmpty(s)) {
                if (StringHelper.isNotEmpty(history)) {
                    history = "$history,$s"
                } else {
                    history = s
                }
            }
        }
        XKeyValueHelper.put("search_history", history)
    }

    fun setOAID(oaid: String?) {
        // A null argument is stored as the text "null", because Kotlin's toString on null returns
        // that text.
        XKeyValueHelper.put("DEVICES_OAID", oaid.toString())
    }

    fun getOAID(): String {
        return XKeyValueHelper.get("DEVICES_OAID", "")
    }

    fun saveAdInfo(adInfo: ModelResponse.AdInfo?) {
        // Passing null clears the stored JSON but does not call AdConfig.setAdInfo.
        if (adInfo != null) AdConfig.setAdInfo(adInfo)
        XKeyValueHelper.put("SAVE_MONEY_AD_INFO", if (adInfo == null) "" else Gson().toJson(adInfo))
    }

    val adInfo: ModelResponse.AdInfo?
        get() {
            // A value that cannot be parsed is logged and read as null.
            try {
                val json = XKeyValueHelper.get("SAVE_MONEY_AD_INFO", "")
                if (StringHelper.isNotEmpty(json)) {
                    return Gson().fromJson(json, ModelResponse.AdInfo::class.java)
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            return null
        }
}

/*
 * Gives app-wide helpers that all read through the MyApplication instance: resource strings and
 * colors, package presence, device brand, screen and status bar sizes, unit conversion and a
 * device identifier. Most members are stateless reads. The only mutable state is the cached device
 * serial, which is filled on the first call and reused after that. The identifier comes from the
 * system Android ID if usable, then from a value persisted under "uuid" in XKeyValueHelper, and
 * only then from a newly generated UUID.
 */
package com.selsavel.ddsq.helper

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.selsavel.ddsq.MyApplication
import com.selsavel.ddsq.R
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.mmkv.XKeyValueHelper
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppHelper {
  /**
   * 获取app包名
   */
  val appPackage: String
    get() = MyApplication.instance.packageName


  /**
   * 获取app名称
   * @return
   */
  val appName: String
    get() = getString(R.string.app_name)

  fun getString(resId: Int): String {
    return MyApplication.instance.resources.getString(resId)
  }

  /**
   * 获取资源中定义的颜色
   */
  fun getResourceColor(resId: Int): Int {
    return ContextCompat.getColor(MyApplication.instance, resId)
  }

  fun getColors(resId: Int): Int {
    return getResourceColor(resId)
  }

  /**
   * 判断手机上是否安装了某个app
   * @param packageName
   */
  fun isInstalled(packageName: String): Boolean {
    // getPackageInfo throws NameNotFoundException for a package it cannot find; the catch maps
    // that to null, so the method returns false instead of throwing.
    val packageInfo: PackageInfo? = try {
      MyApplication.instance.packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
    return packageInfo != null
  }

  /**
   * 判断当前是否是真机（已知品牌），而非模拟器
   */
  fun isRealPhone(): Boolean {
    // True only when the device matches one of these eight brand checks; any other maker, real or
    // emulated, gives false.
    return (BrandHelper.isBrandXiaoMi()
      || BrandHelper.isBrandHonor()
      || BrandHelper.isBrandHuawei()
      || BrandHelper.isBrandMeizu()
      || BrandHelper.isBrandOppo()
      || BrandHelper.isBrandVivo()
      || BrandHelper.isBrandSamsung()
      || BrandHelper.isBrandLenovo())
  }

  /**
   * 获取当前手机的唯一序列号 deviceId
   */
  private var deviceSerial = ""
  fun getDeviceSerial(): String {
    // Once a value is cached, later calls skip the settings lookup and the storage read entirely.
    if (StringHelper.isEmpty(deviceSerial)) {
      if ("google" != "shop_360"
        || "samsung" != "shop_360"
      ) {
        val androidId = try {
          Settings.Secure.getString(
            MyApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
          )
        } catch (e: Exception) {
          e.printStackTrace()
          null
        }
        // The Android ID is accepted only when it is non-empty and shorter than 255 characters;
        // otherwise control falls through to the stored or generated UUID.
        if (!TextUtils.isEmpty(androidId)) {
          if (androidId!!.length < 255) {
            deviceSerial = androidId
            return androidId
          }
        }
      }

      // A UUID saved by an earlier run is reused, so the identifier stays stable across launches
      // when no Android ID is usable.
      var uuid = XKeyValueHelper.get("uuid", "")
      if (!TextUtils.isEmpty(uuid)) {
        deviceSerial = uuid
        return deviceSerial
      }
      // Removing the four dashes and uppercasing leaves 32 uppercase hex characters.
      uuid = UUID.randomUUID().toString().replace("-", "").uppercase(Locale.getDefault())
      // 在IO线程中保存生成的uuid
      CoroutineScope(Dispatchers.IO).launch {
        // The write runs asynchronously while the value is returned at once; if the process ends
        // before the write finishes, the next launch generates a different UUID.
        XKeyValueHelper.put("uuid", uuid)
      }
      deviceSerial = uuid
      return deviceSerial
    }
    return deviceSerial
  }

  /**
   * 版本名
   */

  val versionName: String
    get() {
      return "1.0.0"
    }

  /**
   * 版本号
   * @return
   */
  fun getVersionCode(): Int {
      return 10000
  }

  /**
   * 获取主题色
   * @return
   */
  fun getThemeColor(): Int {
    // The default -1 is 0xFFFFFFFF, opaque white. A stored value is kept if it is 0 or fully
    // opaque, and any partly transparent value, e.g. 0x80FF0000, becomes Color.WHITE.
    val color = XKeyValueHelper.get("color", -1)
    return if (color == 0 || Color.alpha(color) == 255) color else Color.WHITE
  }


  /**
   * 获取系统状态栏高度
   * @return ...
   */
  val statusBarHeight: Int
    get() {
      var result = 0
      // Looks up the platform's own dimen by name; if it is not found, the id is 0 and the height
      // stays 0.
      val resourceId = MyApplication.instance.resources.getIdentifier(
        "status_bar_height", "dimen", "android"
      )
      if (resourceId > 0) {
        result = MyApplication.instance.resources.getDimensionPixelSize(resourceId)
      }
      return result
    }

  /**
   * 获取屏幕宽度
   */
  fun getWidthPixels(): Int {
    val wm = MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics: DisplayMetrics = MyApplication.instance.resources.displayMetrics
    // On API 30 and later the bounds of the current window are used; older versions read the
    // resource display metrics.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      wm.currentWindowMetrics.bounds.width()
    } else {
      @Suppress("DEPRECATION")
      metrics.widthPixels
    }
  }

  /**
   * 获取屏幕高度
   * @return ...
   */
  fun getHeightPixels(): Int {
    val wm = MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics: DisplayMetrics = MyApplication.instance.resources.displayMetrics
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      wm.currentWindowMetrics.bounds.height()
    } else {
      metrics.heightPixels
    }
  }

  /**
   * 获取不同单位下对应的值的像素
   */

  fun sp2px(spValue: Int): Int {
    val fontScale = MyApplication.instance.resources.displayMetrics.scaledDensity
    // scaledDensity includes the user's font scale. Adding 0.5 before toInt rounds positive
    // results to the nearest integer, e.g. 10 sp at 2.75 gives 27.5 + 0.5 = 28.
    return (spValue * fontScale + 0.5f).toInt()
  }

  fun dp2px(dpValue: Int): Int {
    val scale = MyApplication.instance.resources.displayMetrics.density
    // Same rounding using density only, e.g. 10 dp at 2.75 gives 28.
    return (dpValue * scale + 0.5f).toInt()
  }

  fun sp2px(spValue: Float): Int {
    val fontScale = MyApplication.instance.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
  }

  /**
   * Float overload with the same rounding, e.g. 1.5 dp at density 2.0 gives 3.0 + 0.5 = 3.5, which
   * truncates to 3.
   */
  fun dp2px(dpValue: Float): Int {
    val scale = MyApplication.instance.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
  }

  /**
   * 判断当前Activity中是否有导航栏
   */
  @JvmStatic
  fun phoneHasNav(activity: Activity): Boolean {
    // Compares the content view's edge with the full physical display size; any gap is taken as
    // space occupied by a navigation bar.
    val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
    return if (contentView != null) {
      val windowManager =
        activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val defaultDisplay = windowManager.defaultDisplay
      val realSize = Point()
      defaultDisplay.getRealSize(realSize)
      // In portrait the bottom edge is checked against the real height, e.g. 2340 vs 2400 gives
      // true; in landscape the right edge is checked against the real width.
      if (isScreenPortrait(activity)) {
        contentView.bottom != realSize.y
      } else {
        contentView.right != realSize.x
      }
    } else {
      // Without a content view the method reports no navigation bar.
      false
    }
  }

  /**
   * 屏幕是否是竖屏
   */
  private fun isScreenPortrait(activity: Activity): Boolean {
    // Only these two requested-orientation constants count as landscape; every other request,
    // including unspecified, is treated as portrait.
    return when (activity.requestedOrientation) {
      ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> false
      else -> true
    }
  }
}

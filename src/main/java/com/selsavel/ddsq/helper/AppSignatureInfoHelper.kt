/*
 * Reads the first signing certificate of a named package and turns it into either a
 * colon-separated uppercase hex digest (MD5, SHA1 or SHA256) or lowercase modulus text cut from
 * the public key's string form. The public digest methods go through a null-checking overload that
 * logs each result under the "sign" logger. That overload then calls a worker that hashes the
 * certificate bytes. A missing argument yields a message string in place of a digest, and a
 * missing package or unknown algorithm yields an empty string.
 */
package com.selsavel.ddsq.helper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.regex.Pattern

object AppSignatureInfoHelper {
  fun getApp16MD5(activity: Activity?, packName: String?): String {
    return getSignatures(activity, packName, "MD5")
  }

  fun getApp10MD5(activity: Activity?, packName: String?): String {
    // Removes the separators, e.g. "AB:CD:EF" becomes "ABCDEF".
    return getApp16MD5(activity, packName).replace(":", "")
  }

  fun getAppSHA1(activity: Activity?, packName: String?): String {
    return getSignatures(activity, packName, "SHA1")
  }

  fun getAppSHA256(activity: Activity?, packName: String?): String {
    return getSignatures(activity, packName, "SHA256")
  }

  /**
   * 获取签名证书公钥的modulus信息（小写）
   */
  fun getSignInfo(mContext: Context, packageName: String): String {
    var sign = ""
    try {
      val pis =
        mContext.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
      val signatures = pis.signatures
      // Only the first entry of the signatures array is parsed.
      sign = parseSignature(signatures[0].toByteArray())
      sign = sign.lowercase(Locale.getDefault())
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return sign
  }

  private fun parseSignature(signature: ByteArray): String {
    var result = ""
    try {
      val certificateFactory = CertificateFactory.getInstance("X.509")
      val x509Cert = certificateFactory.generateCertificate(
        ByteArrayInputStream(signature)
      ) as X509Certificate
      var key = x509Cert.publicKey.toString()
      key = subString(key).replace(",", "")
      key = key.lowercase(Locale.getDefault())
      // After whitespace and commas are removed and the text is lowercased, this keeps what lies
      // between one character past "modulus" and "publicexponent", e.g.
      // "xmodulus=abcpublicexponent=3" gives "abc".
      result = key.substring(key.indexOf("modulus") + "modulus".length + 1, key.indexOf("publicexponent"))
    } catch (e: CertificateException) {
      e.printStackTrace()
    }
    return result
  }

  private fun subString(sub: String): String {
    // The \s* alternative matches any whitespace run, so replaceAll strips all of it; its empty
    // matches remove nothing.
    val pattern: Pattern = Pattern.compile("\\s*|\t|\r|\n")
    val m = pattern.matcher(sub)
    return m.replaceAll("")
  }

  /**
   * 获取签名信息
   *
   * @param packName    应用包名
   * @param activity    Activity
   * @param signatureId 签名算法ID
   * @return ...
   */
  private fun getSignatures(activity: Activity?, packName: String?, signatureId: String): String {
    val result: String
    // A null activity, or a null or empty package name, returns a message string, which callers
    // receive like any digest string.
    result = if (activity == null) {
      "activity不能为空"
    } else if (packName == null || StringHelper.isEmpty(packName)) {
      "packName不能为空"
    } else {
      getSignatures(packName, activity, signatureId)
    }
    val logger = LoggerHelper.getLogger("sign")
    // Every result is logged, including message strings and empty results.
    logger.d("$signatureId:$result")
    return result
  }

  /**
   * 获取签名摘要，以“:”分隔的大写16进制字符串
   */
  private fun getSignatures(packName: String, activity: Activity, signatureId: String): String {
    // Names are matched exactly and case-sensitively; any other id skips the lookup and returns
    // "".
    val isSupported = "MD5" == signatureId || "SHA1" == signatureId || "SHA256" == signatureId
    if (isSupported) {
      try {
        val info = activity.packageManager.getPackageInfo(
          packName, PackageManager.GET_SIGNATURES
        )
        val cert = info.signatures[0].toByteArray()
        val messageDigest = MessageDigest.getInstance(signatureId)
        val publicKey = messageDigest.digest(cert)
        val hexString = StringBuilder()
        for (b in publicKey) {
          // Masking with 0xFF keeps negative bytes to two digits, e.g. -1 gives "FF"; single-digit
          // values are zero-padded, e.g. 10 gives "0A".
          val appendString = Integer.toHexString(0xFF and b.toInt())
            .uppercase(Locale.ROOT)
          if (appendString.length == 1) hexString.append("0")
          hexString.append(appendString)
          hexString.append(":")
        }
        val result = hexString.toString()
        // Drops the trailing colon, so a 16-byte MD5 gives 47 characters.
        return result.substring(0, result.length - 1)
      } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
      }
    }
    // Reached for an unsupported id or after one of the two caught exceptions.
    return ""
  }
}

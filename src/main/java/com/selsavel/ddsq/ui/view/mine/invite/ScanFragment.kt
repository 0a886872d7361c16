/*
 * Reads a QR code from a picture in the album, passes its text on and closes the screen. The title
 * menu launches the system content picker for images. Its result callback hands any Uri it gets to
 * scanPicture, which decodes a bitmap and runs ScanKit limited to QR codes.
 */
package com.selsavel.ddsq.ui.view.mine.invite

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentScanBinding
import com.selsavel.ddsq.helper.bus.EventCommon
import com.selsavel.ddsq.ui.model.mine.invite.InviteViewModel
import com.selsavel.tools.event.EventBusHelper

/**
 * 扫一扫: reads an invite QR code and hands its text to InviteHomeFragment as the ScanValue event,
 * then closes. No camera runs on this page: the title menu picks a picture from the album and
 * ScanKit reads the code in it.
 */
class ScanFragment : BaseMvvmFragment<FragmentScanBinding, InviteViewModel>(InviteViewModel::class.java) {

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts; a cancelled pick gives null and does nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { scanPicture(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleView.setOnMenuClickListener {
            pickImage.launch("image/*")
        }
    }

    override fun createObserver() {
    }

    private fun scanPicture(uri: Uri) {
        // A stream that cannot be opened or an image that cannot be decoded leaves bitmap null,
        // which ends in the same toast as a picture with no code.
        val bitmap = mActivity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create()
        // When the picture holds several codes, only the first one found is used.
        val scan = bitmap?.let { ScanUtil.decodeWithBitmap(mActivity, it, options).firstOrNull() }
        if (scan == null) {
            showWarnToast("未识别到二维码")
            return
        }
        EventBusHelper.postStringOk(EventCommon.Scan.ScanValue, scan.originalValue)
        mActivity.finish()
    }
}

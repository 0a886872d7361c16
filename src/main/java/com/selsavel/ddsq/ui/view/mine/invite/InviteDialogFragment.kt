/*
 * Shows the user's invite code next to a QR code of a share URL, and lets the user save or share a
 * picture of that card. The code and URL come from appViewModel.uid when the dialog builds its
 * view. Saving and sharing both draw shareGroup into a bitmap through saveViewToBitmap. Saving
 * hands the bitmap to SaveUtils. Sharing first inserts it into MediaStore, then offers the
 * resulting uri through a chooser.
 */
package com.selsavel.ddsq.ui.view.mine.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseDialogFragment
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.databinding.FragmentInviteDialogBinding
import com.selsavel.tools.helper.SaveUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan

class InviteDialogFragment: BaseDialogFragment() {


    private var _binding: FragmentInviteDialogBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Stays empty unless uid is present and above 10000. It is only assigned in initView.
     */
    private var inviteUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setStatusBarLightMode()
        _binding = FragmentInviteDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        //二维码展示
        val inviteCode = appViewModel.uid.value
        // A missing uid, or one at or below 10000, leaves the code text and QR image unset. Save
        // and share still capture whatever shareGroup shows.
        if (inviteCode != null && inviteCode > 10000) {
            mBinding.shareAppQr.text = inviteCode.toString()
            // For example, uid 12345 gives BASE_SHARE_URL followed by "code=12345".
            // InviteHomeFragment's scan handler strips these same two pieces to recover the
            // number.
            inviteUrl = "${AppConfig.BASE_SHARE_URL}code=$inviteCode"
            // The QR code uses black modules with no margin and is rendered at 400x400 pixels.
            val options = HmsBuildBitmapOption.Creator()
                .setBitmapColor(Color.BLACK).setBitmapMargin(0).create()
            val bitmap = ScanUtil.buildBitmap(
                inviteUrl,
                HmsScan.QRCODE_SCAN_TYPE, 400, 400, options)
            mBinding.shareAppQrImage.setImageBitmap(bitmap)
        }
        mBinding.dialogBackgroundView.setOnClickListener {
            dismissNow()
        }
        mBinding.btnSave.setOnClickListener {
            initSaveQrCode()
        }

        mBinding.btnShare.setOnClickListener {
            //截取
            val bitmap = saveViewToBitmap(mBinding.shareGroup)
            bitmap?.let { map ->

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The snapshot is written to the device gallery under "IMG" plus the current
                // millis. The returned content uri is then sent as EXTRA_STREAM; when the gallery
                // refuses the snapshot, nothing is shared.
                val shareUri = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        mActivity.contentResolver, map,
                        "IMG" + System.currentTimeMillis(), null) ?: return@let)
                // The chooser receives the gallery uri as an image stream, so the target app reads
                // the saved snapshot rather than the in-memory bitmap.
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, shareUri)
                mActivity.startActivity(Intent.createChooser(intent, "分享"))
            }
        }
    }

    private fun initSaveQrCode() {
        val bitmap = saveViewToBitmap(mBinding.shareGroup)
        bitmap?.let {
            SaveUtils.saveBitmapToAlbum(mActivity, it)
        }
    }

    /**
     * Uses the view's measured size. Bitmap.createBitmap throws when either dimension is 0, so the
     * view must already be laid out.
     */
    private fun saveViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Drawing the view renders its children as well, so the picture contains the code text and
        // QR image as shown on screen.
        view.draw(canvas)
        return bitmap
    }

    override fun createObserver() {

    }

    override fun loadDataOnce() {

    }

}

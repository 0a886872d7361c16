/*
 * Tests the invite screens: typing an inviter's code, reading it from a QR picture picked from the
 * album, sharing and saving the user's own QR code, and the invite record list. Kit.login makes
 * each user, and Kit.use switches back to an earlier one. QR pictures are built and read with the
 * HMS scan kit, so the tests can check what the share dialog encodes. Album takes the MediaStore
 * authority within a test, so saved pictures land in temp files that can be decoded afterwards.
 * FullAlbum refuses every insert.
 */
package com.selsavel.ddsq.task

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.ui.view.mine.invite.InviteHomeFragment
import com.selsavel.ddsq.ui.view.mine.invite.InviteListFragment
import com.selsavel.ddsq.ui.view.mine.invite.ScanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteTest {

    @Before
    fun setUp() = Kit.setUp()

    /**
     * The share QR code holds this prefix followed by the user's uid.
     */
    private val link = "https://api.shop.example/apk/earn.apkcode="

    /**
     * Decodes only QR codes and expects exactly one result; single throws if there is none or more
     * than one.
     */
    private fun read(picture: Bitmap) = ScanUtil.decodeWithBitmap(RuntimeEnvironment.getApplication(), picture,
        HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create()).single().originalValue

    /**
     * This field shows the inviter's uid once a code has been filled in.
     */
    private fun code(home: Activity) = home.findViewById<TextView>(R.id.inputCode).text.toString()

    @Test
    fun enterInviteCode() {
        val inviter = Kit.login()
        Kit.login()
        val home = Kit.open(InviteHomeFragment::class.java)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.btnScanCode).visibility)
        // The input dialog is opened only when it is not already showing, so a refused code can be
        // retried in the same dialog.
        fun submit(code: String) {
            if (home.supportFragmentManager.findFragmentByTag("InputInviteDialogFragment") == null) {
                home.findViewById<View>(R.id.inputCode).performClick()
                AppHarness.idleFor(100)
            }
            val dialog = home.supportFragmentManager.findFragmentByTag("InputInviteDialogFragment") as DialogFragment
            dialog.requireView().findViewById<EditText>(R.id.editText).setText(code)
            dialog.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        }
        // Letters fail a local check at once, so that toast is read without a wait. 99 passes that
        // check but is unknown to the server, so its toast is awaited.
        submit("abc")
        assertEquals("输入的邀请码有误", Kit.toast())
        submit("99")
        Kit.waitToast("邀请码不存在")
        submit(inviter.uid.toString())
        Kit.waitToast("填写成功")
        AppHarness.waitUntil { code(home) == inviter.uid.toString() }
        // Once a code is filled in, the scan button is hidden but still keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.btnScanCode).visibility)
        AppHarness.shot(home, "invite_home")
    }

    @Test
    fun scanInviteCode() {
        val inviter = Kit.login()
        Kit.login()
        val home = Kit.open(InviteHomeFragment::class.java)
        home.findViewById<View>(R.id.btnScanCode).performClick()
        val intent = Kit.started()
        assertEquals(ScanFragment::class.java.canonicalName, Kit.screenOf(intent))
        val scan = Kit.start(intent!!)
        AppHarness.shot(scan, "scan")
        Kit.tap({ scan.window.decorView }, "相册")
        // The album button is expected to ask for content with a result, and the test supplies
        // that result itself.
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // a picture of the inviter's code, as the share dialog draws it
        val picture = File.createTempFile("invite", ".png")
        // A 400 by 400 code with a margin of 4, written as a full-quality PNG into the temp file.
        picture.outputStream().use {
            ScanUtil.buildBitmap(link + inviter.uid, HmsScan.QRCODE_SCAN_TYPE, 400, 400,
                HmsBuildBitmapOption.Creator().setBitmapMargin(4).create()).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The file's uri comes back as the picked picture, after which the scan screen finishes
        // and the code is submitted.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(scan.isFinishing)
        Kit.waitToast("填写成功")
        AppHarness.waitUntil { code(home) == inviter.uid.toString() }
    }

    @Test
    fun shareInviteQr() {
        val user = Kit.login()
        val home = Kit.open(InviteHomeFragment::class.java)
        home.findViewById<View>(R.id.btnShare).performClick()
        AppHarness.idleFor(300)
        val dialog = home.supportFragmentManager.findFragmentByTag("InviteDialogFragment") as DialogFragment
        val view = dialog.requireView()
        AppHarness.shot(dialog.requireDialog().window!!.decorView, "invite_share")
        // The text under the QR image is the uid, and the bitmap must decode to the prefix plus
        // the uid.
        assertEquals(user.uid.toString(), view.findViewById<TextView>(R.id.shareApp_qr).text.toString())
        val qr = (view.findViewById<ImageView>(R.id.shareApp_qrImage).drawable as BitmapDrawable).bitmap
        assertEquals(link + user.uid, read(qr))
        // With FullAlbum serving MediaStore, every insert returns null, so sharing starts no
        // activity.
        Robolectric.setupContentProvider(FullAlbum::class.java, MediaStore.AUTHORITY)
        view.findViewById<View>(R.id.btnShare).performClick() // the album takes no picture: nothing to share
        assertNull(Kit.started())
        // A second provider is registered for the same authority, and the test keeps a reference
        // to it so it can read the saved files.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        view.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("保存成功", Kit.toast())
        // The saved file is decoded back into a picture, which shows the album received the real
        // QR image.
        assertEquals(link + user.uid, read(BitmapFactory.decodeFile(album.pictures.single().path)))
        view.findViewById<View>(R.id.btnShare).performClick()
        val chooser = Kit.started()!!
        // Sharing now goes through a chooser that wraps an image send.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
    }

    @Test
    fun inviteListFromTheMenu() {
        val inviter = Kit.login()
        val invitee = Kit.login()
        Kit.api { inviteUser(ModelParams.InviteUser(inviter.uid)) }
        Kit.use(inviter)
        val home = Kit.open(InviteHomeFragment::class.java)
        Kit.tap({ home.window.decorView }, "邀请记录")
        val intent = Kit.started()
        assertEquals(InviteListFragment::class.java.canonicalName, Kit.screenOf(intent))
        val list = Kit.start(intent!!)
        // The list masks the phone: the first three digits, a spaced ****, then everything from
        // the eighth character on.
        val phone = invitee.phone.substring(0, 3) + " **** " + invitee.phone.substring(7)
        AppHarness.waitUntil { Kit.find(list.window.decorView, phone) != null }
        assertNotNull(Kit.find(list.window.decorView, "邀请有效"))
        AppHarness.shot(list, "invite_list")
    }
}

/** The phone's picture album (MediaStore) for these tests: each picture the app inserts goes to a file. */
open class Album : ContentProvider() {
    /**
     * Files are kept in insert order, and each uri id is the list position plus one.
     */
    val pictures = mutableListOf<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        pictures += File.createTempFile("album", ".jpg")
        // The first insert gives id 1, which openFile maps back to index 0.
        return ContentUris.withAppendedId(uri, pictures.size.toLong())
    }

    /**
     * The mode string is parsed into the flags open expects, so the app can write through the
     * returned descriptor.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    /**
     * Every update reports one row changed without storing anything.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null

    override fun getType(uri: Uri) = "image/jpeg"
}

/** An album with no room left: it takes no picture. */
class FullAlbum : Album() {
    /**
     * A null uri is how a content insert reports failure.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
}

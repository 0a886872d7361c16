/*
 * Supports the app-level tests. server starts ApiServer lazily and points both URL properties at
 * it. login signs a phone in through the app's own repository. waitUntil and idleFor drive the
 * main looper, and shot writes PNG screenshots.
 */
package com.selsavel.ddsq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest
import com.selsavel.ddsq.helper.CacheHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stub.server.ApiServer
import java.io.File
import java.time.Duration

/**
 * What the screen tests and the launcher share: the API server stand-in (started once, the app
 * pointed at it before its first request), waiting on the main looper, and screenshots.
 */
object AppHarness {
    /**
     * The properties are set only on first read, so a test must touch server before the app sends
     * its first request.
     */
    val server: ApiServer by lazy {
        ApiServer.start(0).also {
            System.setProperty("ddsq.baseUrl", it.url())
            System.setProperty("ddsq.wechatUrl", it.url())
        }
    }

    /** Logs phone in on the server with an SMS code (any 4-6 digits are taken) and makes it the app's user. */
    fun login(phone: String): ModelResponse.UserInfo = runBlocking {
        // runBlocking runs the suspend call on the test thread. data!! throws if the response has
        // no data, and the user is stored only after that succeeds.
        RemoteRepository.getInstance(RemoteRequest.getInstance()).login(ModelParams.LoginCodeParam(phone, "1234")).data!!
    }.also { CacheHelper.saveUser(it) }

    /** Runs the main looper, moving its clock on, until condition holds (requests answer on other threads). */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // The timeout is measured in real time. Each pass moves looper time by 100 ms and
            // sleeps 20 ms so other threads can answer.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Lets ms of app time pass on the main looper. */
    fun idleFor(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
            // Steps are whole 100 ms, so ms is rounded up: idleFor(150) runs two steps, 200 ms.
            left -= 100
        }
    }

    /** Draws view (with GraphicsMode NATIVE) into target/screens/name.png. */
    fun shot(view: View, name: String) {
        // createBitmap rejects a zero side, so a view with no size still gets a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // The path is relative to the working directory, and PNG ignores the quality value.
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun shot(activity: Activity, name: String) = shot(activity.window.decorView, name)
}

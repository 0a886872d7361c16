// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: a rewarded video. loadAD()
// reports it loaded and cached; shown, it plays unseen for SHOW_MILLIS, completes, pays the
// reward and closes, all on the main thread.
package com.qq.e.ads.rewardvideo

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Context, posId and activity are ignored, whereas the real SDK loads posId's ad and plays it on
 * screen.
 */
class RewardVideoAD(context: Context, posId: String, private val listener: RewardVideoADListener) {

    /** A fixed eCPM (in fen per thousand shows) for every stand-in ad. */
    val ecpm: Int = 100

    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadAD() {
        mainHandler.post {
            listener.onADLoad()
            listener.onVideoCached()
        }
    }

    fun showAD(activity: Activity) {
        mainHandler.post {
            listener.onADShow()
            listener.onADExpose()
        }
        mainHandler.postDelayed({
            listener.onVideoComplete()
            listener.onReward(emptyMap())
            listener.onADClose()
        }, SHOW_MILLIS)
    }

    private companion object {
        /** How long a stand-in video plays before it closes. */
        const val SHOW_MILLIS = 3000L
    }
}

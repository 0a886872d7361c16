// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: an ad shown
// inside a rewarded video. The stand-in video holds none.
package com.kwad.sdk.api

interface KsInnerAd {

    interface KsInnerAdInteractionListener {
        fun onAdShow(ksInnerAd: KsInnerAd)

        fun onAdClicked(ksInnerAd: KsInnerAd)
    }
}

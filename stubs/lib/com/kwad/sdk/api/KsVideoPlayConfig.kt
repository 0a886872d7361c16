// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: play options
// of a rewarded video. The app passes none; the app never names this type.
package com.kwad.sdk.api

class KsVideoPlayConfig private constructor()

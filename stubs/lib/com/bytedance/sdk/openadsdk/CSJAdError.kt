// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the error of a failed splash. Stand-in splashes do not fail, so none is made.
package com.bytedance.sdk.openadsdk

class CSJAdError private constructor()

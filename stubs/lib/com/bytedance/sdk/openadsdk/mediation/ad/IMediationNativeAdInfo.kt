// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// a native ad's data (no member is read).
package com.bytedance.sdk.openadsdk.mediation.ad

interface IMediationNativeAdInfo

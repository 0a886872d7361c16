// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the kind of ad inside a drama. The stand-in drama page holds no ads, so none is made.
package com.baidu.mobads.sdk.api

class CPUAdType private constructor(val value: String)

// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// one drama. The stand-in drama page plays none, so none is made.
package com.baidu.mobads.sdk.api

class CPUDramaResponse private constructor(val dramaTitle: String?)

// Stand-in for MobTech SMSSDK (cn.smssdk), which no registry serves: what hears SMS events.
package cn.smssdk

open class EventHandler {
    /** event is an SMSSDK.EVENT_* value, result an SMSSDK.RESULT_* value. */
    open fun afterEvent(event: Int, result: Int, data: Any) {}
}

/*
 * Registers and unregisters subscribers on the default greenrobot EventBus and posts events to it.
 * Each postXxxOk or postXxxError method builds an EventMessage from an EventAction, the caller's
 * event type string and an optional payload. It then passes the message through post to postEvent,
 * which delivers it on the shared default bus. An object must be registered through
 * registerEventBus before a post for it to receive that event.
 */
package com.selsavel.tools.event

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    /**
     * This getter runs on every access instead of storing the bus, but EventBus.getDefault returns
     * one process-wide instance, so every method here uses the same bus.
     */
    private val eventBus: EventBus
        get() = EventBus.getDefault()

    fun isRegisterEventBus(any: Any): Boolean {
        return eventBus.isRegistered(any)
    }

    fun registerEventBus(any: Any) {
        // The check comes first because EventBus throws when the same subscriber is registered
        // twice, so repeated calls here do nothing.
        if (!eventBus.isRegistered(any)) {
            eventBus.register(any)
        }
    }

    fun unRegisterEventBus(any: Any) {
        // The guard makes unregistering an object that was never registered, or was already
        // unregistered, a no-op.
        if (eventBus.isRegistered(any)) {
            eventBus.unregister(any)
        }
    }

    fun post(message: EventMessage) {
        postEvent(message)
    }

    fun postOk(eventType: String) {
        // The message carries only the action and the type, with no payload.
        post(EventMessage(EventAction.ACTION_OK, eventType))
    }

    fun postListStringOk(eventType: String, list: List<String>) {
        post(EventMessage(EventAction.ACTION_OK, eventType, list))
    }

    fun postError(eventType: String) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType))
    }

    fun postStringOk(eventType: String, content: String) {
        post(EventMessage(EventAction.ACTION_OK, eventType, content))
    }

    fun postStringError(eventType: String, content: String) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, content))
    }

    fun postIntOk(eventType: String, message: Int) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postIntError(eventType: String, message: Int) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postLongOk(eventType: String, message: Long) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postLongError(eventType: String, message: Long) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postFloatOk(eventType: String, message: Float) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postFloatError(eventType: String, message: Float) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postDoubleOk(eventType: String, message: Double) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postDoubleError(eventType: String, message: Double) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postBooleanOk(eventType: String, message: Boolean) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postBooleanError(eventType: String, message: Boolean) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postBundleOk(eventType: String, message: Bundle) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postBundleError(eventType: String, message: Bundle) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    /**
     * This accepts any object, so events other than EventMessage can be posted too; EventBus
     * delivers them to subscribers by the object's class.
     */
    fun postEvent(any: Any) {
        eventBus.post(any)
    }
}

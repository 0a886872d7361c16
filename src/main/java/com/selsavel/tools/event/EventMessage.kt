/*
 * Carries one event through the bus. The primary constructor fixes action and type, and each
 * secondary constructor delegates to it before filling exactly one typed payload field. Setters
 * are private, so the payload cannot change after construction.
 */
package com.selsavel.tools.event

import android.os.Bundle

/**
 * The EventBus payload that EventBusHelper posts. type names the event; at most one payload is
 * set, and the others keep their empty defaults.
 */
class EventMessage(val action: EventAction, val type: String) {
    var stringMsg: String = ""
        private set
    var bundleMsg: Bundle = Bundle()
        private set
    /**
     * The receiver must know from type which field to read. An unset field reads as its default,
     * so an int payload of 0 looks the same as no int payload.
     */
    var intMsg: Int = 0
        private set
    var longMsg: Long = 0L
        private set
    var floatMsg: Float = 0f
        private set
    var doubleMsg: Double = 0.0
        private set
    var booleanMsg: Boolean = false
        private set
    var listStringMsg: List<String> = emptyList()
        private set

    constructor(action: EventAction, type: String, msg: String) : this(action, type) {
        stringMsg = msg
    }

    constructor(action: EventAction, type: String, msg: Bundle) : this(action, type) {
        bundleMsg = msg
    }

    /**
     * Overloads are picked by static type: passing 5 lands here, while 5L goes to the Long
     * constructor and leaves intMsg at 0.
     */
    constructor(action: EventAction, type: String, msg: Int) : this(action, type) {
        intMsg = msg
    }

    constructor(action: EventAction, type: String, msg: Long) : this(action, type) {
        longMsg = msg
    }

    constructor(action: EventAction, type: String, msg: Float) : this(action, type) {
        floatMsg = msg
    }

    constructor(action: EventAction, type: String, msg: Double) : this(action, type) {
        doubleMsg = msg
    }

    constructor(action: EventAction, type: String, msg: Boolean) : this(action, type) {
        booleanMsg = msg
    }

    constructor(action: EventAction, type: String, msg: List<String>) : this(action, type) {
        listStringMsg = msg
    }
}

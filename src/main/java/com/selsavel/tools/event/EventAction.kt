/*
 * Three outcomes an event can report: success, failure or cancellation.
 */
package com.selsavel.tools.event

enum class EventAction {
    ACTION_OK,
    ACTION_ERROR,
    ACTION_CANCEL
}

/*
 * Checks that SingleLiveEvent hands each set value out once. Plain LiveData differs: it also gives
 * the latest value to any observer that becomes active later.
 */
package com.selsavel.core

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.selsavel.core.observable.SingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {

    @Test
    fun aValueReachesAnObserverOnce() {
        val event = SingleLiveEvent<String>()
        val first = ArrayList<String?>()
        val second = ArrayList<String?>()
        val firstObserver = Observer<String> { first.add(it) }

        event.observeForever(firstObserver)
        event.value = "a"
        // Added after "a" was set, this observer gets nothing; a MutableLiveData would deliver "a"
        // to it.
        event.observeForever { second.add(it) }
        assertEquals(listOf("a"), first)
        assertEquals(emptyList<String>(), second)

        // Removed and added again, the observer is not handed "a" a second time.
        event.removeObserver(firstObserver)
        event.observeForever(firstObserver)
        assertEquals(listOf("a"), first)
    }

    @Test
    fun aViewModelRequestRunsOncePerTrigger() {
        // The view models' pattern: a request LiveData switch-mapped from a SingleLiveEvent.
        val trigger = SingleLiveEvent<Int>()
        var requests = 0
        // Each value that reaches switchMap builds a new source and counts one request.
        val result = Transformations.switchMap(trigger) { MutableLiveData(it).also { requests++ } }
        val observer = Observer<Int> {}

        result.observeForever(observer)
        trigger.value = 1
        assertEquals(1, requests)

        // The screen goes away and comes back: the old trigger must not start the request again.
        result.removeObserver(observer)
        // Reactivating result makes switchMap observe trigger again. With plain LiveData, 1 would
        // be redelivered here and a second request would run.
        result.observeForever(observer)
        assertEquals(1, requests)

        // A new value still gets through once, for 2 requests in total.
        trigger.value = 2
        assertEquals(2, requests)
    }
}

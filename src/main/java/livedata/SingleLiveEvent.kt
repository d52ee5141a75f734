package livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is delivered once, to one observer.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped; the first to see a pending value clears the flag, so other
        // observers and later re-subscriptions get nothing.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before dispatch so the wrapped observers see it; a value set with no observer stays
        // pending until one comes.
        pending.set(true)
        super.setValue(value)
    }

    /** Sets the value from any thread. */
    fun post(value: T) {
        // postValue ends in setValue on the main thread, which sets the pending flag.
        postValue(value)
    }
}

/** Fires an event that carries no value, from any thread. */
fun SingleLiveEvent<Unit>.post() = post(Unit)

/** Fires an event that carries no value, on the main thread. */
@MainThread
operator fun SingleLiveEvent<Unit>.invoke() {
    value = Unit
}

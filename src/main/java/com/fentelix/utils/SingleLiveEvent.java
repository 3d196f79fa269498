package com.fentelix.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set is delivered once, to one observer, and is not
 * delivered again to an observer that attaches later (for example after a rotation).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * True from a setValue until one observer has received that value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // Only the first wrapped observer to run after a setValue sees true, so one observer
            // consumes the value. A later observer that LiveData replays the last value to finds
            // false and gets nothing.
            if (pending.compareAndSet(true, false)) observer.onChanged(value);
        });
    }

    @Override
    public void setValue(T value) {
        // Set before super.setValue, which delivers to active observers at once; setting it after
        // would make them drop the value.
        pending.set(true);
        super.setValue(value);
    }
}

package app.background

import androidx.databinding.ObservableField

/** The value of an ObservableField as a property: reading calls get(), writing calls set(). */
var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)

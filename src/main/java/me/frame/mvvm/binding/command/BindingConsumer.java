package me.frame.mvvm.binding.command;

/** An action that a view's event runs with a value. */
public interface BindingConsumer<T> {
    void call(T t);
}

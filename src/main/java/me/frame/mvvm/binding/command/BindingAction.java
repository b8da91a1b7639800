package me.frame.mvvm.binding.command;

/** An action that a view's event runs. */
public interface BindingAction {
    void call();
}

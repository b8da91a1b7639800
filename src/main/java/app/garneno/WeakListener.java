/*
 * Contract for attaching and detaching a listener to an observed object.
 */
package app.garneno;

public interface WeakListener {
    void bind(Object obj);

    void setLifecycleOwner(androidx.lifecycle.LifecycleOwner u);

    void unbind(Object obj);
}

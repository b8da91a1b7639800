/*
 * Abstract subclass of AnimatedDrawableBase that adds no members.
 */
package app.drawable;

public abstract class AnimatedDrawableImpl extends AnimatedDrawableBase {
}

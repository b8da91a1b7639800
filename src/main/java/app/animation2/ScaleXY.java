/*
 * Holds mutable horizontal and vertical scale factors. The no-argument constructor gives identity
 * scale, which toString prints as 1.0x1.0.
 */
package app.animation2;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        this(1f, 1f);
    }

    @Override
    public final String toString() {
        return scaleX + "x" + scaleY;
    }
}

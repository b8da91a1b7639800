/*
 * Pairs a request's target with a fixed width and height, set once in the constructor from the
 * given Size or, when that is null, from ScreenSize; the getters simply return these values.
 */
package app.util2;

import android.util.Size;

public final class SizedSource extends SourceBase {
  public final Object lock = new Object();
  public final int width;
  public final int height;
  public final Target target;

  public SizedSource(Request request, Size size, Target target) {
    super(request);

    if (size == null) {
      this.width = ScreenSize.width();
      this.height = ScreenSize.height();
    } else {
      this.width = size.getWidth();
      this.height = size.getHeight();
    }

    this.target = target;
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final Target getTarget() {
    return target;
  }
}

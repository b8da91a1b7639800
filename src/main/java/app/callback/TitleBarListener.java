/*
 * Callback base that requires onAttach, while onBindTitleBar and onRelease are optional hooks that
 * do nothing by default.
 */
package app.callback;

import com.luck.picture.lib.widget.TitleBar;

public abstract class TitleBarListener {
    public abstract void onAttach();

    public void onBindTitleBar(TitleBar titleBar) {
    }

    public void onRelease() {
    }
}

/*
 * A PopupWindow holding the MainVersionCallback that ChoiceClickListener2 reads on click, plus
 * four item layouts. The constructor passes width and height through.
 */
package app.dialog;

public final class MenuPopupWindow extends android.widget.PopupWindow {
    public app.background.MainVersionCallback callback;
    public android.widget.LinearLayout firstItem;
    public android.widget.LinearLayout fourthItem;
    public android.widget.LinearLayout secondItem;
    public android.widget.LinearLayout thirdItem;

    public MenuPopupWindow(int i, int i2) {
        super(i, i2);
    }
}

/*
 * Copies a compound button's new checked state into a BottomNavBar. It stores the flag in field x
 * of the bar's O and mirrors it onto the bar's N. If the bar has a listener P, it calls
 * onSelected, and then calls onHide as well when the state is checked and O's collection W is
 * empty.
 */
package app.callback;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

public final class BottomNavCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomNavBar bottomNavBar;

    public BottomNavCheckListener(BottomNavBar bottomNavBar) {
        this.bottomNavBar = bottomNavBar;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BottomNavBar bottomNavBar = this.bottomNavBar;
        bottomNavBar.O.x = isChecked;
        bottomNavBar.N.setChecked(isChecked);
        BottomNavListener bottomNavListener = bottomNavBar.P;
        // With no listener set, only the state is updated and no callback runs.
        if (bottomNavListener != null) {
            bottomNavListener.onSelected();
            if (isChecked && bottomNavBar.O.W.size() == 0) {
                bottomNavBar.P.onHide();
            }
        }
    }
}

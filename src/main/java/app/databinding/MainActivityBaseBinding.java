/*
 * Abstract binding base that stores nineteen views handed in by a subclass: image views, linear
 * and relative layouts, text labels, plain indicator views, a TabLayout and a ViewPager2. The
 * constructor only assigns fields and binds nothing, and mainViewModel stays unset.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
    public final ImageView homeIcon;
    public final ImageView devicesIcon;
    public final ImageView mineIcon;
    public final LinearLayout homeTab;
    public final LinearLayout devicesTab;
    public final LinearLayout mineTab;
    public final LinearLayout centerTab;
    public final LinearLayout bottomBar;
    public final RelativeLayout homeContainer;
    public final RelativeLayout devicesContainer;
    public final TabLayout tabLayout;
    public final LinearLayout mineContainer;
    public final TextView homeLabel;
    public final TextView devicesLabel;
    public final TextView mineLabel;
    public final View homeIndicator;
    public final View devicesIndicator;
    public final View mineIndicator;
    public final ViewPager2 pager;
    /**
     * Not final and not assigned anywhere in this class, so it remains null until other code sets
     * it.
     */
    public MainActivityViewModel mainViewModel;

    public MainActivityBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView homeIcon, ImageView devicesIcon, ImageView mineIcon, LinearLayout homeTab, LinearLayout devicesTab, LinearLayout mineTab, LinearLayout centerTab, LinearLayout bottomBar, RelativeLayout homeContainer, RelativeLayout devicesContainer, TabLayout tabLayout, LinearLayout mineContainer, TextView homeLabel, TextView devicesLabel, TextView mineLabel, View homeIndicator, View devicesIndicator, View mineIndicator, ViewPager2 pager) {
        // The count 2 sizes the base class's array of local field observers, so a subclass may
        // register observables only in updateRegistration slots 0 and 1.
        super(_bindingComponent, _root, 2);
        this.homeIcon = homeIcon;
        this.devicesIcon = devicesIcon;
        this.mineIcon = mineIcon;
        this.homeTab = homeTab;
        this.devicesTab = devicesTab;
        this.mineTab = mineTab;
        this.centerTab = centerTab;
        this.bottomBar = bottomBar;
        this.homeContainer = homeContainer;
        this.devicesContainer = devicesContainer;
        this.tabLayout = tabLayout;
        this.mineContainer = mineContainer;
        this.homeLabel = homeLabel;
        this.devicesLabel = devicesLabel;
        this.mineLabel = mineLabel;
        this.homeIndicator = homeIndicator;
        this.devicesIndicator = devicesIndicator;
        this.mineIndicator = mineIndicator;
        this.pager = pager;
    }

}

/*
 * Abstract base for the privacy screen's binding. It stores the app name text, the web view and
 * the view model field, and declares no observable slots, so the subclass is driven only by
 * setVariable, invalidateAll and its title bar.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.viewmodel.PrivacyFragmentViewModel;

public abstract class PrivacyFragmentBinding extends ViewDataBinding {
   public final TextView appName;
   public PrivacyFragmentViewModel viewModel;
   public final WebView privacyTemplate;
   public PrivacyFragmentBinding(DataBindingComponent component, View root, TextView appName, WebView privacyTemplate) {
      // The 0 matches the subclass's onFieldChange, which handles no slots and always returns
      // false.
      super(component, root, 0);
      this.appName = appName;
      this.privacyTemplate = privacyTemplate;
   }
}

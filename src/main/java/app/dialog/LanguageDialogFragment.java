/*
 * Shows a dialog that labels the current language using the code stored in shared preferences.
 * onCreateView inflates the layout into a full-width window, and onResume later makes that window
 * fill the screen. onViewCreated binds the views and attaches a MenuClickListener to the language
 * row and to two buttons, each carrying this fragment and a distinct int. The two getters return
 * labels assigned in onViewCreated and throw if called before it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaltetor.bms.R;

import checks.Checks;
import app.bms.util.PermissionCallback;
import common.Analytics;

public final class LanguageDialogFragment extends DialogFragment {
    public PermissionCallback callback;
    public LinearLayout languageContainer;
    public TextView languageLabel;
    public TextView hiddenLabel;
    /**
     * Language code. The default "zh" is replaced in onViewCreated by the stored preference, which
     * itself falls back to "zh".
     */
    public String language = "zh";

    /**
     * Returns the label found by id tv_3, and throws if onViewCreated has not assigned it yet.
     */
    public final TextView getHiddenLabel() {
        TextView textView = this.hiddenLabel;
        if (textView != null) {
            return textView;
        }
        Checks.throwUninitialized("tv_3");
        throw null;
    }

    public final TextView getLanguageLabel() {
        TextView textView = this.languageLabel;
        if (textView != null) {
            return textView;
        }
        Checks.throwUninitialized("tv_4");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window feature is requested before the inflated view becomes the dialog's
            // content, which Android requires.
            dialog.requestWindowFeature(1);
        }
        View v = inflater.inflate(R.layout.dialog_layout_language, null);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                ui.WindowUtils.setBackground(0, window);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                // Width fills the parent and height wraps the content here; onResume runs later
                // and overrides the height.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs after onCreateView, so these values replace the layout set there; the
                // dialog window exists by this point.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        Analytics db = Analytics.getInstance();
        SharedPreferences preferences = db.preferences;
        this.language = preferences.getString("Language", "zh");
        View findViewById = view.findViewById(R.id.ll_2);
        Checks.checkNotNullParameter("<set-?>", findViewById);
        this.languageContainer = (LinearLayout) findViewById;
        // Each clickable view gets its own MenuClickListener with a distinct int: 0 here, 1 for
        // tv_7 and 2 for tv_8.
        this.languageContainer.setOnClickListener(new MenuClickListener(this, 0));
        View findViewById2 = view.findViewById(R.id.tv_4);
        Checks.checkNotNullParameter("<set-?>", findViewById2);
        this.languageLabel = (TextView) findViewById2;
        String str = this.language;
        // The switch picks a case by hashCode and then confirms it with equals, because different
        // strings can share a hash. For example, "en" gives 101*31+110 = 3241. A hash match with
        // unequal text falls through the later cases without matching. Any code not listed leaves
        // the label with its layout text.
        switch (str.hashCode()) {
            case 3241:
                if (str.equals("en")) {
                    getLanguageLabel().setText(getString(R.string.language_english));
                    break;
                }
            case 3246:
                if (str.equals("es")) {
                    getLanguageLabel().setText(getString(R.string.language_msg_Espanol));
                    break;
                }
            case 3651:
                if (str.equals("ru")) {
                    getLanguageLabel().setText(getString(R.string.ruhandai));
                    break;
                }
            case 3700:
                if (str.equals("th")) {
                    getLanguageLabel().setText(getString(R.string.Taiwen));
                    break;
                }
            case 3763:
                if (str.equals("vi")) {
                    getLanguageLabel().setText(getString(R.string.Yuenan));
                    break;
                }
            case 3886:
                if (str.equals("zh")) {
                    getLanguageLabel().setText(getString(R.string.Simplified_chinese));
                    break;
                }
        }
        View findViewById3 = view.findViewById(R.id.tv_3);
        Checks.checkNotNullParameter("<set-?>", findViewById3);
        this.hiddenLabel = (TextView) findViewById3;
        // This label is hidden each time the view is created.
        getHiddenLabel().setVisibility(View.GONE);
        View findViewById4 = view.findViewById(R.id.tv_7);
        Checks.checkNotNullParameter("<set-?>", findViewById4);
        TextView tv_7 = (TextView) findViewById4;
        tv_7.setOnClickListener(new MenuClickListener(this, 1));
        View findViewById5 = view.findViewById(R.id.tv_8);
        Checks.checkNotNullParameter("<set-?>", findViewById5);
        TextView tv_8 = (TextView) findViewById5;
        tv_8.setOnClickListener(new MenuClickListener(this, 2));
    }

}

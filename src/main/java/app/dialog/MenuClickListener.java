/*
 * Handles three controls of LanguageDialogFragment by choice index. Choice 0 builds a language
 * popup under the fragment's languageContainer, gives each of six rows a LanguageOptionListener
 * and highlights the row matching the fragment's current language. Those row listeners write back
 * to the same language field, so reopening the popup shows the last pick. Choice 1 passes the
 * language to the callback's onDenied(true, ...) when a callback is set and then dismisses. Every
 * other choice only dismisses.
 */
package app.dialog;

import app.bms.util.PermissionCallback;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * The index is fixed at construction: 0 opens the popup, 1 reports and closes, and anything
     * else just closes.
     */
    public final int choice;
    public final LanguageDialogFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (this.choice) {
            case 0:
                LanguageDialogFragment f = this.fragment;
                // Each tap makes a new popup and content view, so listeners from earlier popups
                // keep references only to their own views.
                PopupWindow popupWindow = new PopupWindow(f.getContext());
                View content = LayoutInflater.from(f.getContext()).inflate(2131492992, null);
                popupWindow.setContentView(content);
                popupWindow.setOutsideTouchable(true);
                // ColorDrawable(0) is fully transparent, so only the inflated content is drawn.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                LinearLayout layout = f.languageContainer;
                // The width copies the container's laid-out width, so the list lines up with the
                // control it drops from; -2 is WRAP_CONTENT, so the height fits the rows.
                popupWindow.setWidth(layout.getWidth());
                popupWindow.setHeight(-2);
                LinearLayout layout2 = f.languageContainer;
                // The popup is shown before its rows are wired. This works because all of this
                // runs in one click callback on the UI thread, before any row can be tapped.
                popupWindow.showAsDropDown(layout2);
                // Views are looked up by id in the new content in three groups (labels, row
                // containers, backgrounds), each in the order Chinese, English, Spanish, Russian,
                // Thai, Vietnamese.
                TextView china = content.findViewById(2131297014);
                TextView english = content.findViewById(2131297015);
                TextView spanish = content.findViewById(2131297016);
                TextView russian = content.findViewById(2131297017);
                TextView thailand = content.findViewById(2131297018);
                TextView vietnam = content.findViewById(2131297019);
                View chinaLayout = content.findViewById(2131296596);
                View englishLayout = content.findViewById(2131296598);
                View spanishLayout = content.findViewById(2131296599);
                View russianLayout = content.findViewById(2131296600);
                View thailandLayout = content.findViewById(2131296601);
                View vietnamLayout = content.findViewById(2131296602);
                View chineseBackground = content.findViewById(2131297066);
                View englishBackground = content.findViewById(2131297076);
                View spanishBackground = content.findViewById(2131297086);
                View russianBackground = content.findViewById(2131297097);
                View thailandBackground = content.findViewById(2131297099);
                View vietnamBackground = content.findViewById(2131297100);
                // Each row gets its own listener with the same twelve views and popup but a
                // distinct index: 0 zh, 1 en, 2 es, 3 ru, 4 th, 5 vi, where 5 reaches
                // LanguageOptionListener's default branch. The constructor takes the views in a
                // different order from these lookups, so its arguments must not be reordered.
                chinaLayout.setOnClickListener(new LanguageOptionListener(vietnam, thailand, russian, spanish, china, english, vietnamBackground, thailandBackground, russianBackground, spanishBackground, englishBackground, chineseBackground, f, popupWindow, 0));
                englishLayout.setOnClickListener(new LanguageOptionListener(vietnam, thailand, russian, spanish, china, english, vietnamBackground, thailandBackground, russianBackground, spanishBackground, englishBackground, chineseBackground, f, popupWindow, 1));
                spanishLayout.setOnClickListener(new LanguageOptionListener(vietnam, thailand, russian, spanish, china, english, vietnamBackground, thailandBackground, russianBackground, spanishBackground, englishBackground, chineseBackground, f, popupWindow, 2));
                russianLayout.setOnClickListener(new LanguageOptionListener(vietnam, thailand, russian, spanish, china, english, vietnamBackground, thailandBackground, russianBackground, spanishBackground, englishBackground, chineseBackground, f, popupWindow, 3));
                thailandLayout.setOnClickListener(new LanguageOptionListener(vietnam, thailand, russian, spanish, china, english, vietnamBackground, thailandBackground, russianBackground, spanishBackground, englishBackground, chineseBackground, f, popupWindow, 4));
                vietnamLayout.setOnClickListener(new LanguageOptionListener(vietnam, thailand, russian, spanish, china, english, vietnamBackground, thailandBackground, russianBackground, spanishBackground, englishBackground, chineseBackground, f, popupWindow, 5));
                // Highlight the current language: green text and background 2131689543, the others 2131689544
                String language = f.language;
                // Switching on hashCode and then confirming with equals selects by string content;
                // for example, "en".hashCode() is 101*31+110 = 3241. The language must be
                // non-null, since hashCode is called on it directly.
                switch (language.hashCode()) {
                    case 3241:
                        if (language.equals("en")) {
                            vietnam.setTextColor(Color.parseColor("#ffffff"));
                            thailand.setTextColor(Color.parseColor("#ffffff"));
                            russian.setTextColor(Color.parseColor("#ffffff"));
                            spanish.setTextColor(Color.parseColor("#ffffff"));
                            english.setTextColor(Color.parseColor("#19FF01"));
                            china.setTextColor(Color.parseColor("#ffffff"));
                            vietnamBackground.setBackgroundResource(2131689544);
                            thailandBackground.setBackgroundResource(2131689544);
                            russianBackground.setBackgroundResource(2131689544);
                            spanishBackground.setBackgroundResource(2131689544);
                            englishBackground.setBackgroundResource(2131689543);
                            chineseBackground.setBackgroundResource(2131689544);
                            break;
                        }
                        // This is reached only when a different string has the same hash, and then
                        // the rows keep their inflated styling.
                        break;
                    // "es".hashCode() is 101*31+115 = 3246.
                    case 3246:
                        if (language.equals("es")) {
                            vietnam.setTextColor(Color.parseColor("#ffffff"));
                            thailand.setTextColor(Color.parseColor("#ffffff"));
                            russian.setTextColor(Color.parseColor("#ffffff"));
                            spanish.setTextColor(Color.parseColor("#19FF01"));
                            china.setTextColor(Color.parseColor("#ffffff"));
                            english.setTextColor(Color.parseColor("#ffffff"));
                            vietnamBackground.setBackgroundResource(2131689544);
                            thailandBackground.setBackgroundResource(2131689544);
                            russianBackground.setBackgroundResource(2131689544);
                            spanishBackground.setBackgroundResource(2131689543);
                            englishBackground.setBackgroundResource(2131689544);
                            chineseBackground.setBackgroundResource(2131689544);
                            break;
                        }
                        break;
                    // "ru".hashCode() is 114*31+117 = 3651.
                    case 3651:
                        if (language.equals("ru")) {
                            vietnam.setTextColor(Color.parseColor("#ffffff"));
                            thailand.setTextColor(Color.parseColor("#ffffff"));
                            russian.setTextColor(Color.parseColor("#19FF01"));
                            spanish.setTextColor(Color.parseColor("#ffffff"));
                            china.setTextColor(Color.parseColor("#ffffff"));
                            english.setTextColor(Color.parseColor("#ffffff"));
                            vietnamBackground.setBackgroundResource(2131689544);
                            thailandBackground.setBackgroundResource(2131689544);
                            russianBackground.setBackgroundResource(2131689543);
                            spanishBackground.setBackgroundResource(2131689544);
                            englishBackground.setBackgroundResource(2131689544);
                            chineseBackground.setBackgroundResource(2131689544);
                            break;
                        }
                        break;
                    // "th".hashCode() is 116*31+104 = 3700.
                    case 3700:
                        if (language.equals("th")) {
                            vietnam.setTextColor(Color.parseColor("#ffffff"));
                            thailand.setTextColor(Color.parseColor("#19FF01"));
                            russian.setTextColor(Color.parseColor("#ffffff"));
                            spanish.setTextColor(Color.parseColor("#ffffff"));
                            china.setTextColor(Color.parseColor("#ffffff"));
                            english.setTextColor(Color.parseColor("#ffffff"));
                            vietnamBackground.setBackgroundResource(2131689544);
                            thailandBackground.setBackgroundResource(2131689543);
                            russianBackground.setBackgroundResource(2131689544);
                            spanishBackground.setBackgroundResource(2131689544);
                            englishBackground.setBackgroundResource(2131689544);
                            chineseBackground.setBackgroundResource(2131689544);
                            break;
                        }
                        break;
                    // "vi".hashCode() is 118*31+105 = 3763.
                    case 3763:
                        if (language.equals("vi")) {
                            vietnam.setTextColor(Color.parseColor("#19FF01"));
                            thailand.setTextColor(Color.parseColor("#ffffff"));
                            russian.setTextColor(Color.parseColor("#ffffff"));
                            spanish.setTextColor(Color.parseColor("#ffffff"));
                            china.setTextColor(Color.parseColor("#ffffff"));
                            english.setTextColor(Color.parseColor("#ffffff"));
                            vietnamBackground.setBackgroundResource(2131689543);
                            thailandBackground.setBackgroundResource(2131689544);
                            russianBackground.setBackgroundResource(2131689544);
                            spanishBackground.setBackgroundResource(2131689544);
                            englishBackground.setBackgroundResource(2131689544);
                            chineseBackground.setBackgroundResource(2131689544);
                            break;
                        }
                        break;
                    // "zh".hashCode() is 122*31+104 = 3886.
                    case 3886:
                        if (language.equals("zh")) {
                            vietnam.setTextColor(Color.parseColor("#ffffff"));
                            thailand.setTextColor(Color.parseColor("#ffffff"));
                            russian.setTextColor(Color.parseColor("#ffffff"));
                            spanish.setTextColor(Color.parseColor("#ffffff"));
                            china.setTextColor(Color.parseColor("#19FF01"));
                            english.setTextColor(Color.parseColor("#ffffff"));
                            vietnamBackground.setBackgroundResource(2131689544);
                            thailandBackground.setBackgroundResource(2131689544);
                            russianBackground.setBackgroundResource(2131689544);
                            spanishBackground.setBackgroundResource(2131689544);
                            englishBackground.setBackgroundResource(2131689544);
                            chineseBackground.setBackgroundResource(2131689543);
                            break;
                        }
                        break;
                }
                // A language outside the six codes matches no case, so every row keeps the
                // layout's own styling and none is highlighted.
                return;
            // Choice 1 passes the current code to the callback before dismissing, so the callback
            // sees the last value any row listener stored. With no callback set, it only
            // dismisses.
            case 1:
                LanguageDialogFragment f2 = this.fragment;
                PermissionCallback bleDatabaseCompanion = f2.callback;
                if (bleDatabaseCompanion != null) {
                    bleDatabaseCompanion.onDenied(true, f2.language);
                }
                f2.dismiss();
                return;
            // Any index other than 0 or 1 closes the dialog without reporting, so no language is
            // passed on.
            default:
                this.fragment.dismiss();
                return;
        }
    }

    /**
     * The same fragment is handed to every row listener built under choice 0, which is how their
     * picks reach its language field.
     */
    public MenuClickListener(LanguageDialogFragment f, int choice) {
        this.choice = choice;
        this.fragment = f;
    }
}

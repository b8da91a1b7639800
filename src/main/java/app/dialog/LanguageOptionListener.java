/*
 * Applies one language pick from the popup that MenuClickListener builds, where each of the six
 * rows has its own listener holding the same shared views plus a choice index. On a tap it
 * restyles all six rows so only the picked one is highlighted and sets the fragment's language
 * field. It also saves the code under "app_language" in the "setting" preferences, reveals the
 * fragment's hidden label, dismisses the popup and shows the language's name string. Choices 0 to
 * 4 map to zh, en, es, ru and th; any other value, including the 5 MenuClickListener passes, maps
 * to vi.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import common.AppContext;

public final class LanguageOptionListener implements View.OnClickListener {
    /**
     * All six labels and all six backgrounds come from one popup content view. Every listener of
     * that popup holds these same instances, so any click can reset the rows styled by an earlier
     * click.
     */
    public final TextView vietnam;
    public final TextView thailand;
    public final TextView russian;
    public final TextView spanish;
    public final TextView china;
    public final TextView english;
    public final View vietnamBackground;
    public final View thailandBackground;
    public final View russianBackground;
    public final View spanishBackground;
    public final View englishBackground;
    public final View chineseBackground;
    /**
     * The fragment receives the chosen code and supplies the labels and strings. It must still be
     * attached when a click arrives, because getString resolves resources through its context.
     */
    public final LanguageDialogFragment fragment;
    /**
     * Every branch dismisses this popup, so one tap both applies the choice and closes the list.
     */
    public final PopupWindow popupWindow;

    /**
     * All twelve view parameters share just two types, so a swapped argument compiles but
     * highlights the wrong row. This order (Vietnam first, Chinese text fifth, English background
     * before Chinese background) differs from the order MenuClickListener looks the views up in.
     */
    public LanguageOptionListener(TextView vietnam, TextView thailand, TextView russian, TextView spanish, TextView china, TextView english, View vietnamBackground, View thailandBackground, View russianBackground, View spanishBackground, View englishBackground, View chineseBackground, LanguageDialogFragment fragment, PopupWindow popupWindow, int i) {
        this.choice = i;
        this.vietnam = vietnam;
        this.thailand = thailand;
        this.russian = russian;
        this.spanish = spanish;
        this.china = china;
        this.english = english;
        this.vietnamBackground = vietnamBackground;
        this.thailandBackground = thailandBackground;
        this.russianBackground = russianBackground;
        this.spanishBackground = spanishBackground;
        this.englishBackground = englishBackground;
        this.chineseBackground = chineseBackground;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    // Marks the chosen entry (green text, background 2131689543), stores the language and closes the popup
    @Override
    public final void onClick(View v) {
        switch (this.choice) {
            // Choice 0 is the first row MenuClickListener wires, and it yields "zh" with label
            // string 2131886773.
            case 0:
                this.vietnam.setTextColor(Color.parseColor("#ffffff"));
                this.thailand.setTextColor(Color.parseColor("#ffffff"));
                this.russian.setTextColor(Color.parseColor("#ffffff"));
                this.spanish.setTextColor(Color.parseColor("#ffffff"));
                // After any branch exactly one label is #19FF01 and the other five are white, so a
                // highlight left by an earlier choice is always cleared.
                this.china.setTextColor(Color.parseColor("#19FF01"));
                this.english.setTextColor(Color.parseColor("#ffffff"));
                this.vietnamBackground.setBackgroundResource(2131689544);
                this.thailandBackground.setBackgroundResource(2131689544);
                this.russianBackground.setBackgroundResource(2131689544);
                this.spanishBackground.setBackgroundResource(2131689544);
                this.englishBackground.setBackgroundResource(2131689544);
                this.chineseBackground.setBackgroundResource(2131689543);
                LanguageDialogFragment f = this.fragment;
                // The field is set before the preference write, so MenuClickListener highlights
                // this row the next time the popup opens, whether or not the disk write has
                // finished.
                f.language = "zh";
                Context context = AppContext.getContext();
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so a read of "app_language" right afterwards already sees "zh".
                // Every branch writes the same key, so the last tap wins.
                context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("app_language", "zh").apply();
                // Every choice makes the label visible, and nothing in this listener hides it
                // again.
                f.getHiddenLabel().setVisibility(View.VISIBLE);
                // The popup is dismissed before the label update; the label belongs to the
                // fragment, not the popup, so it is still there afterwards.
                this.popupWindow.dismiss();
                f.getLanguageLabel().setText(f.getString(2131886773));
                return;
            // Choice 1 yields "en" with label string 2131886774, following the same steps as
            // choice 0.
            case 1:
                this.vietnam.setTextColor(Color.parseColor("#ffffff"));
                this.thailand.setTextColor(Color.parseColor("#ffffff"));
                this.russian.setTextColor(Color.parseColor("#ffffff"));
                this.spanish.setTextColor(Color.parseColor("#ffffff"));
                this.china.setTextColor(Color.parseColor("#ffffff"));
                this.english.setTextColor(Color.parseColor("#19FF01"));
                this.vietnamBackground.setBackgroundResource(2131689544);
                this.thailandBackground.setBackgroundResource(2131689544);
                this.russianBackground.setBackgroundResource(2131689544);
                this.spanishBackground.setBackgroundResource(2131689544);
                this.englishBackground.setBackgroundResource(2131689543);
                this.chineseBackground.setBackgroundResource(2131689544);
                LanguageDialogFragment f2 = this.fragment;
                f2.language = "en";
                Context context2 = AppContext.getContext();
                context2.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("app_language", "en").apply();
                f2.getHiddenLabel().setVisibility(View.VISIBLE);
                this.popupWindow.dismiss();
                f2.getLanguageLabel().setText(f2.getString(2131886774));
                return;
            // Choice 2 yields "es" with label string 2131886993.
            case 2:
                this.vietnam.setTextColor(Color.parseColor("#ffffff"));
                this.thailand.setTextColor(Color.parseColor("#ffffff"));
                this.russian.setTextColor(Color.parseColor("#ffffff"));
                this.spanish.setTextColor(Color.parseColor("#19FF01"));
                this.china.setTextColor(Color.parseColor("#ffffff"));
                this.english.setTextColor(Color.parseColor("#ffffff"));
                this.vietnamBackground.setBackgroundResource(2131689544);
                this.thailandBackground.setBackgroundResource(2131689544);
                this.russianBackground.setBackgroundResource(2131689544);
                this.spanishBackground.setBackgroundResource(2131689543);
                this.englishBackground.setBackgroundResource(2131689544);
                this.chineseBackground.setBackgroundResource(2131689544);
                LanguageDialogFragment f3 = this.fragment;
                f3.language = "es";
                Context context3 = AppContext.getContext();
                context3.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("app_language", "es").apply();
                f3.getHiddenLabel().setVisibility(View.VISIBLE);
                this.popupWindow.dismiss();
                f3.getLanguageLabel().setText(f3.getString(2131886993));
                return;
            // Choice 3 yields "ru" with label string 2131886994.
            case 3:
                this.vietnam.setTextColor(Color.parseColor("#ffffff"));
                this.thailand.setTextColor(Color.parseColor("#ffffff"));
                this.russian.setTextColor(Color.parseColor("#19FF01"));
                this.spanish.setTextColor(Color.parseColor("#ffffff"));
                this.china.setTextColor(Color.parseColor("#ffffff"));
                this.english.setTextColor(Color.parseColor("#ffffff"));
                this.vietnamBackground.setBackgroundResource(2131689544);
                this.thailandBackground.setBackgroundResource(2131689544);
                this.russianBackground.setBackgroundResource(2131689543);
                this.spanishBackground.setBackgroundResource(2131689544);
                this.englishBackground.setBackgroundResource(2131689544);
                this.chineseBackground.setBackgroundResource(2131689544);
                LanguageDialogFragment f4 = this.fragment;
                f4.language = "ru";
                Context context4 = AppContext.getContext();
                context4.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("app_language", "ru").apply();
                f4.getHiddenLabel().setVisibility(View.VISIBLE);
                this.popupWindow.dismiss();
                f4.getLanguageLabel().setText(f4.getString(2131886994));
                return;
            // Choice 4 yields "th" with label string 2131886996.
            case 4:
                this.vietnam.setTextColor(Color.parseColor("#ffffff"));
                this.thailand.setTextColor(Color.parseColor("#19FF01"));
                this.russian.setTextColor(Color.parseColor("#ffffff"));
                this.spanish.setTextColor(Color.parseColor("#ffffff"));
                this.china.setTextColor(Color.parseColor("#ffffff"));
                this.english.setTextColor(Color.parseColor("#ffffff"));
                this.vietnamBackground.setBackgroundResource(2131689544);
                this.thailandBackground.setBackgroundResource(2131689543);
                this.russianBackground.setBackgroundResource(2131689544);
                this.spanishBackground.setBackgroundResource(2131689544);
                this.englishBackground.setBackgroundResource(2131689544);
                this.chineseBackground.setBackgroundResource(2131689544);
                LanguageDialogFragment f5 = this.fragment;
                f5.language = "th";
                Context context5 = AppContext.getContext();
                context5.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("app_language", "th").apply();
                f5.getHiddenLabel().setVisibility(View.VISIBLE);
                this.popupWindow.dismiss();
                f5.getLanguageLabel().setText(f5.getString(2131886996));
                return;
            // Every other index lands here, so choice 5 and any out-of-range value select "vi"
            // with label string 2131886997.
            default:
                this.vietnam.setTextColor(Color.parseColor("#19FF01"));
                this.thailand.setTextColor(Color.parseColor("#ffffff"));
                this.russian.setTextColor(Color.parseColor("#ffffff"));
                this.spanish.setTextColor(Color.parseColor("#ffffff"));
                this.china.setTextColor(Color.parseColor("#ffffff"));
                this.english.setTextColor(Color.parseColor("#ffffff"));
                this.vietnamBackground.setBackgroundResource(2131689543);
                this.thailandBackground.setBackgroundResource(2131689544);
                this.russianBackground.setBackgroundResource(2131689544);
                this.spanishBackground.setBackgroundResource(2131689544);
                this.englishBackground.setBackgroundResource(2131689544);
                this.chineseBackground.setBackgroundResource(2131689544);
                LanguageDialogFragment f6 = this.fragment;
                f6.language = "vi";
                Context context6 = AppContext.getContext();
                context6.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("app_language", "vi").apply();
                f6.getHiddenLabel().setVisibility(View.VISIBLE);
                this.popupWindow.dismiss();
                f6.getLanguageLabel().setText(f6.getString(2131886997));
                return;
        }
    }

	/**
	 * The index is fixed per listener at construction; only values 0 to 4 have their own branch.
	 */
	public final int choice;
}

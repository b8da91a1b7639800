/*
 * Holds an English text, a Chinese text and a LanguageTextDialogFragment, and when run writes one
 * of the two texts into the fragment's tv1 view. The choice comes from the "Language" preference
 * read through config.Analytics, with "zh" used when nothing is stored.
 */
package app.dialog;

public final class LanguageTextCoroutine extends N5.h implements U5.p_2 {
    public final java.lang.String chineseText;
    public final java.lang.String englishText;
    public final app.dialog.LanguageTextDialogFragment owner;

    /**
     * The English text comes before the Chinese one in the parameter list, so swapping them at a
     * call site swaps what each language shows.
     */
    public LanguageTextCoroutine(app.dialog.LanguageTextDialogFragment languageTextDialogFragment, java.lang.String str, java.lang.String str2, L5.d_2 continuation) {
        super(2, continuation);
        this.owner = languageTextDialogFragment;
        this.englishText = str;
        this.chineseText = str2;
    }

    @Override
    public final L5.d_2 create(java.lang.Object obj, L5.d_2 continuation) {
        // The copy keeps the same owner and the texts in the same order, and only the continuation
        // is new.
        return new LanguageTextCoroutine(this.owner, this.englishText, this.chineseText, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        LanguageTextCoroutine languageTextCoroutine = (LanguageTextCoroutine) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        languageTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        a.a_2.Q(obj);
        java.lang.String str = this.englishText;
        // Show the English text only when the stored language is "en"
        if (V5.h.a(config.Analytics.getInstance().preferences.getString("Language", "zh"), "en")) {
            android.widget.TextView textView = this.owner.tv1;
            if (textView != null) {
                textView.setText(str);
            } else {
                // An unset tv1 ends the call with an exception instead of a write, in either
                // branch.
                V5.h.i("tv1");
                throw null;
            }
        } else {
            android.widget.TextView textView2 = this.owner.tv1;
            if (textView2 != null) {
                textView2.setText(this.chineseText);
            } else {
                V5.h.i("tv1");
                throw null;
            }
        }
        return G5.o_2.a;
    }
}

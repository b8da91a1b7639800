package me.frame.mvvm.base;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.frame.mvvm.binding.command.BindingCommand;

/**
 * A view model whose screen has the shared title bar: the bar's text and colours are observable
 * fields that the title bar layout binds to.
 */
public class BaseTitleViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /** The centre title. */
    public final ObservableField<String> titleText = new ObservableField<>("");
    /** Background colour resource of the bar. */
    public final ObservableField<Integer> titleBgColor = new ObservableField<>();
    /** Title colour, as "#rrggbb". */
    public final ObservableField<String> titleTextColor = new ObservableField<>();
    /** Tint colour resource of the back arrow. */
    public final ObservableField<Integer> backTintColor = new ObservableField<>();
    /** Whether the divider under the bar shows. */
    public final ObservableField<Boolean> isShowLine = new ObservableField<>(Boolean.TRUE);
    /** Whether the back arrow shows. */
    public final ObservableField<Boolean> isBackVisible = new ObservableField<>(Boolean.TRUE);
    /** Styled text under the title; null shows none. */
    public final ObservableField<SpannableStringBuilder> spanText = new ObservableField<>();
    /** The right-hand text, its size in sp and its colour resource (0 keeps the default). */
    public final ObservableField<String> rightText = new ObservableField<>("");
    public final ObservableField<Integer> rightTextSize = new ObservableField<>(14);
    public final ObservableField<Integer> rightTextColor = new ObservableField<>(0);
    /** Visibility of the right-hand text and icon (View.VISIBLE, GONE ...); both start hidden. */
    public final ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public final ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /** Drawable resource of the right-hand icon. */
    public final ObservableField<Integer> rightIconRes = new ObservableField<>(0);
    /** The back arrow closes the screen; the other bar commands are set by the screens that use them. */
    public BindingCommand backOnClick = new BindingCommand(this::finish);
    public BindingCommand rightIconOnClick;
    public BindingCommand rightTextOnClick;
    public BindingCommand centerTextOnClick;

    public BaseTitleViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }
}

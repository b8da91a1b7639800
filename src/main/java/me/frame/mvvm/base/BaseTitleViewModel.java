package me.frame.mvvm.base;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import me.frame.mvvm.binding.command.BindingCommand;
import z0.m_2;

/**
 * A view model whose screen has the shared title bar: the bar's text and colours are observable
 * fields that the title bar layout binds to.
 */
public class BaseTitleViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /** The centre title. */
    public final m_2<String> titleText = new m_2<>("");
    /** Background colour resource of the bar. */
    public final m_2<Integer> titleBgColor = new m_2<>();
    /** Title colour, as "#rrggbb". */
    public final m_2<String> titleTextColor = new m_2<>();
    /** Tint colour resource of the back arrow. */
    public final m_2<Integer> backTintColor = new m_2<>();
    /** Whether the divider under the bar shows. */
    public final m_2<Boolean> isShowLine = new m_2<>(Boolean.TRUE);
    /** Whether the back arrow shows. */
    public final m_2<Boolean> isBackVisible = new m_2<>(Boolean.TRUE);
    /** Styled text under the title; null shows none. */
    public final m_2<SpannableStringBuilder> spanText = new m_2<>();
    /** The right-hand text, its size in sp and its colour resource (0 keeps the default). */
    public final m_2<String> rightText = new m_2<>("");
    public final m_2<Integer> rightTextSize = new m_2<>(14);
    public final m_2<Integer> rightTextColor = new m_2<>(0);
    /** Visibility of the right-hand text and icon (View.VISIBLE, GONE ...); both start hidden. */
    public final ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public final ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /** Drawable resource of the right-hand icon. */
    public final m_2<Integer> rightIconRes = new m_2<>(0);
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

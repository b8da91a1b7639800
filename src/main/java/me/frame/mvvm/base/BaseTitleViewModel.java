package me.frame.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;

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

    public BaseTitleViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }
}

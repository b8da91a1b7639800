package app.item;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;

/**
 * A row with two exclusive options under a header (the item_three_can layout). Tapping the header
 * shows or hides the options; tapping an option checks it and unchecks the other. active and
 * stateText pick the check images and the header background.
 */
public final class ChoiceItemViewModel extends ItemViewModel<BaseViewModel> {
    public final ObservableField<Boolean> firstChecked = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> secondChecked = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> active = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> showRows = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> stateText = new ObservableField<>("");

    public final BindingCommand<Object> firstCommand = new BindingCommand<>(() -> select(true));
    public final BindingCommand<Object> secondCommand = new BindingCommand<>(() -> select(false));
    public final BindingCommand<Object> viewCommand = new BindingCommand<>(
            () -> showRows.set(!Boolean.TRUE.equals(showRows.get())));

    public ChoiceItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    private void select(boolean first) {
        firstChecked.set(first);
        secondChecked.set(!first);
    }
}

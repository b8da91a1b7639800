package me.frame.mvvm.base;

/** A list row's view model, which knows the view model of the screen that shows it. */
public class ItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;
    /** The row's kind, which picks its layout in a list of mixed rows. */
    public int type;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}

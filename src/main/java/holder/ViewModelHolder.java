package holder;

/**
 * Hands a dialog the view model of the screen that opened it (kind 12: the monitoring screen).
 */
public final class ViewModelHolder {
    public final int kind;
    public final Object model;

    public ViewModelHolder(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }
}

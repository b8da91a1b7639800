package app.background;

/**
 * Records a row that ThreeFragmentViewModel.moveNameToLastType2 moved within itemDatas, with the
 * offset it was given.
 */
public final class MovedItem {
    public final Object item;
    public final int offset;

    public MovedItem(Object item, int offset) {
        this.item = item;
        this.offset = offset;
    }
}

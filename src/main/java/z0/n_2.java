package z0;

import androidx.databinding.ObservableList;

/** androidx ObservableList under its short name. */
public interface n_2<T> extends ObservableList<T> {
}

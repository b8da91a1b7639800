package z0;

import androidx.databinding.ObservableArrayList;

/** androidx ObservableArrayList under its short name. */
public class l_2<T> extends ObservableArrayList<T> implements n_2<T> {
}

package z0;

import androidx.databinding.DataBindingComponent;

/** androidx DataBindingComponent under its short name. */
public interface f_2 extends DataBindingComponent {
}

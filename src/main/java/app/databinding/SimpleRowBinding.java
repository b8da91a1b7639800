/*
 * Binds the text field of an InputViewModel to a single TextView. setVariable and onFieldChange
 * set bits in pendingFlags under the lock, and executeBindings takes and clears them,
 * re-registering the field and pushing its text whenever any bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.room.BindingAdapters;
import app.bms.ui.InputViewModel;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class SimpleRowBinding extends ViewDataBinding
{
	public SimpleRowBinding(final View root)
	{
		// One observed-field slot, matching the single updateRegistration(0, ...) in
		// executeBindings.
		super(null, root, 1);
		final Object[] views = mapBindings(null, root, 2, null, null);
		((LinearLayout) views[0]).setTag(null);
		(this.titleView = (TextView) views[1]).setTag(null);
		setRootTag(root);
		// Replaces the initial -1 with only the rebind bit and schedules the first pass.
		invalidateAll();
	}

	public InputViewModel state;

	// Bit 0: observed text field, bit 1: bound model, bit 2: full rebind.
	public long pendingFlags = -1;

	public final TextView titleView;

	@Override
	public final void executeBindings()
	{
		final long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}

		final InputViewModel model = this.state;
		String text = null;
		// Mask 7 covers all three bits, so a field change, a new model or a rebind each reload the
		// text. With no model, or a null field, the view gets null.
		if((dirtyFlags & 7) != 0)
		{
			final ObservableField textField = model != null
				? model.text
				: null;

			// Points slot 0 at the current model's field, so a previous model's field no longer
			// triggers onFieldChange.
			updateRegistration(0, textField);
			if(textField != null)
				text = (String) textField.get();
		}

		if((dirtyFlags & 7) != 0)
			BindingAdapters.setText(this.titleView, text);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this) {
			return this.pendingFlags != 0;
	}}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			this.pendingFlags = 1 << 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int index, final Object state, final int valueIndex)
	{
		final ObservableField field;

		switch (index)
		{
			// Only slot 0 exists, and only a whole-field change (valueIndex 0) marks it dirty;
			// returning true lets the base class schedule the rebind.
			case 0: field = (ObservableField) state;

				if (valueIndex != 0) {
					return false;
				}

				synchronized(this)
				{
					this.pendingFlags = this.pendingFlags
					| 1
					;
				}
				return true;
			default: return false;
		}
	}

	@Override
	public final boolean setVariable(final int type, final Object data)
	{
		// Only variable id 17 is accepted. A value that is not an InputViewModel throws
		// ClassCastException at the cast.
		if(type == 17)
		{
			{
				this.state = (InputViewModel) data;
				synchronized(this)
				{
					this.pendingFlags = this.pendingFlags
					| (1 << 1)
					;
				}

				notifyPropertyChanged(17);

				requestRebind();

				return true;
			}
		}

		return false;
	}
}

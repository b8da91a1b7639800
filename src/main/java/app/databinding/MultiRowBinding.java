/*
 * Binds one of several row layouts to its view model, and the variant given to the constructor
 * picks the layout. The constructor puts the layout's views into firstView, titleView, thirdView
 * and the two Object fields, then calls invalidateAll so the first pass redraws everything.
 * setVariable stores a model and onFieldChange records a change in an observed field; each sets a
 * bit in pendingFlags under the instance lock. executeBindings later takes and clears those bits
 * and updates only the views whose masks overlap them. In variant 2 the model lives in secondView
 * and state holds a view, while the other variants keep the model in state.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.room.BindingAdapters;
import app.animation.LineCountLayoutListener;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import me.frame.mvvm.binding.command.BindingCommand;
import app.bms.ui.CellTemperatureViewModel;
import app.bms.ui.ConfigViewModel;
import app.bms.ui.DeviceViewModel;
import app.bms.ui.HeaderViewModel;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * One binding class for four row layouts. Variant 1 binds a ConfigViewModel, 2 a DeviceViewModel,
 * 0 a CellTemperatureViewModel, and any other value a HeaderViewModel. The variant picks the
 * constructor branch and the branch in executeBindings, hasPendingBindings, invalidateAll,
 * onFieldChange and setVariable.
 */
public final class MultiRowBinding extends ViewDataBinding {
	/**
	 * Every other method switches on variant, so it is assigned inside the switch expression
	 * below, before any view mapping, and the stored value and the chosen mapping always agree.
	 */
	public MultiRowBinding(final View root, final int variant) {
		// The count passed up matches the observed-field slots each executeBindings branch
		// registers through updateRegistration: 3 for variant 1, 5 for variant 2 and 4 otherwise.
		super(null, root, variant == 1? 3 : variant == 2? 5 : 4);
		switch((this.variant = variant))
		{
			case 1:
			{final Object[] views = mapBindings(null, root, 4, null, null);
				pendingFlags = -1;
				(this.firstView = (RelativeLayout) views[0]).setTag(null);
				((LinearLayout) (this.secondView = (LinearLayout) views[1])).setTag(null);
				(this.thirdView = (ImageView) views[2]).setTag(null);
				(this.titleView = (TextView) views[3]).setTag(null);
			} break;
			// Here the LinearLayout goes into state, and secondView stays null until setVariable
			// stores the DeviceViewModel there. executeBindings reads the model from secondView
			// and uses state as the click target.
			case 2:
			{final Object[] views = mapBindings(null, root, 4, null, null);
				pendingFlags = -1;
				((LinearLayout) (this.state = (LinearLayout) views[1])).setTag(null);
				(this.thirdView = (RelativeLayout) views[0]).setTag(null);
				((TextView) (this.titleView = (TextView) views[2])).setTag(null);
				((View) (this.firstView = (View) views[3])).setTag(null);
			} break;
			// Variant 3 shares the header branch of executeBindings, which only calls setVisibility
			// on thirdView, so thirdView may be any View here.
			case 3:
			{final Object[] views = mapBindings(null, root, 5, null, null);
				pendingFlags = -1;
				((LinearLayout) views[0]).setTag(null);
				(this.titleView = (TextView) views[1]).setTag(null);
				(this.firstView = (TextView) views[2]).setTag(null);
				((TextView) (this.secondView = (TextView) views[3])).setTag(null);
				(this.thirdView = (View) views[4]).setTag(null);
			} break;
			// Variant 0 also lands here. Its executeBindings branch sets text on thirdView, so
			// thirdView must be a TextView in this layout.
			default:
			{final Object[] views = mapBindings(null, root, 5, null, null);
				pendingFlags = -1;
				((LinearLayout) views[0]).setTag(null);
				(this.titleView = (TextView) views[1]).setTag(null);
				(this.firstView = (TextView) views[2]).setTag(null);
				((TextView) (this.secondView = (TextView) views[3])).setTag(null);
				(this.thirdView = (TextView) views[4]).setTag(null);
			} break;
		}
		setRootTag(root);
		// invalidateAll overwrites the -1 set above with the single full-rebind bit and requests
		// the first pass.
		invalidateAll();
	}

	// Layout this binding was created for; selects the branch in each method.
	public int variant;

	// One bit per observed field, then one for the bound model and one for a full rebind.
	public long pendingFlags;

	/**
	 * Its type differs by variant: the RelativeLayout row in 1, a plain View that takes the
	 * long-click command and state background in 2, and a TextView otherwise.
	 */
	public final View firstView;

	/**
	 * A TextView in every variant; it receives the text, label, hint or right-hand drawable,
	 * depending on the branch.
	 */
	public final TextView titleView;

	/**
	 * An ImageView whose background is the icon in variant 1, and the container whose visibility
	 * and enabled state follow the enabled field in variant 2.
	 */
	public final View thirdView;

	/**
	 * Holds the bound model in every variant except 2, where it holds the LinearLayout that
	 * receives the click command.
	 */
	public Object state;

	/**
	 * A LinearLayout in variant 1 and a TextView in variants 0 and 3 and the header layout; in
	 * variant 2 it holds the DeviceViewModel once setVariable has run.
	 */
	public Object secondView;

	/**
	 * Each branch copies and clears pendingFlags under the lock, then works only on the copy. A
	 * bit that another thread raises after the copy stays set for the next pass.
	 */
	@Override
	public final void executeBindings() { switch(variant) {

		case 1:
		{
		long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = pendingFlags;
			pendingFlags = 0;
		}

		final ConfigViewModel model = (ConfigViewModel) state;

		int visibility = 0, iconRes = 0;
		String text = null;

		// Bits are 0 visible, 1 icon, 2 text, 3 model and 4 rebind. Each mask joins one field bit
		// with the model and rebind bits, for example 0x19 = 1|8|16, so a new model reloads every
		// field while a single field change reloads only its own.
		if((dirtyFlags & 0x1F) != 0)
		{
		if((dirtyFlags & 0x19) != 0)
		{
			final ObservableField visibleField = model != null? model.visible : null;
			// Points slot 0 at the current model's field, dropping any field from a previous
			// model, so later changes to it arrive as onFieldChange(0, ...).
			updateRegistration(0, visibleField);

		// With no model, or a null value, this unboxes to false, so the row and its LinearLayout
		// are both set GONE.
		final boolean visible = safeUnbox(visibleField != null? (Boolean) visibleField.get() : null);
		if((dirtyFlags & 0x19) != 0)
			if(visible) { dirtyFlags|=64 ; } else { dirtyFlags|=32 ; }

			if (!visible)
				visibility = View.GONE;
		}
		if((dirtyFlags & 0x1A) != 0)
		{
			final ObservableField iconField = model != null? model.iconRes : null;
			updateRegistration(1, iconField);

			// A missing field or null value gives 0, and setBackgroundResource(0) removes the icon
			// background.
			iconRes = safeUnbox(iconField != null? (Integer) iconField.get() : null);
		}
		if((dirtyFlags & 0x1C) != 0)
		{
			final ObservableField textField = model != null? model.text : null;
			updateRegistration(2, textField);

			if (textField != null)
				text = (String) textField.get();
		}}

		if ((dirtyFlags & 0x19) != 0)
		{
			((RelativeLayout) firstView).setVisibility(visibility);
			((LinearLayout) secondView).setVisibility(visibility);
		}

		if ((dirtyFlags & 0x1A) != 0)
		{
			final View icon = (ImageView) thirdView;

			icon.setBackgroundResource(iconRes);
		}

		if ((dirtyFlags & 0x1C) != 0)
			BindingAdapters.setText(titleView, text);
	} break;

		case 0:
		{
		long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = pendingFlags;
			pendingFlags = 0;
		}

		final CellTemperatureViewModel model = (CellTemperatureViewModel) state;

		int firstVisibility = 0, secondVisibility = 0, thirdVisibility = 0;
		String note = null, status = null, value = null, label = null;

		// Bits are 0 note, 1 status, 2 value, 3 label, 4 model and 5 rebind; for example 0x31 =
		// 1|16|32 reloads the note only on its own change, a new model or a rebind.
		if((dirtyFlags & 0x3F) != 0)
		{
		if((dirtyFlags & 0x31) != 0)
		{
			final ObservableField noteField =
				model != null? model.note : null;
			updateRegistration(0, noteField);

			if (noteField != null)
				note = (String) noteField.get();
		}

		if((dirtyFlags & 0x36) != 0)
		{
			final ObservableField statusField;
			final ObservableField valueField;
			if (model != null)
			{
				statusField = model.status;
				valueField = model.value;
			}
			else
				statusField = valueField = null;
			// Status and value are registered under one mask because bindValue below takes both,
			// so a change to either reloads the pair.
			updateRegistration(1, statusField);
			updateRegistration(2, valueField);

			if (statusField != null)
				status = (String) statusField.get();
			if (valueField != null)
				value = (String) valueField.get();
			if((dirtyFlags & 0x32) != 0)
			{
				// Both views look up the same resource id. A status equal to that string shows
				// firstView and hides secondView; any other status, including null, hides
				// firstView and shows secondView.
				final String firstText = ((TextView) firstView).getResources().getString(2131886852);
				final String secondText = ((TextView) secondView).getResources().getString(2131886852);

			final boolean firstMatches = TextUtils.equals(status, firstText);
			final boolean secondMatches = TextUtils.equals(status, secondText);
			if((dirtyFlags & 0x32) != 0)
				dirtyFlags |= firstMatches
					? 128
					: 64
				;
			if((dirtyFlags & 0x32) != 0)
				dirtyFlags |= secondMatches
					? 512
					: 256
				;

			if (firstMatches)
				firstVisibility = View.VISIBLE;
			else
				firstVisibility = View.GONE;
			if (secondMatches)
				secondVisibility = View.GONE;
			else
				secondVisibility = View.VISIBLE;
			}

		if((dirtyFlags & 0x34) != 0)
		{
			final String thirdText = ((TextView) thirdView).getResources().getString(2131886876);

			final boolean thirdMatches = TextUtils.equals(value, thirdText);
			if((dirtyFlags & 0x34) != 0)
				dirtyFlags |= thirdMatches
					? 2048
					: 1024
				;

			// 8 is View.GONE and 0 is View.VISIBLE, so a value equal to this second resource
			// string hides the note view in thirdView.
			thirdVisibility = thirdMatches
				? 8
				: 0;
		}}
		if((dirtyFlags & 0x38) != 0)
		{
			final ObservableField labelField =
				model != null? model.label : null;
			updateRegistration(3, labelField);

			if (labelField != null)
				label = (String) labelField.get();
		}}

		if ((dirtyFlags & 0x38) != 0)
			BindingAdapters.setText(titleView, label);

		if ((dirtyFlags & 0x32) != 0)
		{
			((TextView) firstView).setVisibility(firstVisibility);
			((TextView) secondView).setVisibility(secondVisibility);
		}

		if ((dirtyFlags & 0x36) != 0)
		{
			BindingAdapters.bindValue((TextView) firstView, value, status);
			BindingAdapters.bindValue((TextView) secondView, value, status);
		}

		if ((dirtyFlags & 0x34) != 0)
			((TextView) thirdView).setVisibility(thirdVisibility);

		if ((dirtyFlags & 0x31) != 0)
			BindingAdapters.setText((TextView) thirdView, note);
	} break;

		case 2:
		{
		long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = pendingFlags;
			pendingFlags = 0;
		}

		final DeviceViewModel model = (DeviceViewModel) secondView;

		int iconRes = 0, containerVisibility = 0;
		boolean flag = false, enabled = false;
		String text = null, mode = null;
		BindingCommand longClickCommand = null, clickCommand = null;

		// Bits are 0 flag, 1 text, 2 icon, 3 mode, 4 enabled, 5 model and 6 rebind, so 0x7F means
		// any bit is set.
		if((dirtyFlags & 0x7F) != 0)
		{
		// The two commands are plain fields with no registration, so they are reread only for a
		// new model (bit 5) or a full rebind (bit 6), which is mask 0x60.
		if((dirtyFlags & 0x60) != 0)
		{
			if (model != null)
			{
				longClickCommand = model.longClickCommand;
				clickCommand = model.clickCommand;
			}
		}

		// Flag and mode share a mask because setStateBackground takes both. A flag change reloads
		// mode too, and the reverse.
		if((dirtyFlags & 0x69) != 0)
		{
			final ObservableField flagField;
			final ObservableField modeField;
			if (model != null)
			{
				flagField = model.flag;
				modeField = model.mode;
			}
			else
				flagField = modeField = null;
			updateRegistration(0, flagField);
			updateRegistration(3, modeField);

			flag = safeUnbox(flagField != null? (Boolean) flagField.get() : null);
			if (modeField != null)
				mode = (String) modeField.get();
		}

		if((dirtyFlags & 0x62) != 0)
		{
			final ObservableField textField = model != null? model.text : null;
			updateRegistration(1, textField);

			if (textField != null)
				text = (String) textField.get();
		}
		if((dirtyFlags & 0x64) != 0)
		{
			final ObservableField iconField = model != null? model.iconRes : null;
			updateRegistration(2, iconField);

			iconRes = safeUnbox(iconField != null? (Integer) iconField.get() : null);
		}
		if((dirtyFlags & 0x70) != 0)
		{
			final ObservableField enabledField = model != null? model.enabled : null;
			updateRegistration(4, enabledField);

			enabled = safeUnbox(enabledField != null? (Boolean) enabledField.get() : null);
			if((dirtyFlags & 0x70) != 0)
				dirtyFlags |= enabled
					? 256
					: 128
				;
			// An enabled field that is false, null or missing hides the container with 8 (GONE),
			// and bindEnabled receives false.
			containerVisibility = enabled
				? 0
				: 8
			;
		}}

		if ((dirtyFlags & 0x60) != 0)
		{
			// The click command goes to the LinearLayout held in state and the long-click command
			// to firstView; with no model both receive null.
			AppUtils.throttleClicks((LinearLayout) state, clickCommand);
			AppUtils.throttleClicks(firstView, longClickCommand);
		}

		if ((dirtyFlags & 0x70) != 0)
		{
			((RelativeLayout) thirdView).setVisibility(containerVisibility);
			BindingAdapters.bindEnabled((RelativeLayout) thirdView, enabled);
		}

		if ((dirtyFlags & 0x64) != 0)
		{
			final TextView textview = titleView;

			// An icon of 0, which is also what a null field gives, clears the right-hand drawable
			// instead of looking up resource 0.
			textview.setCompoundDrawablesWithIntrinsicBounds(
				null, null,
				iconRes != 0 ? androidx.core.content.ContextCompat.getDrawable(textview.getContext(), iconRes) : null,
				null);
		}

		if ((dirtyFlags & 0x62) != 0)
			BindingAdapters.setText(titleView, text);

		if ((dirtyFlags & 0x69) != 0)
			BindingAdapters.setStateBackground(firstView, flag, mode);
	} break;

		default:
		{
		long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = pendingFlags;
			pendingFlags = 0;
		}

		final HeaderViewModel model = (HeaderViewModel) state;

		int enabledVisibility = 0, firstVisibility = 0, titleVisibility = 0;
		String hint = null, combined = null;

		// Bits are 0 hint, 1 name, 2 enabled, 3 text, 4 model and 5 rebind. 0x3A = 2|8|16|32
		// reloads name and text together, and 0x38 reacts to text alone.
		if((dirtyFlags & 0x3F) != 0)
		{
		if((dirtyFlags & 0x31) != 0)
		{
			final ObservableField hintField =
				model != null? model.hint : null;
			updateRegistration(0, hintField);

			if (hintField != null)
				hint = (String) hintField.get();
		}

		if((dirtyFlags & 0x3A) != 0)
		{
			final ObservableField nameField;
			final ObservableField textField;
			if (model != null)
			{
				nameField = model.name;
				textField = model.text;
			}
			else
				nameField = textField = null;
			updateRegistration(1, nameField);
			updateRegistration(3, textField);

			final String name = nameField != null
				? (String) nameField.get()
				: null;
			String text = null;
			if(textField != null)
				text = (String) textField.get();

			// Joins name and text as a string concatenation, so a null part appears as the word
			// "null" in the combined text.
			combined = Intrinsics.stringPlus(name, text);

			if((dirtyFlags & 0x38) != 0)
			{
				final boolean empty = TextUtils.isEmpty(text);
				if((dirtyFlags & 0x38) != 0)
					dirtyFlags |= empty
						? 2560
						: 1280
					;

				// Empty or null text shows firstView and hides titleView; otherwise the two swap.
				// Since both receive the hint below, the hint is shown in exactly one of them.
				firstVisibility = empty
					? 0
					: 8;

				titleVisibility = empty
					? 8
					: 0;
			}
		}

		if((dirtyFlags & 0x34) != 0)
		{
			final ObservableField enabledField =
				model != null? model.enabled : null;
			updateRegistration(2, enabledField);

			final boolean enabled = safeUnbox(enabledField != null? (Boolean) enabledField.get() : null);
			if((dirtyFlags & 0x34) != 0)
				dirtyFlags |= enabled
					? 128
					: 64
				;

			// A disabled or null enabled value uses INVISIBLE, which keeps the view's space in the
			// layout, unlike the GONE used elsewhere.
			if(!enabled)
				enabledVisibility = View.INVISIBLE;
		}}
		if((dirtyFlags & 0x38) != 0)
		{
			titleView.setVisibility(titleVisibility);
			((TextView) firstView).setVisibility(firstVisibility);
		}

		if ((dirtyFlags & 0x31) != 0)
		{
			BindingAdapters.setText(titleView, hint);
			BindingAdapters.setText((TextView) firstView, hint);
		}

		if ((dirtyFlags & 0x3A) != 0)
		{
			final TextView textview = (TextView) secondView;

			textview.setText(combined);
			// Registers a new LineCountLayoutListener with this view and 3 each time this block
			// runs.
			textview.getViewTreeObserver()
				.addOnGlobalLayoutListener(
					new LineCountLayoutListener(textview, 3));
		}

		if ((dirtyFlags & 0x34) != 0)
			thirdView.setVisibility(enabledVisibility);
	} break;

	}}

	/**
	 * Every variant runs the same check: true while any bit still waits for executeBindings.
	 */
	@Override
	public final boolean hasPendingBindings() { switch(variant) {

		case 1: { synchronized(this) {
			return this.pendingFlags != 0;
	}} case 0: { synchronized(this) {
			return this.pendingFlags != 0;
	}} case 2: { synchronized(this) {
			return this.pendingFlags != 0;
	}} default: { synchronized(this) {
			return this.pendingFlags != 0;
	}}}}

	/**
	 * Each variant's full-rebind bit sits just above its model bit, and every executeBindings mask
	 * includes it, so this bit alone redraws every view. Plain assignment drops bits still pending,
	 * which this bit already covers.
	 */
	@Override
	public final void invalidateAll() {
		// Variant 1 has three field bits plus the model bit, so it uses bit 4. Variant 2 has five
		// plus the model, so it uses bit 6. Variant 0 and the rest have four plus the model, so
		// they use bit 5.
		switch(variant)
		{
			case 0:
				synchronized(this)
				{
					this.pendingFlags = 1 << 5;
				}
				requestRebind();
				break;
			case 1:
				synchronized (this)
				{
					this.pendingFlags = 1 << 4;
				}
				requestRebind();
				break;
			case 2:
				synchronized(this)
				{
					this.pendingFlags = 1 << 6;
				}
				requestRebind();
				break;
			default:
				synchronized(this)
				{
					this.pendingFlags = 1 << 5;
				}
				requestRebind();
		}
	}

	/**
	 * Maps a registration slot back to its dirty bit, where slot n sets bit n to match the
	 * updateRegistration indices in executeBindings. Only valueIndex 0, a whole-field change, is
	 * accepted. Returning true lets the base class schedule the rebind, so this method does not
	 * call requestRebind itself.
	 */
	@Override
	public final boolean onFieldChange(final int index, final Object state, final int valueIndex) {
		// Variant 0 registers slots 0 to 3; any other slot returns false and leaves the flags
		// unchanged.
		switch(variant) { case 0: switch(index) {

		case 3:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 3)
				;
			}
			return true;
		}

		case 2:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 2)
				;
			}
			return true;
		}

		case 1:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 1)
				;
			}
			return true;
		}

		case 0:
		{
			final ObservableField field = (ObservableField) state;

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
		}

		default: return false;}
		// Variant 1 registers only slots 0 to 2, so slot 3 or higher returns false.
		case 1: switch(index) {

		case 2:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 2)
				;
			}
			return true;
		}

		case 1:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 1)
				;
			}
			return true;
		}

		case 0:
		{
			final ObservableField field = (ObservableField) state;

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
		}

		default: return false;}
		// Variant 2 registers slots 0 to 4, one for each observed field of DeviceViewModel.
		case 2: switch(index) {

		case 4:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 4)
				;
			}
			return true;
		}

		case 3:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 3)
				;
			}
			return true;
		}

		case 2:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 2)
				;
			}
			return true;
		}

		case 1:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 1)
				;
			}
			return true;
		}

		case 0:
		{
			final ObservableField field = (ObservableField) state;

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
		}

		default: return false;}
		// Variant 3 and the header layout share this branch, with slots 0 to 3.
		default: switch(index) {

		case 3:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 3)
				;
			}
			return true;
		}

		case 2:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 2)
				;
			}
			return true;
		}

		case 1:
		{
			final ObservableField field = (ObservableField) state;

			if (valueIndex != 0) {
				return false;
			}

			synchronized(this)
			{
				this.pendingFlags = this.pendingFlags
					| (1 << 1)
				;
			}
			return true;
		}

		case 0:
		{
			final ObservableField field = (ObservableField) state;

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
		}

		default: return false;}}}

	/**
	 * Accepts only the variable id that belongs to this variant; any other id breaks out and
	 * returns false without touching the flags. A value of the wrong model type throws
	 * ClassCastException at the cast. The model bit is part of every field mask, so the next pass
	 * re-registers all slots against the new model's fields.
	 */
	@Override
	public final boolean setVariable(final int type, final Object state) {
		switch(variant) {

			case 0: if(type == 16) { {
				this.state = (CellTemperatureViewModel) state;
				synchronized(this)
				{
					this.pendingFlags = this.pendingFlags
						| (1 << 4)
					;
				}
				notifyPropertyChanged(16);
				requestRebind();
				return true;
			}} break;

			case 1: if(type == 21) { {
				this.state = (ConfigViewModel) state;
				synchronized (this)
				{
					this.pendingFlags = this.pendingFlags
					| (1 << 3)
				;
			}

			notifyPropertyChanged(21);

			requestRebind();

			return true;

		}} break; case 2: if(type == 40) { {
				// Variant 2 keeps its model in secondView, because state already holds the
				// click-target LinearLayout.
				this.secondView = (DeviceViewModel) state;
				synchronized(this)
				{
					this.pendingFlags = this.pendingFlags
						| (1 << 5)
					;
				}

				notifyPropertyChanged(40);

				requestRebind();

				return true;
			}} break; default: if(type == 37) { {
					this.state = (HeaderViewModel) state;
					synchronized(this)
					{
						this.pendingFlags = this.pendingFlags
							| (1 << 4)
						;
					}

					notifyPropertyChanged(37);

					requestRebind();

					return true;
				}};}
	return false;
}}

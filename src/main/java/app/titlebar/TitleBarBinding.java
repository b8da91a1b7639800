/*
 * Binds a title-bar view model's observable fields onto a toolbar's back arrow, centered title,
 * span text, right icon, right text and divider line. Each observable is registered under a local
 * id from 0 to 12, and onFieldChange routes its change to a handler that ORs bit (1 << id) into
 * dirtyFlags. executeBindings takes a snapshot of those bits, rereads only the fields whose bits
 * are set and updates only the matching views. setViewModel and invalidateAll set bits that every
 * section tests, which forces a full pass. dirtyFlags is the state shared between change callbacks
 * and the binding pass, and every read or write of it is guarded by synchronized (this).
 */
package app.titlebar;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import me.frame.mvvm.base.BaseTitleViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

import app.room.BindingAdapters;

import app.util2.AppUtils;

public final class TitleBarBinding extends ViewDataBinding {

	public BaseTitleViewModel viewModel;
	public final AppCompatImageView backView;
	public final ImageView rightIconView;
	public final Toolbar toolbar;
	public final TextView rightTextView;
	public final TextView centerTextView;
	/**
	 * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4000 before
	 * any binding pass runs.
	 */
	public long dirtyFlags = -1;
	public final TextView spanTextView;
	public final View lineView;

	public TitleBarBinding(View rootView) {
		// 13 is one slot per observed field, matching the ids 0 to 12 handled in onFieldChange.
		super(null, rootView, 13);
		// Collects the 7 tagged views of the layout into an array indexed by their binding slot;
		// each view's tag is cleared once it has been captured.
		Object[] result = ViewDataBinding.mapBindings(null, rootView, 7, null, null);
		this.toolbar = (Toolbar) result[0];
		this.spanTextView = (TextView) result[3];
		this.spanTextView.setTag(null);
		this.toolbar.setTag(null);
		this.rightIconView = (ImageView) result[5];
		this.rightIconView.setTag(null);
		this.rightTextView = (TextView) result[4];
		this.rightTextView.setTag(null);
		this.centerTextView = (TextView) result[2];
		this.lineView = (View) result[6];
		this.lineView.setTag(null);
		this.backView = (AppCompatImageView) result[1];
		this.backView.setTag(null);
		this.centerTextView.setTag(null);
		// Links the root view to this binding, then schedules the first full pass.
		setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Taking the bits and zeroing them under the lock means a change that arrives during this
		// pass sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		BaseTitleViewModel viewModel = this.viewModel;

		boolean isShowLine = false;
		Integer titleBgColorPojo = null;
		int rightTextColorInt = 0;
		int rightIconResInt = 0;
		int rightTextVisibleInt = 0;
		String rightTextStr = null;
		int rightTextSizeInt = 0;
		String titleTextStr = null;
		int backTintInt = 0;
		int rightIconVisibleInt = 0;
		String titleTextColorStr = null;
		SpannableStringBuilder spanTextInt = null;
		boolean isBackVisible = false;
		BindingCommand rightIconOnClickCommand = null;
		BindingCommand backOnClickCommand = null;
		BindingCommand rightTextOnClickCommand = null;
		BindingCommand centerTextOnClickCommand = null;

		// Bits 0 to 12 follow the field ids in onFieldChange, 0x2000 marks a new view model and
		// 0x4000 a full rebind; 0x7fff covers all fifteen.
		if ((dirtyFlags & 0x7fffL) != 0) {
			if ((dirtyFlags & 0x6000L) != 0) {
				// With no view model, all four commands stay null and are still handed to
				// throttleClicks below.
				if (viewModel != null) {
					rightIconOnClickCommand = viewModel.rightIconOnClick;
					backOnClickCommand = viewModel.backOnClick;
					rightTextOnClickCommand = viewModel.rightTextOnClick;
					centerTextOnClickCommand = viewModel.centerTextOnClick;
				}
			}
			if ((dirtyFlags & 0x6001L) != 0) {
				ObservableField res = viewModel != null ? viewModel.titleBgColor :null;
				// Moves this binding's change listener onto the current observable, or drops it
				// when res is null, so fields of a replaced view model stop marking this binding
				// dirty.
				updateRegistration(0, res);
				if (res != null) {
					titleBgColorPojo = (Integer) res.get();
				}
			}
			if ((dirtyFlags & 0x6002L) != 0) {
				ObservableField res = viewModel != null ? viewModel.rightIconRes :null;
				updateRegistration(1, res);
				// safeUnbox turns a null Integer into 0, so a missing icon id skips the Glide load
				// further down.
				rightIconResInt = ViewDataBinding.safeUnbox(res != null ? (Integer) res.get() : null);
			}
			if ((dirtyFlags & 0x6004L) != 0) {
				ObservableInt res = viewModel != null ? viewModel.rightTextVisibleObservable :null;
				updateRegistration(2, res);
				if(res != null){
					rightTextVisibleInt = res.get();
				}
			}
			if ((dirtyFlags & 0x6008L) != 0) {
				ObservableField res = viewModel != null ? viewModel.rightText : null;
				updateRegistration(3, res);
				if (res != null) {
					rightTextStr = (String) res.get();
				}
			}
			if ((dirtyFlags & 0x6010L) != 0) {
				ObservableField res = viewModel != null ? viewModel.rightTextSize : null;
				updateRegistration(4, res);
				rightTextSizeInt = ViewDataBinding.safeUnbox(res != null ? (Integer) res.get() : null);
			}
			if ((dirtyFlags & 0x6020L) != 0) {
				ObservableField res = viewModel != null ? viewModel.titleText : null;
				updateRegistration(5, res);
				if (res != null) {
					titleTextStr = (String) res.get();
				}
			}
			if ((dirtyFlags & 0x6040L) != 0) {
				ObservableField res = viewModel != null ? viewModel.backTintColor :null;
				updateRegistration(6, res);
				backTintInt = ViewDataBinding.safeUnbox(res != null ? (Integer) res.get() : null);
			}
			if ((dirtyFlags & 0x6080L) != 0) {
				ObservableInt res = viewModel != null ? viewModel.rightIconVisibleObservable :null;
				updateRegistration(7, res);
				if(res != null){
					rightIconVisibleInt = res.get();
				}
			}
			if ((dirtyFlags & 0x6100L) != 0) {
				ObservableField res = viewModel != null ? viewModel.titleTextColor : null;
				updateRegistration(8, res);
				if (res != null) {
					titleTextColorStr = (String) res.get();
				}
			}
			if ((dirtyFlags & 0x6200L) != 0) {
				ObservableField res = viewModel != null ? viewModel.spanText : null;
				updateRegistration(9, res);
				if (res != null) {
					spanTextInt = (SpannableStringBuilder) res.get();
				}
			}
			if ((dirtyFlags & 0x6400L) != 0) {
				ObservableField res = viewModel != null ? viewModel.isBackVisible : null;
				updateRegistration(10, res);
				// A null Boolean unboxes to false, so a missing value hides the back arrow; the
				// divider line at 171 works the same way.
				isBackVisible = ViewDataBinding.safeUnbox(res != null ? (Boolean) res.get() : null);
			}
			if ((dirtyFlags & 0x6800L) != 0) {
				ObservableField res = viewModel != null ? viewModel.isShowLine : null;
				updateRegistration(11, res);
				isShowLine = ViewDataBinding.safeUnbox(res != null ? (Boolean) res.get() : null);
			}
			if ((dirtyFlags & 0x7000L) != 0) {
				ObservableField res = viewModel != null ? viewModel.rightTextColor :null;
				updateRegistration(12, res);
				rightTextColorInt = ViewDataBinding.safeUnbox(res != null ? (Integer) res.get() : null);
			}
		}

		// Example: setting isBackVisible calls the handler that ORs in 1024 (0x400). 0x400 &
		// 0x7fff is nonzero, 0x400 & 0x6400 is nonzero, and 0x400 & 0x6040 is 0, so only the back
		// arrow's visibility is reread and applied.
		if ((dirtyFlags & 0x6400L) != 0) {
			AppUtils.setVisibleOrGone(this.backView, isBackVisible);
		}

		if ((dirtyFlags & 0x6040L) != 0) {
			AppCompatImageView tintView = this.backView;
			// backTintInt is read as a color resource id, not as a color value; 0 leaves the
			// arrow untinted.
			if (backTintInt != 0) {
				// When the tint id later returns to 0 this call is skipped, so a filter set
				// earlier stays on the view.
				tintView.setColorFilter(tintView.getContext().getResources().getColor(backTintInt));
			}
		}

		// The four click commands are rebound only for a new view model or a full rebind, because
		// they are plain fields with no change notification.
		if ((dirtyFlags & 0x6000L) != 0) {
			AppUtils.throttleClicks(this.backView, backOnClickCommand);
			AppUtils.throttleClicks(this.rightIconView, rightIconOnClickCommand);
			AppUtils.throttleClicks(this.rightTextView, rightTextOnClickCommand);
			AppUtils.throttleClicks(this.centerTextView, centerTextOnClickCommand);
		}

		if ((dirtyFlags & 0x6080L) != 0) {
			rightIconView.setVisibility(rightIconVisibleInt);
		}

		if ((dirtyFlags & 0x6002L) != 0) {
			// Load the icon resource; Glide's cache signature for a resource id is built from the app
			// version and the night-mode bits, so a day icon and a night icon are cached apart.
			ImageView iconView = this.rightIconView;
			// An id of 0 skips the load, which leaves any image loaded earlier in place.
			if (rightIconResInt != 0) {
				Glide.with(iconView.getContext()).load(rightIconResInt).into(iconView);
			}
		}

		if ((dirtyFlags & 0x6200L) != 0) {
			BindingAdapters.setText(this.spanTextView, spanTextInt);
		}

		if ((dirtyFlags & 0x6800L) != 0) {
			AppUtils.setVisibleOrGone(this.lineView, isShowLine);
		}

		if ((dirtyFlags & 0x6001L) != 0) {
			// The value is used as a background resource id; a null value unboxes to 0, which
			// removes the toolbar background.
			this.toolbar.setBackgroundResource(ViewDataBinding.safeUnbox(titleBgColorPojo));
		}

		if ((dirtyFlags & 0x6008L) != 0) {
			BindingAdapters.setText(this.rightTextView, rightTextStr);
		}

		if ((dirtyFlags & 0x6004L) != 0) {
			rightTextView.setVisibility(rightTextVisibleInt);
		}

		if ((dirtyFlags & 0x7000L) != 0) {
			// Only a positive value is resolved as a color resource; 0 or a negative value leaves
			// the current text color as it is.
			if (this.rightTextView != null && rightTextColorInt > 0) {
				int colorInt = this.rightTextView.getContext().getResources().getColor(rightTextColorInt);
				this.rightTextView.setTextColor(colorInt);
			}
		}

		if ((dirtyFlags & 0x6010L) != 0) {
			// The size is in sp; a null field unboxes to 0, so the text size becomes 0 sp.
			this.rightTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP,rightTextSizeInt);
		}
		if ((dirtyFlags & 0x6020L) != 0) {
			TextView tmpView = this.centerTextView;
			// Being selected, focused and horizontally scrolling lets a TextView run marquee
			// scrolling when its layout uses marquee ellipsizing.
			tmpView.setSelected(true);
			tmpView.requestFocus();
			tmpView.setHorizontallyScrolling(true);
			tmpView.setText(titleTextStr);
		}

		if ((dirtyFlags & 0x6100L) != 0) {
			// The value must be a color string such as "#FF0000"; null or empty leaves the color
			// unchanged, and an unparseable string makes Color.parseColor throw
			// IllegalArgumentException.
			if (this.centerTextView != null && !TextUtils.isEmpty(titleTextColorStr)) {
				this.centerTextView.setTextColor(Color.parseColor(titleTextColorStr));
			}
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the 0x4000 written by invalidateAll, counts as a pending
			// binding.
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning rather than ORing is enough, because 0x4000 is in every section mask and a
			// full pass covers every earlier bit.
			dirtyFlags = 0x4000L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// for Observable change callback
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTitleBgColor((ObservableField) object, fieldId);
			case 1 :
				return onChangeViewModelRightIconRes((ObservableField) object, fieldId);
			case 2 :
				return onChangeViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
			case 3 :
				return onChangeViewModelRightText((ObservableField) object, fieldId);
			case 4 :
				return onChangeViewModelRightTextSize((ObservableField) object, fieldId);
			case 5 :
				return onChangeViewModelTitleText((ObservableField) object, fieldId);
			case 6 :
				return onChangeViewModelBackTintColor((ObservableField) object, fieldId);
			case 7 :
				return onChangeViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
			case 8 :
				return onChangeViewModelTitleTextColor((ObservableField) object, fieldId);
			case 9 :
				return onChangeViewModelSpanText((ObservableField) object, fieldId);
			case 10 :
				return onChangeViewModelIsBackVisible((ObservableField) object, fieldId);
			case 11 :
				return onChangeViewModelIsShowLine((ObservableField) object, fieldId);
			case 12 :
				return onChangeViewModelRightTextColor((ObservableField) object, fieldId);
		}
		return false;
	}

	/**
	 * A whole-value change of an ObservableField arrives as fieldId 0; other property ids are
	 * ignored. Returning true tells the framework to schedule executeBindings.
	 */
	private boolean onChangeViewModelTitleBgColor(ObservableField viewModelTitleBgColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelRightIconRes(ObservableField viewModelRightIconRes, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelRightTextVisibleObservable(ObservableInt viewModelRightTextVisibleObservable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelRightText(ObservableField viewModelRightText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelRightTextSize(ObservableField viewModelRightTextSize, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelTitleText(ObservableField viewModelTitleText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelBackTintColor(ObservableField viewModelBackTintColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelRightIconVisibleObservable(ObservableInt viewModelRightIconVisibleObservable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelTitleTextColor(ObservableField viewModelTitleTextColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSpanText(ObservableField viewModelSpanText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsBackVisible(ObservableField viewModelIsBackVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1024L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsShowLine(ObservableField viewModelIsShowLine, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2048L;
			}
			return true;
		}
		return false;
	}

	/**
	 * 4096 is 0x1000, the bit that the 0x7000 masks in executeBindings test together with 0x2000
	 * and 0x4000.
	 */
	private boolean onChangeViewModelRightTextColor(ObservableField viewModelRightTextColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4096L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 3 is the only variable this binding accepts; any other id returns false, so the
		// caller knows it was not set.
		if (3 == variableId) {
			setViewModel((BaseTitleViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public final void setViewModel(BaseTitleViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x2000 is in every section mask of executeBindings, so a new view model rereads all
			// of its fields.
			dirtyFlags |= 0x2000L;
		}
		// Uses the same id that setVariable accepts, so listeners of this binding see a view model
		// change before the new pass is scheduled.
		notifyPropertyChanged(3);
		requestRebind();
	}
}

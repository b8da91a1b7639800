/*
 * Runs a dialog where the user types a name and picks two values from drop-down popups before
 * confirming. onCreateView inflates the layout and sizes the window, and onResume later widens it
 * to fill the screen. onViewCreated binds the views into public fields and hands this fragment to
 * listener objects, which read and write those fields. The getters throw through
 * Checks.throwUninitialized when called before onViewCreated has set their field.
 * PopupOptionClickListener does the popup, validation and launch work, and reports rejected input
 * through showMessage.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import java.util.ArrayList;

import listener.ClickListener;
import holder.ViewModelHolder;
import checks.Checks;
import me.frame.mvvm.base.BaseViewModel;
import tasks.DelayedRunnable;
import ui.WindowUtils;

@SuppressLint({"UseRequireInsteadOfGet", "UseGetLayoutInflater", "MissingInflatedId", "CutPasteId", "UseKtx", "NotifyDataSetChanged", "ClickableViewAccessibility", "InflateParams"})
public final class AddDeviceDialogFragment extends DialogFragment {
  // Name input; its text becomes the "name" extra on confirm and is compared against options.
  public TextInputEditText editText;
  // Tappable row that opens the three-row popup; the chosen row's text lands in textView1.
  public LinearLayout layout1;
  // Tappable row that opens the two-row popup; the chosen row's text lands in textView2.
  public LinearLayout layout2;
  // Shows the pick from the layout1 popup and is sent as the "type" extra; confirm rejects it
  // while empty.
  public TextView textView1;
  // Shows the pick from the layout2 popup and is sent as the "connection" extra; confirm rejects
  // it while empty.
  public TextView textView2;
  // Set to 2131689542 while the layout1 popup is open and back to 2131689587 when it closes;
  // imageView2 does the same for layout2.
  public ImageView imageView1;
  public ImageView imageView2;
  // Read only by showMessage; when null, messages are dropped.
  public MonitoringFragemntViewModel viewModel;
  // Its model starts the next activity on a valid confirm; when null, confirm only dismisses the
  // dialog.
  public ViewModelHolder viewModelHolder;
  // Names the typed name must not equal; confirm casts each entry to String, so entries must be
  // Strings.
  public final ArrayList options = new ArrayList();

  // Shows content in a MessageDialogFragment2 through viewModel, and shows nothing if viewModel is
  // unset. This dialog stays open, so the user can correct the input.
  public final void showMessage(String content) {
    MessageDialogFragment2 messageDialogFragment2 = new MessageDialogFragment2();
    messageDialogFragment2.content = content;
    messageDialogFragment2.presenter = new ClickListener(28);
    BaseViewModel baseViewModel = this.viewModel;
    if (baseViewModel != null) {
      baseViewModel.showCustomDialogFragment(messageDialogFragment2);
    }
  }

  // Each getter returns its field or fails through Checks.throwUninitialized, so calls are only
  // valid after onViewCreated.
  public final TextInputEditText getEditText() {
    TextInputEditText textInputEditText = this.editText;
    if (textInputEditText != null) {
      return textInputEditText;
    } else {
      Checks.throwUninitialized("editText1");
      throw null;
    }
  }

  public final LinearLayout getLayout1() {
    LinearLayout linearLayout = this.layout1;
    if (linearLayout != null) {
      return linearLayout;
    } else {
      Checks.throwUninitialized("linearLayout1");
      throw null;
    }
  }

  public final LinearLayout getLayout2() {
    LinearLayout linearLayout = this.layout2;
    if (linearLayout != null) {
      return linearLayout;
    } else {
      Checks.throwUninitialized("linearLayout2");
      throw null;
    }
  }

  public final TextView getTextView1() {
    TextView textView = this.textView1;
    if (textView != null) {
      return textView;
    } else {
      Checks.throwUninitialized("textView1");
      throw null;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Checks.checkNotNullParameter("inflater", inflater);
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before the dialog installs
      // its content, which is why it happens here.
      dialog.requestWindowFeature(1);
    }
    View view = inflater.inflate(2131492943, (ViewGroup) null);
    Dialog dialog2 = this.getDialog();
    if (dialog2 != null) {
      Window window = dialog2.getWindow();
      if (window != null) {
        WindowUtils.setBackground(0, window);
      }
    }
    Dialog dialog3 = this.getDialog();
    if (dialog3 != null) {
      Window window = dialog3.getWindow();
      if (window != null) {
        // This width and wrap-content height are replaced in onResume, which runs later and makes
        // both dimensions fill the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
    return view;
  }

  @Override
  public final void onResume() {
    super.onResume();
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The window ends up full-screen with centred gravity, so where the content sits depends
        // on the inflated layout.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkNotNullParameter("view", view);
    ImageView image1 = view.findViewById(R.id.iv1);
    Checks.checkNotNullParameter("<set-?>", image1);
    this.imageView1 = image1;
    ImageView image2 = view.findViewById(R.id.iv2);
    Checks.checkNotNullParameter("<set-?>", image2);
    this.imageView2 = image2;
    TextView text1 = view.findViewById(R.id.t1);
    Checks.checkNotNullParameter("<set-?>", text1);
    this.textView1 = text1;
    TextView text2 = view.findViewById(R.id.t2);
    Checks.checkNotNullParameter("<set-?>", text2);
    this.textView2 = text2;
    TextInputEditText input = view.findViewById(R.id.t3);
    Checks.checkNotNullParameter("<set-?>", input);
    this.editText = input;
    TextInputEditText editText1 = this.getEditText();
    // Focusing the input marks it active and resets both layouts, using the same backgrounds the
    // popup listeners use for the layouts.
    editText1.setOnFocusChangeListener(new EditFocusListener(editText1, this));
    LinearLayout linear1 = view.findViewById(R.id.Linear1);
    Checks.checkNotNullParameter("<set-?>", linear1);
    this.layout1 = linear1;
    LinearLayout linear2 = view.findViewById(R.id.Linear2);
    Checks.checkNotNullParameter("<set-?>", linear2);
    this.layout2 = linear2;
    // The index selects the action in PopupOptionClickListener: 0 and 1 open the popups for these
    // rows, 2 validates and confirms, and 3 dismisses.
    this.getLayout1().setOnClickListener(  new PopupOptionClickListener(this, 0));
    this.getLayout2().setOnClickListener(  new PopupOptionClickListener(this, 1));
    TextView confirmView = view.findViewById(R.id.Confim);
    Checks.checkNotNullParameter("<set-?>", confirmView);
    confirmView.setOnClickListener(  new PopupOptionClickListener(this, 2));
    TextView cancelView = view.findViewById(R.id.Cancel);
    Checks.checkNotNullParameter("<set-?>", cancelView);
    cancelView.setOnClickListener(  new PopupOptionClickListener(this, 3));
    // Schedules DelayedRunnable with code 10 on the input's message queue, to run 150 ms later.
    this.getEditText().postDelayed(  new DelayedRunnable(10, this), 150L);
  }}

/*
 * Shows an agreement text with a tappable link and confirm and cancel buttons, and reports the
 * user's choice through a MainUpdateCallback. onCreateView and onResume size the window the same
 * way AddDeviceDialogFragment does, ending full-screen and centred. onViewCreated wires
 * AgreementClickListener to the buttons and turns a character range of the string resource into a
 * LinkClickableSpan, chosen by the activity's first locale. It also installs a BackKeyListener on
 * the dialog. callback and viewModel are read by those listeners, so they need to be set before
 * the user taps.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import java.util.Locale;

import app.background.MainUpdateCallback;
import checks.Checks;
import ui.WindowUtils;

public final class AgreementDialogFragment extends DialogFragment {
  /**
   * Used by LinkClickableSpan to open PrivacyFragment; when null, the link does nothing.
   */
  public MainActivityViewModel viewModel;
  /**
   * Receives true from confirm and false from cancel; may be null.
   */
  public MainUpdateCallback callback;
  public TextView contentView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Checks.checkNotNullParameter("inflater", inflater);
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog content is installed.
      dialog.requestWindowFeature(1);
    }
    View view = inflater.inflate(2131492944, (ViewGroup) null);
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
        // Replaced by onResume, which later sets both dimensions to fill the screen.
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
    TextView confirmView = view.findViewById(R.id.Confim);
    Checks.checkNotNullParameter("<set-?>", confirmView);
    confirmView.setOnClickListener(new AgreementClickListener(this, 0));
    TextView cancelView = view.findViewById(R.id.Cancel);
    Checks.checkNotNullParameter("<set-?>", cancelView);
    cancelView.setOnClickListener(new AgreementClickListener(this, 1));
    TextView contentText = view.findViewById(R.id.tvContent);
    Checks.checkNotNullParameter("<set-?>", contentText);
    this.contentView = contentText;
    String string = this.getString(2131886318);
    SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
    Context requireActivity = this.requireActivity();
    Checks.checkNotNullExpressionValue("requireActivity(...)", requireActivity);
    // Only the first entry of the locale list decides the range, so a user whose primary language
    // is not Chinese gets the second range even if Chinese is listed later.
    Locale locale = requireActivity.getResources().getConfiguration().getLocales().get(0);
    String language = locale.getLanguage();
    Checks.checkNotNullExpressionValue("getLanguage(...)", language);
    // The clickable link range depends on the language of the agreement text
    if (language.equals("zh")) {
      // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. End offsets are exclusive, so this marks
      // characters 61 to 76, which is 16 in all, and the text must be at least 77 characters long
      // or setSpan throws. The other branch marks 190 to 248, which is 59 characters, and needs a
      // length of at least 249.
      spannableString.setSpan(new LinkClickableSpan(this, 0), 61, 77, 33);
    } else {
      spannableString.setSpan(new LinkClickableSpan(this, 1), 190, 249, 33);
    }
    TextView textView = this.contentView;
    if (textView != null) {
      textView.setText(spannableString);
      TextView textView2 = this.contentView;
      if (textView2 != null) {
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would be drawn but would not respond.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
          // The listener is set on the Dialog itself, so it receives key events for the whole
          // dialog window.
          currentDialog.setOnKeyListener(new BackKeyListener());
        }
      } else {
        Checks.throwUninitialized("tvContent");
        throw null;
      }
    } else {
      Checks.throwUninitialized("tvContent");
      throw null;
    }
  }
}

/*
 * Link span for the agreement text: a tap opens PrivacyFragment through the owner's view model,
 * and the span is drawn in a colour resource with no underline. Index 0 is used for Chinese text
 * and 1 otherwise, but both branches of each method behave the same.
 */
package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import me.frame.mvvm.base.BaseViewModel;

import app.bms.view.PrivacyFragment;
import common.AppContext;
import checks.Checks;

public final class LinkClickableSpan extends ClickableSpan {
  public final int index;
  public final AgreementDialogFragment owner;

  public LinkClickableSpan(AgreementDialogFragment owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View p0) {
    BaseViewModel baseViewModel;
    AgreementDialogFragment fragment = owner;
    switch (index) {
      case 0: {
        Checks.checkNotNullParameter("p0", p0);
        baseViewModel = fragment.viewModel;
        if (baseViewModel != null) {
          // startContainerActivity receives the fragment's canonical class name; if the owner's
          // viewModel is null, the tap has no effect.
          baseViewModel.startContainerActivity(PrivacyFragment.class.getCanonicalName());
        }
        break;
      }
      default: {
        Checks.checkNotNullParameter("p0", p0);
        baseViewModel = fragment.viewModel;
        if (baseViewModel != null) {
          baseViewModel.startContainerActivity(PrivacyFragment.class.getCanonicalName());
        }
        break;
      }
    }
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    int color;
    switch (index) {
      case 0: {
        Checks.checkNotNullParameter("ds", ds);
        // Colour resource 2131034176 is read each time the span is drawn, and because super is not
        // called, the default link colour and underline are not applied.
        color = AppContext.get().getResources().getColor(2131034176);
        ds.setColor(color);
        ds.setUnderlineText(false);
        break;
      }
      default: {
        Checks.checkNotNullParameter("ds", ds);
        color = AppContext.get().getResources().getColor(2131034176);
        ds.setColor(color);
        ds.setUnderlineText(false);
        break;
      }
    }
  }
}

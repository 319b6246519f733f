/*
 * Wires the bank-card screen's views into the activity's fields and sends clicks on three of them
 * to its onViewClicked method. bind looks up each view by id and casts it into the matching target
 * field. For each clickable view it also keeps the view in the unbinder and attaches a click
 * listener that forwards to the activity. The unbinder that bind returns later detaches those
 * listeners and nulls the fields, and it can be used only once.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "TargetApi" })
public class BankCardActivity$$ViewBinder<T extends com.pelredor.lookingfordriver.activity.BankCardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from a protected factory so that a subclass binder can supply its own
    // unbinder type.
    BankCardUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string is
    // used in that failure's message, so every field bound here must exist in activity_bank_card.
    view = finder.findRequiredView(source, R.id.bankCard_return, "field 'bankCardReturn' and method 'onViewClicked'");
    target.bankCardReturn = finder.castView(view, R.id.bankCard_return, "field 'bankCardReturn'");
    // The unbinder holds the view itself, so clearBindings can still detach the listener after the
    // target field has been set to null.
    unbinder.viewBankCardReturn = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so a double tap on the back
    // icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no click method get no unbinder reference and no listener.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_bank, "field 'textBank'");
    target.textBank = finder.castView(view, R.id.text_bank, "field 'textBank'");
    view = finder.findRequiredView(source, R.id.bank_layout, "field 'bankLayout' and method 'onViewClicked'");
    target.bankLayout = finder.castView(view, R.id.bank_layout, "field 'bankLayout'");
    unbinder.viewBankLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.bind_card, "field 'bindCard' and method 'onViewClicked'");
    target.bindCard = finder.castView(view, R.id.bind_card, "field 'bindCard'");
    unbinder.viewBindCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings.
    return unbinder;
  }

  protected BankCardUnbinder<T> createUnbinder(T target) {
    return new BankCardUnbinder<>(target);
  }

  // Holds the target and the three clickable views between bind and unbind.
  protected static class BankCardUnbinder<T extends com.pelredor.lookingfordriver.activity.BankCardActivity> implements Unbinder {
    private T target;

    View viewBankCardReturn;

    View viewBankLayout;

    View viewBindCard;

    protected BankCardUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      // Setting the target to null releases the activity and arms the guard above.
      target = null;
    }

    /**
     * Detaches each listener before nulling its field, in the same order the fields were bound.
     */
    protected void clearBindings(T target) {
      viewBankCardReturn.setOnClickListener(null);
      target.bankCardReturn = null;
      target.textName = null;
      target.textBank = null;
      viewBankLayout.setOnClickListener(null);
      target.bankLayout = null;
      target.textCode = null;
      target.textPhone = null;
      viewBindCard.setOnClickListener(null);
      target.bindCard = null;
    }
  }
}

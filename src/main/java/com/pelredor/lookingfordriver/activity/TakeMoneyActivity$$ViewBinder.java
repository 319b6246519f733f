/*
 * Wires TakeMoneyActivity's views. bind finds each view by id and stores it in the activity's
 * field. accountReturn and takeMoney also get a debouncing listener that forwards to
 * onViewClicked, while tvTakeMoney and takeMoneyCount are only stored. The returned
 * TakeMoneyActivityBindings keeps the two clickable views, so unbind can remove their listeners
 * and null all four fields; a second unbind throws.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class TakeMoneyActivity$$ViewBinder<T extends TakeMoneyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    TakeMoneyActivityBindings<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so the layout must be set before binding.
    view = finder.findRequiredView(source, R.id.account_return, "field 'accountReturn' and method 'onViewClicked'");
    target.accountReturn = finder.castView(view, R.id.account_return, "field 'accountReturn'");
    viewBinding.accountReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTakeMoney = finder.castView(finder.findRequiredView(source, R.id.tv_take_money, "field 'tvTakeMoney'"), R.id.tv_take_money, "field 'tvTakeMoney'");
    view = finder.findRequiredView(source, R.id.take_money, "field 'takeMoney' and method 'onViewClicked'");
    target.takeMoney = finder.castView(view, R.id.take_money, "field 'takeMoney'");
    viewBinding.takeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeMoneyCount = finder.castView(finder.findRequiredView(source, R.id.take_money_count, "field 'takeMoneyCount'"), R.id.take_money_count, "field 'takeMoneyCount'");
    return viewBinding;
  }

  /**
   * Protected so that a subclass binder can return its own bindings type.
   */
  protected TakeMoneyActivityBindings<T> createUnbinder(T target) {
    return new TakeMoneyActivityBindings<>(target);
  }

  protected static class TakeMoneyActivityBindings<T extends TakeMoneyActivity> implements Unbinder {
    private T target;

    View accountReturnView;

    View takeMoneyView;

    protected TakeMoneyActivityBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after release, so this check rejects a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled. Afterwards the activity's four bound
     * fields are all null.
     */
    protected void releaseViews(T target) {
      accountReturnView.setOnClickListener(null);
      target.accountReturn = null;
      target.tvTakeMoney = null;
      takeMoneyView.setOnClickListener(null);
      target.takeMoney = null;
      target.takeMoneyCount = null;
    }
  }
}

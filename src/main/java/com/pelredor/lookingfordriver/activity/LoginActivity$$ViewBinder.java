/*
 * Binds LoginActivity's views for the ButterKnife runtime. bind looks up each required view by id
 * and casts it into the matching activity field. The four clickable views also get a
 * DebouncingOnClickListener that forwards the tap to target.onViewClicked. The returned
 * LoginViewUnbinder keeps those four views so unbind can later detach their listeners and null
 * every bound field. findRequiredView fails on any missing id, so the layout must contain all six
 * ids before bind runs.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as that
    // view is bound.
    LoginViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.account_return, "field 'accountReturn' and method 'onViewClicked'");
    target.accountReturn = finder.castView(view, R.id.account_return, "field 'accountReturn'");
    unbinder.accountReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two EditText fields get no listener, so they are bound but not stored on the unbinder.
    target.edPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.ed_phone_number, "field 'edPhoneNumber'"), R.id.ed_phone_number, "field 'edPhoneNumber'");
    target.edPhoneCode = finder.castView(finder.findRequiredView(source, R.id.ed_phone_code, "field 'edPhoneCode'"), R.id.ed_phone_code, "field 'edPhoneCode'");
    view = finder.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_getCode, "field 'tvGetCode'");
    unbinder.getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logIn, "field 'tvLogIn' and method 'onViewClicked'");
    target.tvLogIn = finder.castView(view, R.id.tv_logIn, "field 'tvLogIn'");
    unbinder.logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_name, "field 'tvInfoName' and method 'onViewClicked'");
    target.tvInfoName = finder.castView(view, R.id.tv_info_name, "field 'tvInfoName'");
    unbinder.infoNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected LoginViewUnbinder<T> createUnbinder(T target) {
    return new LoginViewUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs. A null target marks the bindings as already cleared, so a
   * second unbind throws IllegalStateException.
   */
  protected static class LoginViewUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View accountReturnView;

    View getCodeView;

    View logInView;

    View infoNameView;

    protected LoginViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Each listener is removed through the view stored during bind, not through the target field,
     * because this same pass nulls those fields.
     */
    protected void unbindViews(T target) {
      accountReturnView.setOnClickListener(null);
      target.accountReturn = null;
      target.edPhoneNumber = null;
      target.edPhoneCode = null;
      getCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      logInView.setOnClickListener(null);
      target.tvLogIn = null;
      infoNameView.setOnClickListener(null);
      target.tvInfoName = null;
    }
  }
}

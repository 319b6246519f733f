/*
 * Wires the phone-number screen's back icon, number field and finish label into the activity's
 * fields, and sends clicks on the two clickable views to onViewClicked. bind finds each view by
 * id, casts it into the field, and keeps the clickable views in the unbinder. The unbinder
 * detaches their listeners and nulls the fields when unbind is called, and a second unbind throws.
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

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "TargetApi" })
public class CallNumberActivity$$ViewBinder<T extends com.pelredor.lookingfordriver.activity.CallNumberActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CallNumberUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id in activity_call_number makes this lookup fail, and the description string
    // names the field in the error.
    view = finder.findRequiredView(source, R.id.number_call_return, "field 'numberCallReturn' and method 'onViewClicked'");
    target.numberCallReturn = finder.castView(view, R.id.number_call_return, "field 'numberCallReturn'");
    // The view is kept here so its listener can be removed during unbind.
    unbinder.viewNumberCallReturn = view;
    // The debouncing listener passes only the first of several quick taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The number field has no click method, so it is only cast and assigned.
    view = finder.findRequiredView(source, R.id.edit_callNumber, "field 'editCallNumber'");
    target.editCallNumber = finder.castView(view, R.id.edit_callNumber, "field 'editCallNumber'");
    view = finder.findRequiredView(source, R.id.call_number_finish, "field 'callNumberFinish' and method 'onViewClicked'");
    target.callNumberFinish = finder.castView(view, R.id.call_number_finish, "field 'callNumberFinish'");
    unbinder.viewCallNumberFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected CallNumberUnbinder<T> createUnbinder(T target) {
    return new CallNumberUnbinder<>(target);
  }

  protected static class CallNumberUnbinder<T extends com.pelredor.lookingfordriver.activity.CallNumberActivity> implements Unbinder {
    private T target;

    View viewNumberCallReturn;

    View viewCallNumberFinish;

    protected CallNumberUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target shows the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Clears each listener before the field it belongs to.
     */
    protected void clearBindings(T target) {
      viewNumberCallReturn.setOnClickListener(null);
      target.numberCallReturn = null;
      target.editCallNumber = null;
      viewCallNumberFinish.setOnClickListener(null);
      target.callNumberFinish = null;
    }
  }
}

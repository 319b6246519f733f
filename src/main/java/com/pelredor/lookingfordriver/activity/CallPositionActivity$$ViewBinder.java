/*
 * Wires the position screen's back icon, position field and finish label into the activity's
 * fields, and sends clicks on the two clickable views to onViewClicked. bind looks up each view by
 * id, casts it into the field, and keeps the clickable views in the unbinder. unbind detaches
 * their listeners and nulls the fields, and it throws if called a second time.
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
public class CallPositionActivity$$ViewBinder<T extends com.pelredor.lookingfordriver.activity.CallPositionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CallPositionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails when activity_call_position lacks this id, and the description string is used in the
    // error message.
    view = finder.findRequiredView(source, R.id.position_call_return, "field 'positionCallReturn' and method 'onViewClicked'");
    target.positionCallReturn = finder.castView(view, R.id.position_call_return, "field 'positionCallReturn'");
    // Keeping the view lets unbind remove its listener after the field is nulled.
    unbinder.viewPositionCallReturn = view;
    // The debouncing listener ignores rapid repeat taps, so one result is set per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field has no click method, so no listener or unbinder reference is needed.
    view = finder.findRequiredView(source, R.id.edit_callPosition, "field 'editCallPosition'");
    target.editCallPosition = finder.castView(view, R.id.edit_callPosition, "field 'editCallPosition'");
    view = finder.findRequiredView(source, R.id.call_position_finish, "field 'callPositionFinish' and method 'onViewClicked'");
    target.callPositionFinish = finder.castView(view, R.id.call_position_finish, "field 'callPositionFinish'");
    unbinder.viewCallPositionFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected CallPositionUnbinder<T> createUnbinder(T target) {
    return new CallPositionUnbinder<>(target);
  }

  protected static class CallPositionUnbinder<T extends com.pelredor.lookingfordriver.activity.CallPositionActivity> implements Unbinder {
    private T target;

    View viewPositionCallReturn;

    View viewCallPositionFinish;

    protected CallPositionUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Removes each listener before nulling its field.
     */
    protected void clearBindings(T target) {
      viewPositionCallReturn.setOnClickListener(null);
      target.positionCallReturn = null;
      target.editCallPosition = null;
      viewCallPositionFinish.setOnClickListener(null);
      target.callPositionFinish = null;
    }
  }
}

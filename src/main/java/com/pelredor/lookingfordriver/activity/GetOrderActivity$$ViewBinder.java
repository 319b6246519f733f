/*
 * Connects GetOrderActivity's annotated fields to the views in its layout and sends clicks on
 * three of those views to onViewClicked. bind looks up each view by id and casts it into the
 * matching field. For the return image, driver number and cancel views, it also installs a click
 * listener and records the view in the unbinder it returns. That unbinder may be used once, and
 * afterwards the activity's bound fields are null.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.pelredor.lookingfordriver.R;

public class GetOrderActivity$$ViewBinder<T extends GetOrderActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as
    // that view is bound.
    GetOrderActivity$$ViewBinder.GetOrderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This is a required lookup; the description string only names the field and method in the
    // error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.call_bmapView, "field 'callBmapView'");
    target.callBmapView = finder.castView(view, R.id.call_bmapView, "field 'callBmapView'");
    view = finder.findRequiredView(source, R.id.get_driver_return, "field 'getDriverReturn' and method 'onViewClicked'");
    target.getDriverReturn = finder.castView(view, R.id.get_driver_return, "field 'getDriverReturn'");
    // The unbinder keeps this view because unbind nulls the activity field but still has to remove
    // the listener from this exact view.
    unbinder.returnView = view;
    // The listener is debounced, so a rapid second tap is dropped until the first is handled; all
    // three clickable views share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_driver_position, "field 'tvDriverPosition'");
    target.tvDriverPosition = finder.castView(view, R.id.tv_driver_position, "field 'tvDriverPosition'");
    view = finder.findRequiredView(source, R.id.tv_driver_number, "field 'tvDriverNumber' and method 'onViewClicked'");
    target.tvDriverNumber = finder.castView(view, R.id.tv_driver_number, "field 'tvDriverNumber'");
    unbinder.numberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
    target.cancelOrder = finder.castView(view, R.id.cancel_order, "field 'cancelOrder'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  /**
   * Creates a new unbinder instance.
   *
   * @param target Target class for view binding.
   */
  protected GetOrderActivity$$ViewBinder.GetOrderUnbinder<T> createUnbinder(T target) {
    return new GetOrderActivity$$ViewBinder.GetOrderUnbinder<T>(target);
  }

  protected static class GetOrderUnbinder<T extends GetOrderActivity> implements Unbinder {
    private T target;

    View returnView;
    View numberView;
    View cancelView;

    protected GetOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.callBmapView = null;
      // Listeners are detached from the stored views before the fields are nulled, so the views
      // keep no path back to the activity.
      returnView.setOnClickListener(null);
      target.getDriverReturn = null;
      target.tvDriverPosition = null;
      numberView.setOnClickListener(null);
      target.tvDriverNumber = null;
      cancelView.setOnClickListener(null);
      target.cancelOrder = null;
    }
  }
}

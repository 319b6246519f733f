/*
 * Binds IngOrderActivity's return image and refresh list view from its layout and sends debounced
 * taps on the return image to the no-argument onViewClicked. The returned unbinder keeps the
 * return view so it can detach that listener and null both fields, and unbinding a second time
 * throws.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;
import com.six.fastlibrary.view.SixRefreshView;

public class IngOrderActivity$$ViewBinder<T extends IngOrderActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    IngOrderActivity$$ViewBinder.IngOrderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ing_order_return, "field 'ingOrderReturn' and method 'onViewClicked'");
    target.ingOrderReturn = finder.castView(view, R.id.ing_order_return, "field 'ingOrderReturn'");
    // Held here because unbind nulls the activity field but still has to remove this view's
    // listener.
    unbinder.returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The refresh view only gets a field and no listener, so the unbinder does not track it.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Creates a new unbinder instance.
   *
   * @param target Target class for view binding.
   */
  protected IngOrderActivity$$ViewBinder.IngOrderUnbinder<T> createUnbinder(T target) {
    return new IngOrderActivity$$ViewBinder.IngOrderUnbinder<T>(target);
  }

  protected static class IngOrderUnbinder<T extends IngOrderActivity> implements Unbinder {
    private T target;

    View returnView;

    protected IngOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind once target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      returnView.setOnClickListener(null);
      target.ingOrderReturn = null;
      target.refreshLayout = null;
    }
  }
}

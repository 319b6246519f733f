/*
 * Binds OrderListActivity's back icon and SixRefreshView to their fields by id. Neither gets a
 * listener here, so the unbinder only has to null both fields. findRequiredView fails if either id
 * is missing from the layout.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;
import com.six.fastlibrary.view.SixRefreshView;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderListViewUnbinder<T> unbinder = createUnbinder(target);
    target.orderReturn = finder.castView(finder.findRequiredView(source, R.id.order_return, "field 'orderReturn'"), R.id.order_return, "field 'orderReturn'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  protected OrderListViewUnbinder<T> createUnbinder(T target) {
    return new OrderListViewUnbinder<>(target);
  }

  /**
   * A null target means unbind has already run, so a second call throws IllegalStateException.
   */
  protected static class OrderListViewUnbinder<T extends OrderListActivity> implements Unbinder {
    private T target;

    protected OrderListViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.orderReturn = null;
      target.refreshLayout = null;
    }
  }
}

/*
 * Binds OrederDetailsActivity's seven price, distance and time TextViews and its RatingBar by id.
 * The RatingBar also gets a DebouncingOnClickListener that calls the activity's no-argument
 * onViewClicked. The returned unbinder keeps only the RatingBar view, the one view holding a
 * listener, and unbind removes that listener and nulls all eight fields. details_return is not
 * bound here, and any missing id makes findRequiredView fail during bind.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class OrederDetailsActivity$$ViewBinder<T extends OrederDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrederDetailsViewUnbinder<T> unbinder = createUnbinder(target);
    // These seven views are display-only, so they are not stored on the unbinder.
    target.tVPrice = finder.castView(finder.findRequiredView(source, R.id.tV_price, "field 'tVPrice'"), R.id.tV_price, "field 'tVPrice'");
    target.tVDistance = finder.castView(finder.findRequiredView(source, R.id.tV_distance, "field 'tVDistance'"), R.id.tV_distance, "field 'tVDistance'");
    target.tVTime = finder.castView(finder.findRequiredView(source, R.id.tV_time, "field 'tVTime'"), R.id.tV_time, "field 'tVTime'");
    target.distancePriceCount = finder.castView(finder.findRequiredView(source, R.id.distance_price_count, "field 'distancePriceCount'"), R.id.distance_price_count, "field 'distancePriceCount'");
    target.toolongPriceCount = finder.castView(finder.findRequiredView(source, R.id.toolong_price_count, "field 'toolongPriceCount'"), R.id.toolong_price_count, "field 'toolongPriceCount'");
    target.waitPriceCount = finder.castView(finder.findRequiredView(source, R.id.wait_price_count, "field 'waitPriceCount'"), R.id.wait_price_count, "field 'waitPriceCount'");
    target.forCallPriceCount = finder.castView(finder.findRequiredView(source, R.id.forCall_price_count, "field 'forCallPriceCount'"), R.id.forCall_price_count, "field 'forCallPriceCount'");
    View view;
    // view holds one instance that is cast into the field, stored on the unbinder and given the
    // listener.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar' and method 'onViewClicked'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    unbinder.ratingBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected OrederDetailsViewUnbinder<T> createUnbinder(T target) {
    return new OrederDetailsViewUnbinder<>(target);
  }

  /**
   * target is nulled after the first unbind, so a second call throws IllegalStateException.
   */
  protected static class OrederDetailsViewUnbinder<T extends OrederDetailsActivity> implements Unbinder {
    private T target;

    View ratingBarView;

    protected OrederDetailsViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tVPrice = null;
      target.tVDistance = null;
      target.tVTime = null;
      target.distancePriceCount = null;
      target.toolongPriceCount = null;
      target.waitPriceCount = null;
      target.forCallPriceCount = null;
      // The listener is removed through ratingBarView, which bind stored.
      ratingBarView.setOnClickListener(null);
      target.ratingBar = null;
    }
  }
}

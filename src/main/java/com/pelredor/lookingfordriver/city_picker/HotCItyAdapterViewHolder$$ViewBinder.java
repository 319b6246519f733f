/*
 * Attaches a hot-city row holder to its view. bind finds tv_hot_city_name in source, casts it into
 * tvHotCityName and returns an unbinder that holds the holder. unbind nulls that field and
 * releases the holder. No listeners are set, so unbinding touches only that one field.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class HotCItyAdapterViewHolder$$ViewBinder<T extends HotCItyAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HotCityViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_hot_city_name, "field 'tvHotCityName'");
    target.tvHotCityName = finder.castView(view, R.id.tv_hot_city_name, "field 'tvHotCityName'");
    return unbinder;
  }

  protected HotCityViewHolderUnbinder<T> createUnbinder(T target) {
    return new HotCityViewHolderUnbinder<>(target);
  }

  protected static class HotCityViewHolderUnbinder<T extends HotCItyAdapterViewHolder> implements Unbinder {
    private T holder;

    protected HotCityViewHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // holder is nulled after the first unbind, so a repeated call throws instead of acting
      // twice.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbindViews(holder);

      holder = null;
    }

    protected void unbindViews(T holder) {
      holder.tvHotCityName = null;
    }
  }
}

/*
 * Binds the single located-city TextView of a CityListAdapter.LocationViewHolder from a source by
 * id and returns an unbinder that clears that field. The unbinder holds the holder until unbind,
 * which nulls the field and the reference and throws if it is called again.
 */
package com.pelredor.lookingfordriver.city_picker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class CityListAdapter$LocationViewHolder$$ViewBinder<T extends CityListAdapter.LocationViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvLocatedCity = finder.castView(finder.findRequiredView(source, R.id.tv_located_city, "field 'tvLocatedCity'"), R.id.tv_located_city, "field 'tvLocatedCity'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CityListAdapter.LocationViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws instead of touching the holder again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.tvLocatedCity = null;
        }
    }
}

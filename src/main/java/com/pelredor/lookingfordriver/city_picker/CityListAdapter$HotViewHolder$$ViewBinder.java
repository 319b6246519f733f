/*
 * Binds the nine hot-city TextViews of a CityListAdapter.HotViewHolder to views found by id in a
 * source. It returns an unbinder that later nulls those same nine fields. bind resolves each id
 * through the Finder, casts the view into the matching field, and returns the InnerUnbinder it
 * created before the lookups. Calling unbind on that object once clears the fields and drops the
 * holder reference, and a second call throws.
 */
package com.pelredor.lookingfordriver.city_picker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class CityListAdapter$HotViewHolder$$ViewBinder<T extends CityListAdapter.HotViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first and keeps the target, but it is returned only after every
        // required view has been found and assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.hotCity1 = finder.castView(finder.findRequiredView(source, R.id.hot_city_1, "field 'hotCity1'"), R.id.hot_city_1, "field 'hotCity1'");
        target.hotCity2 = finder.castView(finder.findRequiredView(source, R.id.hot_city_2, "field 'hotCity2'"), R.id.hot_city_2, "field 'hotCity2'");
        target.hotCity3 = finder.castView(finder.findRequiredView(source, R.id.hot_city_3, "field 'hotCity3'"), R.id.hot_city_3, "field 'hotCity3'");
        target.hotCity4 = finder.castView(finder.findRequiredView(source, R.id.hot_city_4, "field 'hotCity4'"), R.id.hot_city_4, "field 'hotCity4'");
        target.hotCity5 = finder.castView(finder.findRequiredView(source, R.id.hot_city_5, "field 'hotCity5'"), R.id.hot_city_5, "field 'hotCity5'");
        target.hotCity6 = finder.castView(finder.findRequiredView(source, R.id.hot_city_6, "field 'hotCity6'"), R.id.hot_city_6, "field 'hotCity6'");
        target.hotCity7 = finder.castView(finder.findRequiredView(source, R.id.hot_city_7, "field 'hotCity7'"), R.id.hot_city_7, "field 'hotCity7'");
        target.hotCity8 = finder.castView(finder.findRequiredView(source, R.id.hot_city_8, "field 'hotCity8'"), R.id.hot_city_8, "field 'hotCity8'");
        target.hotCity9 = finder.castView(finder.findRequiredView(source, R.id.hot_city_9, "field 'hotCity9'"), R.id.hot_city_9, "field 'hotCity9'");
        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can supply an InnerUnbinder subclass that also clears
     * extra fields in unbindViews.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CityListAdapter.HotViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so unbind works once per bind
            // and fails loudly after that.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        /**
         * Must null exactly the fields that bind assigns, so a view added to or removed from bind
         * has to be changed here as well.
         */
        protected void unbindViews(T target) {
            target.hotCity1 = null;
            target.hotCity2 = null;
            target.hotCity3 = null;
            target.hotCity4 = null;
            target.hotCity5 = null;
            target.hotCity6 = null;
            target.hotCity7 = null;
            target.hotCity8 = null;
            target.hotCity9 = null;
        }
    }
}

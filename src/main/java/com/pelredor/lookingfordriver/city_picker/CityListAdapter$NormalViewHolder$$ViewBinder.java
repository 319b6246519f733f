/*
 * Binds the letter-header and city-name TextViews of a CityListAdapter.NormalViewHolder from a
 * source by id and returns an unbinder that later nulls both. bind fills both fields through the
 * Finder before returning. The unbinder keeps the holder only until its first unbind, and any
 * later call throws.
 */
package com.pelredor.lookingfordriver.city_picker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class CityListAdapter$NormalViewHolder$$ViewBinder<T extends CityListAdapter.NormalViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.textLetter = finder.castView(finder.findRequiredView(source, R.id.text_letter, "field 'textLetter'"), R.id.text_letter, "field 'textLetter'");
        target.textName = finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'textName'"), R.id.text_name, "field 'textName'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CityListAdapter.NormalViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        /**
         * Clears the same two fields that bind assigns, so keep both lists in step when a view is
         * added or removed.
         */
        protected void unbindViews(T target) {
            target.textLetter = null;
            target.textName = null;
        }
    }
}

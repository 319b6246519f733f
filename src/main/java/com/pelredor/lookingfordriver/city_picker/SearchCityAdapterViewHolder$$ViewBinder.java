/*
 * Fills a SearchCityAdapterViewHolder's two text fields from its item view and returns an unbinder
 * that clears them. bind looks up text_letter and text_name and casts each one to the field's
 * type. The unbinder keeps the holder until unbind is called, which nulls both fields and can run
 * only once.
 */
package com.pelredor.lookingfordriver.city_picker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class SearchCityAdapterViewHolder$$ViewBinder<T extends SearchCityAdapterViewHolder> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, final T target, Object source) {
        SearchCityAdapterViewHolder$$ViewBinder.HolderUnbinder unbinder = this.createUnbinder(target);
        // findRequiredView fails with the quoted field name if the layout lacks this id.
        target.textLetter = finder.castView(finder.findRequiredView(source, R.id.text_letter, "field 'textLetter'"), R.id.text_letter, "field 'textLetter'");
        target.textName = finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'textName'"), R.id.text_name, "field 'textName'");
        return unbinder;
    }

    protected SearchCityAdapterViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
        return new SearchCityAdapterViewHolder$$ViewBinder.HolderUnbinder(target);
    }

    protected static class HolderUnbinder<T extends SearchCityAdapterViewHolder> implements Unbinder {
        private T target;

        protected HolderUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // A second unbind finds the target already null and throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        /**
         * Protected, so a subclass binder can override it to clear more fields.
         */
        protected void unbindViews(T target) {
            target.textLetter = null;
            target.textName = null;
        }
    }
}

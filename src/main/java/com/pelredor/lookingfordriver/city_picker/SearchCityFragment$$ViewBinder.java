/*
 * Fills a SearchCityFragment's recyclerView and textView from its root view and returns an
 * unbinder that nulls them. Each lookup is required, so a layout missing either id fails at bind
 * time.
 */
package com.pelredor.lookingfordriver.city_picker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class SearchCityFragment$$ViewBinder<T extends SearchCityFragment> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, final T target, Object source) {
        SearchCityFragment$$ViewBinder.FragmentUnbinder unbinder = this.createUnbinder(target);
        // castView casts the found view to the field's type, which here is RecyclerView.
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.textView = finder.castView(finder.findRequiredView(source, R.id.text_view, "field 'textView'"), R.id.text_view, "field 'textView'");
        return unbinder;
    }

    /**
     * Each bind gets its own unbinder tied to that target.
     */
    protected SearchCityFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
        return new SearchCityFragment$$ViewBinder.FragmentUnbinder(target);
    }

    protected static class FragmentUnbinder<T extends SearchCityFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        /**
         * Single use: the target is set to null after clearing, so a repeat call throws.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        /**
         * Clears the view fields so the fragment holds no views after unbinding.
         */
        protected void unbindViews(T target) {
            target.recyclerView = null;
            target.textView = null;
        }
    }
}

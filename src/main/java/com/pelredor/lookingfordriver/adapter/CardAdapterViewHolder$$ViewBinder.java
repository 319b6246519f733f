/*
 * Fills the three view fields of a CardAdapterViewHolder from a source view and returns an
 * Unbinder that clears them again. bind creates the unbinder first, then for each field looks up
 * the view by the resource id, casts it to the field's type and assigns it. The unbinder keeps the
 * target only until its first unbind call.
 */
package com.pelredor.lookingfordriver.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class CardAdapterViewHolder$$ViewBinder<T extends CardAdapterViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        CardViewHolderUnbinder unbinder = createUnbinder(target);
        target.textView = finder.castView(finder.findRequiredView(source, R.id.text_view, "field 'textView'"), R.id.text_view, "field 'textView'");
        target.radioButton = finder.castView(finder.findRequiredView(source, R.id.radio_button, "field 'radioButton'"), R.id.radio_button, "field 'radioButton'");
        target.layout = finder.castView(finder.findRequiredView(source, R.id.zfb_layout, "field 'layout'"), R.id.zfb_layout, "field 'layout'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can return an unbinder subclass whose releaseViews also clears
     * extra fields.
     */
    protected CardViewHolderUnbinder<T> createUnbinder(T target) {
        return new CardViewHolderUnbinder<>(target);
    }

    protected static class CardViewHolderUnbinder<T extends CardAdapterViewHolder> implements Unbinder {
        private T target;

        protected CardViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first release, so a second unbind call lands here and
            // throws instead of touching the holder again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls the same three fields that bind assigned, so the holder no longer points at the
         * row's views.
         */
        protected void releaseViews(T target) {
            target.textView = null;
            target.radioButton = null;
            target.layout = null;
        }
    }
}

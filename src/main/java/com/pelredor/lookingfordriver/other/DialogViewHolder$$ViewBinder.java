/*
 * Wires DialogViewHolder's two view fields: bind finds the text_view and layout views in source
 * through the Finder, casts them into the target's fields, and returns an unbinder that later
 * nulls both fields. Each unbinder clears only once, because its holder reference is dropped after
 * the first unbind.
 */
package com.pelredor.lookingfordriver.other;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class DialogViewHolder$$ViewBinder<T extends DialogViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HolderUnbinder<T> unbinder = createUnbinder(target);
        target.textView = finder.castView(finder.findRequiredView(source, R.id.text_view, "field 'textView'"), R.id.text_view, "field 'textView'");
        target.layout = finder.castView(finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
        return unbinder;
    }

    /**
     * Overridable so a subclass can return an unbinder that also clears its own fields.
     */
    protected HolderUnbinder<T> createUnbinder(T target) {
        return new HolderUnbinder<>(target);
    }

    protected static class HolderUnbinder<T extends DialogViewHolder> implements Unbinder {
        private T holder;

        protected HolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            T target = holder;
            // A null holder means unbind already ran, so a second call throws rather than clearing
            // twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbindViews(target);

            this.holder = null;
        }

        protected void unbindViews(T target) {
            target.textView = null;
            target.layout = null;
        }
    }
}

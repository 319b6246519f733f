/*
 * Fills the seven view fields of an OrderAdapterViewHolder and returns an Unbinder that clears
 * them again. bind looks up each view in source by resource id, casts it to the field's type and
 * stores it. The unbinder it returns clears the same seven fields once, then refuses further
 * calls.
 */
package com.pelredor.lookingfordriver.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class OrderAdapterViewHolder$$ViewBinder<T extends OrderAdapterViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source){
        // Made before any lookup, so a missing view aborts bind without an unbinder ever reaching
        // the caller.
        OrderViewHolderUnbinder unbinder = createUnbinder(target);
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        target.number = finder.castView(finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
        // finish reads close_or_finish. Together with state_pay, price_yuan and click_pay_layout
        // below, these ids differ from the field names and must match the holder's annotations.
        target.finish = finder.castView(finder.findRequiredView(source, R.id.close_or_finish, "field 'finish'"), R.id.close_or_finish, "field 'finish'");
        target.payState = finder.castView(finder.findRequiredView(source, R.id.state_pay, "field 'payState'"), R.id.state_pay, "field 'payState'");
        target.payPrice = finder.castView(finder.findRequiredView(source, R.id.pay_price, "field 'payPrice'"), R.id.pay_price, "field 'payPrice'");
        target.payYuan = finder.castView(finder.findRequiredView(source, R.id.price_yuan, "field 'payYuan'"), R.id.price_yuan, "field 'payYuan'");
        target.payLayout = finder.castView(finder.findRequiredView(source, R.id.click_pay_layout, "field 'payLayout'"), R.id.click_pay_layout, "field 'payLayout'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can supply an unbinder that releases more fields.
     */
    protected OrderViewHolderUnbinder<T> createUnbinder(T target) {
        return new OrderViewHolderUnbinder<>(target);
    }

    protected static class OrderViewHolderUnbinder<T extends OrderAdapterViewHolder> implements Unbinder {
        private T target;

        protected OrderViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeated call throws instead of
            // clearing fields twice.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls each field bind set, so the holder stops referencing the row's views.
         */
        protected void releaseViews(T target) {
            target.time = null;
            target.number = null;
            target.finish = null;
            target.payState = null;
            target.payPrice = null;
            target.payYuan = null;
            target.payLayout = null;
        }
    }
}

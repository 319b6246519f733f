/*
 * Shows in-progress orders in a load-more list. createItemViewHolder inflates order_list_item_2
 * into an IngOrderAdapterViewHolder, and convert casts each item to IngOrder before passing it to
 * bindOrder. bindOrder writes the creation time, sequence and amount, sets fixed status texts in
 * green and orange, and sends a row click with its order to the listener stored by
 * setClickListener.
 */
package com.pelredor.lookingfordriver.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.entity.IngOrder;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.LoadMoreAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IngOrderAdapter extends LoadMoreAdapter{

    /**
     * May stay null, in which case row clicks do nothing. It is read when the click happens, so a
     * listener set after binding still receives the clicks.
     */
    private IngOrderClickListener clickListener;


    public IngOrderAdapter() {
        super();
    }

    @Override
    public BaseViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return createIngOrderViewHolder(parent, viewType);
    }

    /**
     * The list must hold only IngOrder items, or the cast throws ClassCastException before
     * anything is bound.
     */
    @Override
    public void convert(BaseViewHolder holder, Object o, int position) {
        bindOrder((IngOrderAdapterViewHolder)holder, (IngOrder)o, position);
    }

    public IngOrderAdapterViewHolder createIngOrderViewHolder(final ViewGroup parent, int viewType) {
        final View view = inflate2(R.layout.order_list_item_2, parent);
        return new IngOrderAdapterViewHolder(view);
    }

    public void bindOrder(final IngOrderAdapterViewHolder holder, final IngOrder order, int position) {
        // A new formatter is built for each bind. The pattern has three spaces between date and
        // time, and the formatter uses the device's default time zone.
        SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd   HH:mm:ss");
        // The value is passed to Date(long), so it is read as milliseconds since the epoch.
        String dateStr = format.format(new Date(order.getCreateDate()));
        holder.time.setText(dateStr);
        holder.number.setText(order.getOrderSequence());
        // As in OrderAdapter, the cast before dividing keeps the cents: 1999 shows as 19.99.
        double doublePrice = (double)order.getAllAmount()/100;
        // The pattern always gives two decimals and at least one integer digit. For example, 5
        // becomes 0.05 and 100000 becomes 1000.00.
        DecimalFormat df = new DecimalFormat("######0.00");
        holder.payPrice.setText(df.format(doublePrice));
        holder.finish.setText("订单进行中");
        // context is not declared here, so it comes from LoadMoreAdapter.
        holder.finish.setTextColor(ContextCompat.getColor(context, R.color.green));
        holder.payState.setText("点击可取消订单");
        holder.payState.setTextColor(ContextCompat.getColor(context, R.color.orange));
        // The order is captured for this row. If the holder is recycled, the next bind replaces
        // the listener, so a click reports the order most recently bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(holder.itemView, order);
                }
            }
        });
    }

    public void setClickListener(IngOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface IngOrderClickListener {
        void onItemClick(View view, IngOrder order);

    }
}

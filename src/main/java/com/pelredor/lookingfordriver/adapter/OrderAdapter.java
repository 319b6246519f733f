/*
 * Shows orders in a load-more list. createItemViewHolder inflates order_list_item into an
 * OrderAdapterViewHolder, and convert casts each item to Order before passing it to bindOrder.
 * bindOrder writes the creation time, sequence and amount, and wires click (with the order) and
 * long-click (with the position) to the listener. It then picks status texts and colours from the
 * order's state string.
 */
package com.pelredor.lookingfordriver.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.entity.Order;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.LoadMoreAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderAdapter extends LoadMoreAdapter{

    /**
     * May stay null. Both handlers check it when the event fires, so setting it later still takes
     * effect.
     */
    private OrderClickListener clickListener;


    public OrderAdapter() {
        super();
    }

    @Override
    public BaseViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int position) {
        // Every item must be an Order, or this cast throws before binding.
        bindOrder((OrderAdapterViewHolder)holder, (Order)o, position);
    }

    public OrderAdapterViewHolder createOrderViewHolder(final ViewGroup parent, int viewType) {
        final View view = inflate2(R.layout.order_list_item, parent);
        return new OrderAdapterViewHolder(view);
    }

    public void bindOrder(final OrderAdapterViewHolder holder, final Order order, final int position) {
        // A fresh formatter is built for each row, using the device's default time zone.
        // getCreateDate is read as epoch milliseconds by Date(long).
        SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd   HH:mm:ss");
        String dateStr = format.format(new Date(order.getCreateDate()));
        holder.time.setText(dateStr);
        holder.number.setText(order.getOrderSequence());
        // The amount is held in cents. For example, 1999 shows as 19.99, and with the pattern
        // below, 5 shows as 0.05.
        double doublePrice = (double)order.getAllAmount()/100;
        DecimalFormat df = new DecimalFormat("######0.00");
        holder.payPrice.setText(df.format(doublePrice));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(holder.itemView, order);
                }
            }
        });
        // This passes the row's position as bound, not the order. Returning true stops the same
        // press from also firing the click handler.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemLongClick(holder.itemView, position);
                }
                return true;
            }
        });
        // getState is compared with equals, so a null state throws NullPointerException. Each
        // branch sets the status text, the payState text and both price colours, so a recycled row
        // keeps nothing from the order it showed before.
        if (order.getState().equals("0")) {
            holder.finish.setText("未完成");
            holder.finish.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.payState.setText("待支付");
            holder.payPrice.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.payYuan.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (order.getState().equals("1")) {
            holder.finish.setText("已完成");
            holder.finish.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.payState.setText("线上支付");
            holder.payPrice.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.payYuan.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else if (order.getState().equals("2")){
            holder.finish.setText("已完成");
            holder.finish.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.payState.setText("线下支付");
            holder.payPrice.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.payYuan.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.finish.setText("已取消");
            holder.finish.setTextColor(ContextCompat.getColor(context, R.color.orange));
            // Set to empty rather than left alone, so a recycled row does not keep the payment
            // text of an earlier order.
            holder.payState.setText("");
            holder.payPrice.setTextColor(ContextCompat.getColor(context, R.color.gray));
            holder.payYuan.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }
    }

    public void setClickListener(OrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Long-click receives a position while click receives the Order itself. A listener that needs
     * the order on long-click must look it up by position.
     */
    public interface OrderClickListener {
        void onItemLongClick(View view, int position);

        void onItemClick(View view, Order order);

    }
}

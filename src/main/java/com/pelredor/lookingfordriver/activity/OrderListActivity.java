/*
 * Lists the current client's orders in a pull-to-refresh SixRefreshView, loading ten at a time
 * through OrderListPresenter. A refresh asks for offset 0 and replaces the adapter data; load-more
 * asks from the count held in the orders field and appends. Results come back through showOrders,
 * which updates both the adapter and that local list, and errors come back through showMessage.
 * Tapping an order opens PayActivity when its state is "0" and OrederDetailsActivity otherwise.
 */
package com.pelredor.lookingfordriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.adapter.OrderAdapter;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.OrderListPresenter;
import com.pelredor.lookingfordriver.presenter.view.OrderListView;
import com.pelredor.lookingfordriver.entity.Order;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OrderListView {

    @BindView(R.id.order_return)
    ImageView orderReturn;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    private OrderAdapter orderAdapter;

    /**
     * Local copy of the loaded orders; its size is the offset for the next load-more request.
     */
    private List<Order> orders = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        orderReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderAdapter = new OrderAdapter();
        orderAdapter.setClickListener(new OrderAdapter.OrderClickListener() {
            @Override
            public void onItemClick(View view, Order order) {
                // Only state "0" leads to payment. The amount and the sequence travel as the
                // "Money" and "orderSequence" extras.
                if (order.getState().equals("0"))//未支付,点击支付
                {
                    Intent intent = new Intent(OrderListActivity.this, PayActivity.class);
                    intent.putExtra("Money", order.getAllAmount());
                    intent.putExtra("orderSequence", order.getOrderSequence());
                    startActivity(intent);
                } else {
                    // OrederDetailsActivity reads this value with getStringExtra under the same
                    // "orderSequence" key, so the keys must match.
                    Intent intent = new Intent(OrderListActivity.this, OrederDetailsActivity.class);
                    intent.putExtra("orderSequence", order.getOrderSequence());
                    startActivity(intent);
                }
            }


            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        refreshLayout.setAdapter(orderAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(activity));
        // Both loaders read MyApplication.currentClient, so it must already be set, as
        // LoginActivity.onData does, before this screen opens.
        refreshLayout.setOnRefreshListener(new SixRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((OrderListPresenter) presenter).loadOrders(MyApplication.currentClient.getClientId(), 0, 10);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.OnLoadMoreListener() {
            // Example: after two full pages orders holds 20 items, so the next request asks for
            // offset 20, count 10.
            @Override
            public void onLoadMore() {
                ((OrderListPresenter) presenter).loadOrders(MyApplication.currentClient.getClientId(), orders.size(), 10);
            }
        });
        refreshLayout.setFooterView(new DefaultFooterView(activity));
        // Called only after the adapter, layout manager and both listeners are attached.
        refreshLayout.startRefresh();
    }

    @Override
    public void showOrders(List<Order> orders) {
        // isRefreshing tells a refresh result apart from a load-more result. On refresh the local
        // list is cleared, the adapter data is replaced and the list scrolls to the top. On
        // load-more the page is appended, and an empty page marks the end with showNoMoreData.
        if (refreshLayout.isRefreshing()) {
            this.orders.clear();
            orderAdapter.setData(orders);
            refreshLayout.getRecyclerView().scrollToPosition(0);
        } else {
            orderAdapter.appendData(orders);
            if (orders.isEmpty()) {
                refreshLayout.showNoMoreData();
            }
        }
        Collections.reverse(this.orders);
        this.orders.addAll(orders);
    }

    @Override
    public void showMessage(String message) {
        // Errors are passed to the refresh view for display.
        refreshLayout.showError(activity, message);
    }

    protected OrderListPresenter newPresenter() {
        return new OrderListPresenter();
    }
}

/*
 * Lists the orders the presenter returns for the current client and lets the user cancel one. The
 * refresh view drives loading: pull-to-refresh and load-more both ask the presenter for the same
 * client's orders. Results come back through showIngOrders or showMessage. showIngOrders checks
 * whether a refresh is running to decide between replacing and appending the adapter's data.
 * Tapping an item asks for confirmation, sends a status update for that order and closes the
 * screen.
 */
package com.pelredor.lookingfordriver.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.adapter.IngOrderAdapter;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.view.IngOrderView;
import com.pelredor.lookingfordriver.presenter.IngOrderPresenter;
import com.pelredor.lookingfordriver.entity.IngOrder;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IngOrderActivity extends BaseActivity implements IngOrderView {

    @BindView(R.id.ing_order_return)
    ImageView ingOrderReturn;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    /**
     * Holds what the list shows; tapping one of its rows opens the cancel dialog set up in
     * onCreate.
     */
    private IngOrderAdapter orderAdapter;
    private List<IngOrder> orders = new ArrayList<>();
    /**
     * Set to the first order of the latest non-empty result.
     */
    String orderSequence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ing_order);
        ButterKnife.bind(this);
        orderAdapter = new IngOrderAdapter();
        // The tapped order supplies the sequence sent to the presenter, together with the client
        // id of MyApplication.currentClient.
        orderAdapter.setClickListener(new IngOrderAdapter.IngOrderClickListener() {
            @Override
            public void onItemClick(View view, IngOrder order) {
                Dialog dialog = new AlertDialog.Builder(IngOrderActivity.this).setTitle("提示")
                        .setMessage("订单取消后将无法恢复，是否确定取消订单？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((IngOrderPresenter) presenter).updateOrderStatus(order.getOrderSequence(), MyApplication.currentClient.getClientId());
                                // The activity closes right after sending the update, without
                                // waiting for onSuccess or an error.
                                finish();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                // Tapping outside the dialog does not dismiss the confirmation.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        refreshLayout.setAdapter(orderAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.setOnRefreshListener(new SixRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((IngOrderPresenter) presenter).loadIngOrders(MyApplication.currentClient.getClientId());
            }
        });
        // Load-more sends the same request as refresh, with no page or offset, so what the next
        // batch holds depends wholly on the presenter.
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((IngOrderPresenter) presenter).loadIngOrders(MyApplication.currentClient.getClientId());
            }
        });
        DefaultFooterView defaultFooterView = new DefaultFooterView(activity);
        refreshLayout.setFooterView(defaultFooterView);
        // Starts the first load, whose result arrives in showIngOrders or showMessage.
        refreshLayout.startRefresh();
    }

    /**
     * The base class stores this object as presenter, which is why the listeners cast it to
     * IngOrderPresenter.
     */
    @Override
    protected IngOrderPresenter createPresenter() {
        return new IngOrderPresenter();
    }

    @Override
    public void showPrompt(String content) {

    }

    @OnClick(R.id.ing_order_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * A null list counts as an empty one.
     */
    @Override
    public void showIngOrders(List<IngOrder> ingOrders) {
        // Example: a refresh returning three orders sets orderSequence to the first one's sequence
        // and replaces the list with those three.
        if (ingOrders != null && ingOrders.size() > 0)
            orderSequence = ingOrders.get(0).getOrderSequence();
        // isRefreshing separates a pull-to-refresh result, which replaces the rows and scrolls to
        // the top, from a load-more result, which is appended.
        if (refreshLayout.isRefreshing()) {
            orders.clear();
            orderAdapter.setData(ingOrders);
            refreshLayout.getRecyclerView().scrollToPosition(0);
        } else {
            orderAdapter.appendData(ingOrders);
            // An empty or null load-more page marks the end of the list.
            if (ingOrders == null || ingOrders.isEmpty()) {
                refreshLayout.showNoMoreData();
            }
        }
        Collections.reverse(orders);
        if (ingOrders != null)
            orders.addAll(ingOrders);
    }

    @Override
    public void showMessage(String message) {
        // Errors from either kind of load are shown inside the refresh view.
        refreshLayout.showError(activity, message);
    }


    @Override
    public void onSuccess() {
        Toast.makeText(activity, "取消订单成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderNotFound() {
        Toast.makeText(activity, "该订单不存在", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderNotCancellable() {
        Toast.makeText(activity, "该订单无法取消", Toast.LENGTH_SHORT).show();
    }

}

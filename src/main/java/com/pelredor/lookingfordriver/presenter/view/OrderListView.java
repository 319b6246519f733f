/*
 * Callbacks a presenter uses to pass a list of Order items, or a message, to the order list
 * screen.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.Order;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface OrderListView extends BaseView {
    /**
     * 展示订单列表
     */
    void showOrders(List<Order> orders);

    /**
     * 提示语
     */
    void showMessage(String msg);
}

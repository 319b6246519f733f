/*
 * Callbacks that show one OrderDetail or a message text on the screen.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.OrderDetail;
import com.six.fastlibrary.base.BaseView;

public interface OrderDetailView extends BaseView {
    void showOrderDetail(OrderDetail orderDetail);

    void showMessage(String msg);
}

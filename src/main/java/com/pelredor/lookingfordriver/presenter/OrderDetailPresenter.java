/*
 * Loads a single order's detail by its string id and hands the result to OrderDetailView. A
 * request is sent through execute, and onNext casts the reply to Result of OrderDetail before
 * checking its code.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.OrderDetailView;
import com.pelredor.lookingfordriver.entity.OrderDetail;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * Code 0 passes getData() to the view as returned, including null. Any other code shows the
     * server message through showMessage.
     */
    public void loadOrderDetail(String orderId) {
        execute(ServiceFactory.create(ApiService.class).getOrderDetail(orderId), new BaseSubscriber<Result<OrderDetail>>() {
            @Override
            public void onNext(Object o) {
                // An unchecked cast: a reply of any other type throws ClassCastException.
                handleOrderDetail((Result<OrderDetail>) o);
            }

            public void handleOrderDetail(Result<OrderDetail> result) {
                if (result.getCode() == 0) {
                    view.showOrderDetail(result.getData());
                } else {
                    // No null check is made on the message.
                    view.showMessage(result.getMsg());
                }
            }
        });
    }
}

/*
 * Loads one page of a client's orders and gives it to OrderListView. Paging is left to the caller,
 * which passes offset and pageSize for each call. No state is kept between calls, so each page is
 * a separate request.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.OrderListView;
import com.pelredor.lookingfordriver.entity.Order;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    /**
     * clientId, offset and pageSize reach getOrders unchanged. Code 0 passes the list as returned,
     * including null. Otherwise showMessage gets the server message.
     */
    public void loadOrders(int clientId, int offset, int pageSize) {
        execute(ServiceFactory.create(ApiService.class).getOrders(clientId, offset, pageSize), new BaseSubscriber<Result<List<Order>>>() {
            @Override
            public void onNext(Object o) {
                // An unchecked cast from execute's Object to the expected Result type.
                handleOrders((Result<List<Order>>) o);
            }

            public void handleOrders(Result<List<Order>> result) {
                if(result.getCode() == 0) {
                    // The view gets this page alone. Joining it with earlier pages is up to the
                    // view.
                    view.showOrders(result.getData());
                } else {
                    view.showMessage(result.getMsg());
                }
            }
        });
    }
}

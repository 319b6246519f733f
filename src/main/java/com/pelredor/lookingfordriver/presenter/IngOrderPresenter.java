package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.IngOrderView;
import com.pelredor.lookingfordriver.entity.IngOrder;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

public class IngOrderPresenter extends BasePresenter<IngOrderView> {
    /**
     * Code 0 hands the client's order list to the view. Other codes show the server message.
     */
    public void loadIngOrders(int clientId) {
        execute(ServiceFactory.create(ApiService.class).getIngOrders(clientId), new BaseSubscriber<Result<List<IngOrder>>>() {
            @Override
            public void onNext(Object o) {
                handleIngOrders((Result<List<IngOrder>>) o);
            }

            public void handleIngOrders(Result<List<IngOrder>> result) {
                if(result.getCode() == 0) {
                    view.showIngOrders(result.getData());
                } else {
                    view.showMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * orderSequence and clientId reach the server unchanged.
     */
    public void updateOrderStatus(String orderSequence, int clientId) {
        execute(ServiceFactory.create(ApiService.class).updateOrderStatus(orderSequence, clientId), new BaseSubscriber<Result>() {
            @Override
            public void onNext(Object o) {
                handleOrderStatus((Result) o);
            }

            public void handleOrderStatus(Result result) {
                // 1125 (no such order) and 1126 (not cancellable) have a report of their own.
                // Every other non-zero code goes to showPrompt with the server message.
                if(result.getCode() == 0) {
                    view.onSuccess();
                } else if (result.getCode() == 1125){
                    view.showOrderNotFound();
                }
                else if (result.getCode() == 1126) {
                    view.showOrderNotCancellable();
                }
                else {
                    view.showPrompt(result.getMsg());
                }
            }
        });
    }
}

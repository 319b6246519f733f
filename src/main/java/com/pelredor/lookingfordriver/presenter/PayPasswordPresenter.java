package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.OrderActionView;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class PayPasswordPresenter extends BasePresenter<OrderActionView> {
    public void cancelOrder(String orderSequence, int clientId) {
        // Sends orderSequence and clientId through updateOrderStatus.
        execute(ServiceFactory.create(ApiService.class).updateOrderStatus(orderSequence, clientId), new BaseSubscriber<Result>() {
            @Override
            public void onNext(Object o) {
                handleCancelResult((Result) o);
            }

            public void handleCancelResult(Result result) {
                // Codes 1125 and 1126 are not errors here. They toggle the loading state instead.
                // Only other non-zero codes reach showMessage.
                if(result.getCode() == 0) {
                    view.onSuccess();
                }
                 else if (result.getCode() == 1125){
                    view.showProgress();
                }
                else if (result.getCode() == 1126) {
                    view.hideProgress();
                }
                else {
                    view.showMessage(result.getMsg());
                }
            }
        });
    }
}

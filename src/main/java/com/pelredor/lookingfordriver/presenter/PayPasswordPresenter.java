package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.OrderActionView;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class PayPasswordPresenter extends BasePresenter<OrderActionView> {
    public void verifyPayPassword(String token, int total) {
        // Sends token and total through updateOrderStatus.
        execute(ServiceFactory.create(ApiService.class).updateOrderStatus(token, total), new BaseSubscriber<Result>() {
            @Override
            public void onNext(Object o) {
                handleVerifyResult((Result) o);
            }

            public void handleVerifyResult(Result result) {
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

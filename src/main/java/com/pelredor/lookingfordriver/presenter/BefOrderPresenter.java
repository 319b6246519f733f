/*
 * Submits a pre-order and loads pre-order data through ApiService, turning each server Result into
 * a call on the attached BefOrderView. Both methods pass the request to execute with a subscriber
 * whose onNext branches on the result code, where 0 means success. A submit failure goes to
 * showMessage or showPrompt, and a load failure goes to showError.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.BefOrderView;
import com.pelredor.lookingfordriver.entity.BefOrder;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class BefOrderPresenter extends BasePresenter<BefOrderView> {

    public void submitOrder(String phone, String clientId, String longitude, String latitude, String deviceToken, String place, int weatherType) {
        execute(ServiceFactory.create(ApiService.class).submitOrder(phone, clientId, longitude, latitude, deviceToken, place, weatherType), new BaseSubscriber<Result>() {
            @Override
            public void onNext(Object o) {
                Result result = (Result) o;
                if (result.getCode() == 0) {
                    view.onSuccess();
                } else if (result.getCode() == 1131) {
                    view.showPrompt(result.getMsg());
                } else {
                    view.showMessage(result.getMsg());
                }
            }
        });
    }

    public void loadBefOrder(int clientId, int type) {
        execute(ServiceFactory.create(ApiService.class).getBefOrder(clientId, type), new BaseSubscriber<Result<BefOrder>>() {
            @Override
            public void onNext(Object o) {
                // onNext receives Object, so the value is cast back to the generic type the
                // subscriber was declared with.
                Result<BefOrder> result = (Result<BefOrder>) o;
                if (result.getCode() == 0) {
                    view.showBefOrder(result.getData());
                } else {
                    view.showError(result.getMsg());
                }
            }
        });
    }
}

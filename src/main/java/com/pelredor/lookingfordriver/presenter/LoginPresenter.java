/*
 * Phone login in two calls. sendCode asks the server for a verification code. register then
 * submits the phone, the code and a push device token. Both requests add the platform string
 * "Android". Code 0 leads to onSuccess or to onData with the client. Other codes show the server
 * message, through showMessage for sendCode and showError for register.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.SimpleMessageView;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class LoginPresenter extends BasePresenter<SimpleMessageView> {
    public void sendCode(String phone) {
        execute(ServiceFactory.create(ApiService.class).sendCode(phone,"Android"), new BaseSubscriber<Result>() {
            @Override
            public void onNext(Object o) {
                handleCodeResult((Result) o);
            }

            public void handleCodeResult(Result result) {
                if(result.getCode() == 0) {
                    view.onSuccess();
                } else {
                    view.showMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * The deviceToken argument is passed on unchanged.
     */
    public void register(String phone, String code, String deviceToken) {
        execute(ServiceFactory.create(ApiService.class).register(phone, code, deviceToken,"Android"), new BaseSubscriber<Result<ClientDTO>>() {
            @Override
            public void onNext(Object o) {
                handleLogin((Result<ClientDTO>) o);
            }

            public void handleLogin(Result<ClientDTO> result) {
                if(result.getCode() == 0) {
                    // The ClientDTO is handed over as returned.
                    view.onData(result.getData());
                } else {
                    // Login errors use showError, while code errors in sendCode use showMessage.
                    view.showError(result.getMsg());
                }
            }
        });
    }
}

/*
 * Requests a wallet payment for an order through ApiService and reports the returned WalletPay, or
 * the server message, to the attached WalletPayView.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.WalletPayView;
import com.pelredor.lookingfordriver.entity.WalletPay;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class WalletPayPresenter extends BasePresenter<WalletPayView> {

    public void payByWallet(String orderSequence, int amount, String channel, int clientId) {
        // The third argument is fixed to "PAY", so callers choose only the order, amount, channel
        // and client. A result code of 0 is the only success.
        execute(ServiceFactory.create(ApiService.class).walletPay(orderSequence, amount, "PAY", channel, clientId), new BaseSubscriber<Result<WalletPay>>() {

            @Override
            public void onNext(Object o) {
                Result<WalletPay> result = (Result<WalletPay>) o;
                if (result.getCode() == 0) {
                    view.showWalletPay(result.getData());
                } else {
                    view.showMessage(result.getMsg());
                }
            }
        });
    }
}

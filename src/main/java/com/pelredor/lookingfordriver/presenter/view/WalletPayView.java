/*
 * Receives from WalletPayPresenter the WalletPay result of a payment, or the server message when
 * the code is not 0.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.WalletPay;
import com.six.fastlibrary.base.BaseView;

public interface WalletPayView extends BaseView {
    void showWalletPay(WalletPay walletPay);

    void showMessage(String msg);
}

/*
 * Callbacks that BefOrderPresenter calls with pre-order data, a success signal, a prompt for code
 * 1131, a submit message or a load error.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.BefOrder;
import com.six.fastlibrary.base.BaseView;

public interface BefOrderView extends BaseView {

    void showMessage(String msg);

    void showBefOrder(BefOrder data);

    void showError(String msg);

    void showPrompt(String content);

    void onSuccess();
}

/*
 * Callbacks for an order action that succeeds, fails with a message, or finds the order missing or
 * not cancellable.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface OrderActionView extends BaseView {
    void showMessage(String msg);
    void showOrderNotFound();
    void showOrderNotCancellable();
    void onSuccess();
}

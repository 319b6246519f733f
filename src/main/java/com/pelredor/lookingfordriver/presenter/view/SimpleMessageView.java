/*
 * Callbacks for an action that reports only a message or a success.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface SimpleMessageView extends BaseView {
    void showMessage(String msg);

    void onSuccess();
}

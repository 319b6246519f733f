package com.pelredor.lookingfordriver.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface OrderActionView extends BaseView {
    void showMessage(String msg);
    void showProgress();
    void hideProgress();
    void onSuccess();
}

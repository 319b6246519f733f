/*
 * Callbacks a presenter uses to show a bank list, a message, a bind prompt or a success signal on
 * the screen.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.Bank;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * 银行的View
 */

public interface BankView extends BaseView {
    /**
     * 展示银行信息
     */
    void showBanks(List<Bank> banks);

    /**
     * 提示信息
     */
    void showMessage(String msg);

    /**
     * 提示绑定
     */
    void showBindPrompt(String content);

    void onSuccess();
}

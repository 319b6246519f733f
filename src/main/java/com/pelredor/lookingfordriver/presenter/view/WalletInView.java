/*
 * Callbacks that show WalletIn data and a total count, with separate hooks for a prompt message
 * and an error text.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.WalletIn;
import com.six.fastlibrary.base.BaseView;

public interface WalletInView extends BaseView {
    /**
     * 展示交易明细
     */
    void showWalletIn(WalletIn walletIn);

    /**
     * 展示数量
     */
    void showCount(Integer totalCount);

    /**
     * 展示提示信息
     */
    void showMessage(String msg);

    /**
     * 展示错误信息
     */
    void showError(String msg);
}

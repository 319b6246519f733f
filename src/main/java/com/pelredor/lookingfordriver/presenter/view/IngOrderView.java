/*
 * Callbacks for a screen that lists IngOrder items, with separate hooks for a message, a prompt,
 * success, and the not-found and not-cancellable order cases.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.IngOrder;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface IngOrderView extends BaseView {
    void showIngOrders(List<IngOrder> orders);

    void showMessage(String msg);

    void showOrderNotFound();

    void showOrderNotCancellable();

    void onSuccess();

    void showPrompt(String content);
}

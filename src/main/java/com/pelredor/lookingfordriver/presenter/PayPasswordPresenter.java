/*
 * Cancels an order through the same updateOrderStatus request IngOrderPresenter uses. Replies go
 * to OrderActionView: code 0 is success, 1125 and 1126 have reports of their own, and every other
 * code shows the server message. Only the order sequence and client id are sent, with no status
 * value.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.OrderActionView;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class PayPasswordPresenter extends BasePresenter<OrderActionView> {
    public void cancelOrder(String orderSequence, int clientId) {
        // Sends orderSequence and clientId through updateOrderStatus.
        execute(ServiceFactory.create(ApiService.class).updateOrderStatus(orderSequence, clientId), new BaseSubscriber<Result>() {
            @Override
            public void onNext(Object o) {
                // An unchecked cast from execute's Object to Result.
                handleCancelResult((Result) o);
            }

            public void handleCancelResult(Result result) {
                // Codes 1125 (no such order) and 1126 (not cancellable) have a report of their
                // own. Only other non-zero codes reach showMessage.
                if(result.getCode() == 0) {
                    // No data from the reply is read on success.
                    view.onSuccess();
                }
                 else if (result.getCode() == 1125){
                    view.showOrderNotFound();
                }
                else if (result.getCode() == 1126) {
                    view.showOrderNotCancellable();
                }
                else {
                    // The server msg is passed as returned, even if null.
                    view.showMessage(result.getMsg());
                }
            }
        });
    }
}

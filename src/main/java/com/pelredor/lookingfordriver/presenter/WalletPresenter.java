/*
 * Wallet requests for the top-up screen. loadBalance fetches the client's balance, which
 * AddMoneyFragment shows as cents. payOut registers a top-up order, and its reply starts the
 * payment. Code 0 sends the data to the view. A failed balance load goes to showMessage and a
 * failed payOut goes to showError, so a view can treat the two failures apart.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.WalletInView;
import com.pelredor.lookingfordriver.entity.WalletIn;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

public class WalletPresenter extends BasePresenter<WalletInView>{
    /**
     * The Integer balance reaches showCount as returned, and showCount turns null into "0.00".
     */
    public void loadBalance(int clientId) {
        execute( ServiceFactory.create(ApiService.class).getBalance(clientId), new BaseSubscriber<Result<Integer>>() {
            @Override
            public void onNext(Object o) {
                handleBalance((Result<Integer>)o);
            }

            public void handleBalance(Result<Integer> result){
                if(result.getCode() == 0){
                    view.showCount(result.getData());
                }else{
                    view.showMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * On code 0 the returned WalletIn goes to showWalletIn, which starts the SDK payment. A
     * successful reply must therefore carry a WalletIn with a channel type. Other codes go to
     * showError.
     */
    public void payOut(int clientId, int amount, String orderNo, String title,String channel) {
        // All five arguments go through unchanged. orderNo must be the one later given to the
        // payment SDK, so AddMoneyFragment keeps it in a field.
        execute(ServiceFactory.create(ApiService.class).payOut(clientId, amount, orderNo, title,channel), new BaseSubscriber<Result<WalletIn>>() {
            @Override
            public void onNext(Object o) {
                // An unchecked cast from execute's Object to the expected Result type.
                handleWalletIn((Result<WalletIn>)o);
            }

            public void handleWalletIn(Result<WalletIn> result){
                if(result.getCode() == 0){
                    view.showWalletIn(result.getData());
                }else{
                    view.showError(result.getMsg());
                }
            }
        });
    }
}

/*
 * Fetches the list of banks and adds a bank card through ApiService, then routes each reply to
 * BankView by its code. Code 0 counts as success and any other code passes the server's msg to the
 * view. execute delivers each reply to the subscriber's onNext as Object, and onNext casts it to
 * the expected Result type.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.BankView;
import com.pelredor.lookingfordriver.entity.Bank;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

public class BankPresenter extends BasePresenter<BankView> {
    public void loadBanks() {
        execute(ServiceFactory.create(ApiService.class).getBanks(), new BaseSubscriber<Result<List<Bank>>>(){
            @Override
            public void onNext(Object o) {
                // An unchecked cast: a reply of any other type throws ClassCastException here.
                handleBankList((Result<List<Bank>>) o);
            }

            public void handleBankList(Result<List<Bank>> result){
                if(result.getCode() == 0){
                    // The list is passed as returned, including null.
                    view.showBanks(result.getData());
                }else{
                    view.showMessage(result.getMsg());
                }
            }
        });
    }

    public void addBank(Integer clientId, String cardNumber, Integer bankId,
                        String cardType, String phone, String holderName) {
        // All six arguments go to the request unchanged. No check is made here for empty or null
        // values.
        execute(ServiceFactory.create(ApiService.class).addBank(clientId, cardNumber,
                bankId, cardType, phone, holderName), new BaseSubscriber<Result>() {
            @Override
            public void onNext(Object o) {
                handleBankResult((Result) o);
            }

            public void handleBankResult(Result result) {
                if(result.getCode() == 0) {
                    view.onSuccess();
                } else {
                    // A failed add reports through showBindPrompt, not showMessage.
                    view.showBindPrompt(result.getMsg());
                }
            }
        });
    }
}

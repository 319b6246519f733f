/*
 * Loads the price table for a city name through ApiService. It passes the list to the attached
 * TablePriceView, or passes the server message when the result code is not 0.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.api.ApiService;
import com.pelredor.lookingfordriver.presenter.view.TablePriceView;
import com.pelredor.lookingfordriver.entity.TablePrice;
import com.pelredor.lookingfordriver.model.Result;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

public class TablePricePresenter extends BasePresenter<TablePriceView> {

    public void loadTablePrices(String cityName) {
        execute(ServiceFactory.create(ApiService.class).getTablePrices(cityName), new BaseSubscriber<Result<List<TablePrice>>>() {

            @Override
            public void onNext(Object o) {
                Result<List<TablePrice>> result = (Result<List<TablePrice>>) o;
                // Any non-zero code ends in showMessage with the server's text, whatever the
                // specific error is.
                if (result.getCode() == 0) {
                    view.showTablePrices(result.getData());
                } else {
                    view.showMessage(result.getMsg());
                }
            }
        });
    }
}

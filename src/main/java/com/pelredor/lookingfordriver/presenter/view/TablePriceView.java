/*
 * Receives from TablePricePresenter either the price list for a city or the server message when
 * loading fails.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.pelredor.lookingfordriver.entity.TablePrice;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface TablePriceView extends BaseView {

    void showTablePrices(List<TablePrice> tablePrices);

    void showMessage(String msg);
}

/*
 * Presenter for PlaceholderView that adds nothing to the BasePresenter it extends.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.presenter.view.PlaceholderView;
import com.six.fastlibrary.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PlaceholderView> {
}

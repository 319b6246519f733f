/*
 * View contract that adds no methods to those of BaseView.
 */
package com.pelredor.lookingfordriver.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface PlaceholderView extends BaseView {
}

// Stand-in for the "six fastlibrary" (not available here): the view side of a presenter.
package com.six.fastlibrary.base;

public interface BaseView {
    void showError(String msg);

    void onData(Object data);
}

// Stand-in for the "six fastlibrary" (not available here): holds the Application for code that has no Context.
package com.six.fastlibrary;

import android.app.Application;

public class ApplicationHolder {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}

/*
 * An Application subclass whose getInstance casts the shared BaseApp instance to App.
 */
package com.valnovan.department;

import com.cloud.common.BaseApp;

public class App extends BaseApp {

    public static App getInstance() {
        return (App) BaseApp.getInstance();
    }
}

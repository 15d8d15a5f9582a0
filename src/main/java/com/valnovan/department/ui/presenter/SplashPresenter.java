/*
 * Binds SplashView to the shared presenter base; it sends no requests.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.ui.view.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {
}

/*
 * Binds ScanSettlementView to the shared presenter base and adds no requests of its own.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.ui.view.ScanSettlementView;

public class ScanSettlementPresenter extends BasePresenter<ScanSettlementView> {
}

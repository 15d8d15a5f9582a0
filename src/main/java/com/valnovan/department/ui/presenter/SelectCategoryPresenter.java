/*
 * Requests the category tree with no arguments and passes the response data to the view's
 * categoryTree callback. The data is a raw ArrayList whose element type the cast does not check.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.view.SelectCategoryView;

import java.util.ArrayList;

public class SelectCategoryPresenter extends BasePresenter<SelectCategoryView> {
    public void categoryTree() {
        requestNormalData(NetEngine.getService().categoryTree(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res listRes) {
                view.categoryTree((ArrayList) listRes.getData());
                return false;
            }
        }, true);
    }
}

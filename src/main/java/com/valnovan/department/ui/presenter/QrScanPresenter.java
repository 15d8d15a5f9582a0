/*
 * Takes an id and requests the matching weight image through the service's weightImage call. The
 * response data, cast to WeightImgBean, goes to the view's weightImage callback.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.valnovan.department.ui.view.QrScanView;

public class QrScanPresenter extends BasePresenter<QrScanView> {

    public void getWeightImg(String id) {
        requestNormalData(NetEngine.getService().weightImage(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.weightImage((WeightImgBean) res.getData());
                return false;
            }
        }, true);
    }
}

/*
 * Fetches the image record for one weight id and delivers the decoded WeightImgBean to the photo
 * view.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.valnovan.department.ui.view.DealPhotoView;

public class DealPhotoPresenter extends BasePresenter<DealPhotoView> {
    /**
     * Issues the same weightImage request as BossDataPresenter.getWeightImg, but passes true as
     * the extra requestNormalData argument.
     */
    public void getWeightImg(String weightId) {
        requestNormalData(NetEngine.getService().weightImage(weightId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.weightImage((WeightImgBean) res.getData());
                return false;
            }
        },true);
    }
}

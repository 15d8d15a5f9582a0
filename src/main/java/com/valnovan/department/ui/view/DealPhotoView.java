/*
 * View contract whose single callback receives a WeightImgBean.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.department.ui.bean.WeightImgBean;

public interface DealPhotoView extends BaseView {
    void weightImage(WeightImgBean data);
}

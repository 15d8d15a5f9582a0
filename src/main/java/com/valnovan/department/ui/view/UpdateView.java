/*
 * View contract that adds no methods beyond those of BaseView.
 */
package com.valnovan.department.ui.view;

import com.cloud.common.mvp.BaseView;

public interface UpdateView extends BaseView {
}

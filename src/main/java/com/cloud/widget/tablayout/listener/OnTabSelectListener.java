package com.cloud.widget.tablayout.listener;

/**
 * 标签点击回调
 */
public interface OnTabSelectListener {

    /**
     * 点击了一个未选中的标签
     */
    void onTabSelect(int position);

    /**
     * 点击了当前已选中的标签
     */
    void onTabReselect(int position);
}

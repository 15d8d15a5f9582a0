/*
 * A village node that expands to show farmers, with farmer counts and weight as strings.
 */
package com.valnovan.department.ui.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class TradeListVillageBean extends BaseExpandNode {
    /**
     * village : 城东村3
     * farmerNum : 6
     * tradeFarmerNum : 4
     * weight : 432.000
     */

    public String village;
    public String farmerNum;
    public String tradeFarmerNum;
    public String weight;
    // 村绑定的农户
    public List<TradeListFarmerBean> farmerList;

    /**
     * Starts empty rather than null; getChildNode returns this list, not farmerList.
     */
    public List<BaseNode> childNode = new ArrayList<>();

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}

/*
 * One farmer leaf in an expandable node list, with trade time and weight as strings.
 */
package com.valnovan.department.ui.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TradeListFarmerBean extends BaseNode {

    public String label;//用于区分哪个父节点的值
    public int index;//村子滚动用
    public String farmerName;
    public String farmerPhone;
    public String tradeTime;
    public String weight;
    public String marketFarmerId;

    /**
     * Returning null marks this node as having no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}

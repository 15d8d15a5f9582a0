/*
 * Edits or deletes a farmer's planting record and loads dictionary entries for the edit form.
 * Editing and deleting both report through view.farmerInfoEdit, so the view receives a RES from
 * either action through one method.
 */
package com.valnovan.department.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.department.constants.NetEngine;
import com.valnovan.department.constants.RES;
import com.valnovan.department.ui.view.EditPlantDetailView;

import java.util.ArrayList;

public class EditPlantDetailPresenter extends BasePresenter<EditPlantDetailView> {
    /**
     * The nine fields are forwarded in declaration order. Note that categoryId and plantType come
     * after matureTime, not next to categoryName.
     */
    public void farmerInfoEdit(String id, String categoryName, String varietyName,
                               String plantArea,String plantTime, String plantNum,
                               String matureTime, String categoryId,String plantType) {
        requestNormalData(NetEngine.getService().farmerInfoEdit(id,categoryName,varietyName,plantArea,plantTime,plantNum,matureTime,categoryId,plantType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerInfoEdit((RES) res);
                return false;
            }
        },true);
    }

    /**
     * Only the record id is sent. The response goes to farmerInfoEdit, the same view method as an
     * edit, so the view cannot tell the two actions apart by which method it receives.
     */
    public void farmerInfoDel(String recordId) {
        requestNormalData(NetEngine.getService().farmerInfoDel(recordId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerInfoEdit((RES) res);
                return false;
            }
        },true);
    }

    /**
     * dictType selects which dictionary is fetched. Unlike the other list lookups in this
     * document, this one passes true as the extra argument.
     */
    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        },true);
    }
}

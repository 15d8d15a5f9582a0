/*
 * Binds each RequestEnteringBean to an editable entry row. The row shows the bean's category,
 * plant type and dates as text, and three EditText fields write back into the bean as the user
 * types. Each field's TextWatcher captures the bean being bound, so typed text goes straight into
 * varietyName, plantArea or plantNum, where the caller can read it from the adapter's list.
 * Recycled rows reuse the same EditText, so the watcher for the previous bean is kept in the
 * view's tag and removed before the new one is attached. Clicks on the delete button and on the
 * category, date and style rows are reported through the child-click listener.
 */
package com.valnovan.department.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.RequestEnteringBean;

public class EnteringPlantAdapter extends BaseQuickAdapter<RequestEnteringBean, BaseViewHolder> {
    /**
     * These hold views of the row bound most recently; each convert call reassigns them, so they
     * refer to whichever row was bound last.
     */
    private LinearLayout llPlantCategory, llPlantDate, llRipeDate;
    private TextView tvCategory, tvPlantDate, tvRipeDate;
    private EditText edtCategoryDetail, edtPlantArea, edtPlantCount;

    /**
     * The registered ids are delivered to the hosting screen through the adapter's
     * item-child-click listener rather than handled here.
     */
    public EnteringPlantAdapter() {
        super(R.layout.item_entering_plant);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ll_plant_category);
        addChildClickViewIds(R.id.ll_plant_date);
        addChildClickViewIds(R.id.ll_ripe_date);
        addChildClickViewIds(R.id.ll_plant_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, RequestEnteringBean item) {
        // Focusable in touch mode so the row container itself can hold focus instead of one of its
        // EditTexts.
        LinearLayout llItem= holder.getView(R.id.ll_item);
        llItem.setFocusable(true);
        llItem.setFocusableInTouchMode(true);
        // The row label is a fixed prefix plus the 1-based layout position, so position 2 shows
        // "录入3". The delete button is hidden only on the first row, so position 0 can't be removed
        // through it.
        holder.setText(R.id.tv_index,"录入"+(holder.getLayoutPosition()+1))
                .setText(R.id.tv_category,item.categoryName)
                .setText(R.id.tv_plant_style,item.plantType)
                .setText(R.id.tv_plant_date,item.plantTime)
                .setText(R.id.tv_ripe_date,item.matureTime)
                .setGone(R.id.tv_delete,holder.getLayoutPosition()==0);
         llPlantCategory= holder.getView(R.id.ll_plant_category);
         tvCategory= holder.getView(R.id.tv_category);
         edtCategoryDetail=holder.getView(R.id.edt_category_detail);
         edtPlantArea=holder.getView(R.id.edt_plant_area);
         edtPlantCount=holder.getView(R.id.edt_plant_count);
         llPlantDate= holder.getView(R.id.ll_plant_date);
         tvPlantDate= holder.getView(R.id.tv_plant_date);
         llRipeDate= holder.getView(R.id.ll_ripe_date);
         tvRipeDate= holder.getView(R.id.tv_ripe_date);
        TextWatcher edtKeeperWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches store the current text, so an empty field leaves varietyName as an
                // empty string, not null.
                if (TextUtils.isEmpty(s.toString())) {
                    item.varietyName="";
                } else {
                    item.varietyName=s.toString();
                }
            }
        };
        // Removes the watcher an earlier bind left on this recycled EditText. Without this, edits
        // would also reach the earlier bean, and watchers would pile up with each rebind.
        if (edtCategoryDetail.getTag() instanceof TextWatcher) {
            edtCategoryDetail.removeTextChangedListener((TextWatcher) edtCategoryDetail.getTag());
        }
        // The watcher is attached before setText, so setting item.varietyName fires
        // afterTextChanged and writes the same value back. A null varietyName shows as empty text
        // and is then stored as "".
        edtCategoryDetail.addTextChangedListener(edtKeeperWatcher);
        edtCategoryDetail.setTag(edtKeeperWatcher);
        edtCategoryDetail.setText(item.varietyName);
        TextWatcher edtPlantAreaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    item.plantArea="";
                } else {
                    item.plantArea=s.toString();
                }
            }
        };
        edtPlantArea=holder.getView(R.id.edt_plant_area);
        // Same recycle handling as the category field: drop the old bean's watcher, attach this
        // bean's, then show its stored area.
        if (edtPlantArea.getTag() instanceof TextWatcher) {
            edtPlantArea.removeTextChangedListener((TextWatcher) edtPlantArea.getTag());
        }
        edtPlantArea.addTextChangedListener(edtPlantAreaWatcher);
        edtPlantArea.setTag(edtPlantAreaWatcher);
        edtPlantArea.setText(item.plantArea);
        TextWatcher edtPlantCountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    item.plantNum="";
                } else {
                    item.plantNum=s.toString();
                }
            }
        };
        edtPlantCount=holder.getView(R.id.edt_plant_count);
        // Same pattern for the count field, writing into plantNum.
        if (edtPlantCount.getTag() instanceof TextWatcher) {
            edtPlantCount.removeTextChangedListener((TextWatcher) edtPlantCount.getTag());
        }
        edtPlantCount.addTextChangedListener(edtPlantCountWatcher);
        edtPlantCount.setTag(edtPlantCountWatcher);
        edtPlantCount.setText(item.plantNum);
        // Clears focus from all three fields after binding so a rebound row doesn't keep focus in
        // text that now belongs to another bean.
        edtCategoryDetail.clearFocus();
        edtPlantArea.clearFocus();
        edtPlantCount.clearFocus();
    }
}

/*
 * Feeds a banner with photo records, inflating one photo-and-date page per record and loading each
 * image URL through GlideUtils. The Context for loading comes from the parent when a holder is
 * created. onBindView therefore relies on onCreateHolder having run first, which the holder
 * lifecycle ensures.
 */
package com.valnovan.department.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.glide.GlideUtils;
import com.valnovan.department.R;
import com.valnovan.department.ui.bean.WeightImgBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<WeightImgBean.ListGrossBean, ImageAdapter.BannerViewHolder> {
    private Context context;

    public ImageAdapter(List<WeightImgBean.ListGrossBean> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quick_photo, parent, false);
        // Stored for onBindView, which receives no parent view to take a Context from.
        context = parent.getContext();
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, WeightImgBean.ListGrossBean data, int position, int size) {
        GlideUtils.lImg(context, data.imageUrl, holder.ivPhoto);
        holder.tvDate.setText(data.createTime);
    }

    /**
     * Looks up both views once per holder, so binding only sets data.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvDate;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}

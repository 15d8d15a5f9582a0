/*
 * Carries two lists of image records across Android Parcels, so the object can be passed between
 * screens in an Intent or Bundle. Each record holds a creation time and an image URL. The outer
 * object writes both lists with writeList, gross first and then tare. It reads them back in that
 * same order into fresh ArrayLists. An instance can be rebuilt either through CREATOR, which calls
 * the protected constructor, or by calling readFromParcel on an existing object.
 */
package com.valnovan.department.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WeightImgBean implements Parcelable {

    public ArrayList<ListGrossBean> listGross;
    /**
     * Uses the same record type as listGross, so both lists share one parcel format.
     */
    public ArrayList<ListGrossBean> listTare;



    public static class ListGrossBean implements Parcelable {

        public String createTime;
        public String imageUrl;



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in readFromParcel and the Parcel constructor;
            // swapping it would exchange time and URL.
            dest.writeString(this.createTime);
            dest.writeString(this.imageUrl);
        }

        public void readFromParcel(Parcel source) {
            this.createTime = source.readString();
            this.imageUrl = source.readString();
        }

        public ListGrossBean() {
        }

        protected ListGrossBean(Parcel in) {
            this.createTime = in.readString();
            this.imageUrl = in.readString();
        }

        public static final Creator<ListGrossBean> CREATOR = new Creator<ListGrossBean>() {
            @Override
            public ListGrossBean createFromParcel(Parcel source) {
                return new ListGrossBean(source);
            }

            @Override
            public ListGrossBean[] newArray(int size) {
                return new ListGrossBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here fixes the read order below: gross before tare.
        dest.writeList(this.listGross);
        dest.writeList(this.listTare);
    }

    public void readFromParcel(Parcel source) {
        // readList adds into the list it is given, so a new list is created first to avoid mixing
        // with old entries.
        this.listGross = new ArrayList<>();
        // The record class's loader lets the Parcel locate the nested class when rebuilding each
        // element.
        source.readList(this.listGross, ListGrossBean.class.getClassLoader());
        this.listTare = new ArrayList<>();
        source.readList(this.listTare, ListGrossBean.class.getClassLoader());
    }

    public WeightImgBean() {
    }

    protected WeightImgBean(Parcel in) {
        this.listGross = new ArrayList<>();
        in.readList(this.listGross, ListGrossBean.class.getClassLoader());
        this.listTare = new ArrayList<>();
        in.readList(this.listTare, ListGrossBean.class.getClassLoader());
    }

    public static final Creator<WeightImgBean> CREATOR = new Creator<WeightImgBean>() {
        @Override
        public WeightImgBean createFromParcel(Parcel source) {
            return new WeightImgBean(source);
        }

        @Override
        public WeightImgBean[] newArray(int size) {
            return new WeightImgBean[size];
        }
    };
}

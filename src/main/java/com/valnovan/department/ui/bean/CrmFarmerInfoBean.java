/*
 * Carries a farmer's profile, trade values and plant records, and lets the whole set travel
 * through an Android Parcel. The outer writeToParcel hands farmerInfo and tradeInfo to their own
 * writeToParcel through writeParcelable, then writes plantList as a typed list; reading goes back
 * through each nested class loader or CREATOR. Each class here writes and reads its fields in one
 * fixed order. Its readFromParcel repeats the Parcel constructor, so an existing instance can be
 * refilled.
 */
package com.valnovan.department.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CrmFarmerInfoBean implements Parcelable {


    /**
     * farmerInfo : {"area":"","promiseUrl":"","town":"","city":"","farmerPhone":"","farmerName":"ttt","userId":null,"promiseUrl1":"","marketName":"","marketFarmerId":48,"province":"","createTime":"","village":"test2","team":"test","keeperName":"t","keeperId":"1","marketId":""}
     * tradeInfo : {"firstTrade":"","lastTrade":""}
     * plantList : [{"matureTime":"2022-05-05","plantTime":"2022-05-12","plantNum":"200","_imgUrl":"","plantArea":"456","varietyName":"杉树","categoryName":"菜类","id":"14","categoryId":"1","plantType":"1","createBy":""},{"matureTime":"2022-05-05","plantTime":"2022-05-04","plantNum":"456","_imgUrl":"","plantArea":"789","varietyName":"杉树","categoryName":"菜类","id":"9","categoryId":"1","plantType":"1","createBy":""},{"matureTime":"2022-05-05","plantTime":"2022-05-06","plantNum":"789","_imgUrl":"","plantArea":"789","varietyName":"杉树","categoryName":"菜类","id":"17","categoryId":"1","plantType":"1","createBy":""}]
     */

    public FarmerInfoBean farmerInfo;
    public TradeInfoBean tradeInfo;
    public List<PlantListBean> plantList;

    /**
     * Default false; writeToParcel skips it, so this flag does not survive a trip through a
     * Parcel.
     */
    public boolean isEdit;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is the wire format: farmerInfo, tradeInfo, then plantList. Both readFromParcel and the
     * Parcel constructor read in that order, and swapping two lines here without changing them
     * misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested class name before its fields; a null farmerInfo is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.farmerInfo, flags);
        dest.writeParcelable(this.tradeInfo, flags);
        // A null plantList is written as length -1 and comes back null; otherwise each element is
        // written through PlantListBean.writeToParcel.
        dest.writeTypedList(this.plantList);
    }

    /**
     * Mirrors the Parcel constructor field for field, so it can refill an instance that already
     * exists; change both together.
     */
    public void readFromParcel(Parcel source) {
        // The FarmerInfoBean class loader lets readParcelable find the nested class by the name
        // written earlier.
        this.farmerInfo = source.readParcelable(FarmerInfoBean.class.getClassLoader());
        this.tradeInfo = source.readParcelable(TradeInfoBean.class.getClassLoader());
        // createTypedArrayList rebuilds each element through PlantListBean.CREATOR and returns an
        // ArrayList, or null when -1 was written.
        this.plantList = source.createTypedArrayList(PlantListBean.CREATOR);
    }

    /**
     * Leaves every field at its default: null for the objects and false for isEdit.
     */
    public CrmFarmerInfoBean() {
    }

    /**
     * Called by CREATOR.createFromParcel; reads in the same order that writeToParcel wrote.
     */
    protected CrmFarmerInfoBean(Parcel in) {
        this.farmerInfo = in.readParcelable(FarmerInfoBean.class.getClassLoader());
        this.tradeInfo = in.readParcelable(TradeInfoBean.class.getClassLoader());
        this.plantList = in.createTypedArrayList(PlantListBean.CREATOR);
    }

    /**
     * Parcelable requires this static field. createFromParcel delegates to the Parcel constructor,
     * and newArray makes a typed array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<CrmFarmerInfoBean> CREATOR = new Parcelable.Creator<CrmFarmerInfoBean>() {
        @Override
        public CrmFarmerInfoBean createFromParcel(Parcel source) {
            return new CrmFarmerInfoBean(source);
        }

        @Override
        public CrmFarmerInfoBean[] newArray(int size) {
            return new CrmFarmerInfoBean[size];
        }
    };

    /**
     * Holds the farmer's own details: seventeen fields written in one fixed order.
     */
    public static class FarmerInfoBean implements Parcelable {
        /**
         * area :
         * promiseUrl :
         * town :
         * city :
         * farmerPhone :
         * farmerName : ttt
         * userId : null
         * promiseUrl1 :
         * marketName :
         * marketFarmerId : 48
         * province :
         * createTime :
         * village : test2
         * team : test
         * keeperName : t
         * keeperId : 1
         * marketId :
         */

        public String area;
        public String promiseUrl;
        public String town;
        public String city;
        public String farmerPhone;
        public String farmerName;
        /**
         * Integer rather than int so it can be null, as userId is in the sample.
         */
        public Integer userId;
        public String promiseUrl1;
        public String marketName;
        public Integer marketFarmerId;
        public String province;
        public String createTime;
        public String village;
        public String team;
        public String keeperName;
        public String keeperId;
        public String marketId;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fifteen strings go through writeString. The two Integer fields go through writeValue,
         * which writes a type tag first, so a null survives the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.area);
            dest.writeString(this.promiseUrl);
            dest.writeString(this.town);
            dest.writeString(this.city);
            dest.writeString(this.farmerPhone);
            dest.writeString(this.farmerName);
            dest.writeValue(this.userId);
            dest.writeString(this.promiseUrl1);
            dest.writeString(this.marketName);
            dest.writeValue(this.marketFarmerId);
            dest.writeString(this.province);
            dest.writeString(this.createTime);
            dest.writeString(this.village);
            dest.writeString(this.team);
            dest.writeString(this.keeperName);
            dest.writeString(this.keeperId);
            dest.writeString(this.marketId);
        }

        /**
         * Same reads as the Parcel constructor, in the same order; keep writing, refilling and
         * constructing in step.
         */
        public void readFromParcel(Parcel source) {
            this.area = source.readString();
            this.promiseUrl = source.readString();
            this.town = source.readString();
            this.city = source.readString();
            this.farmerPhone = source.readString();
            this.farmerName = source.readString();
            // readValue returns Object, so the cast to Integer is needed; it yields null when null
            // was written.
            this.userId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.promiseUrl1 = source.readString();
            this.marketName = source.readString();
            this.marketFarmerId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.province = source.readString();
            this.createTime = source.readString();
            this.village = source.readString();
            this.team = source.readString();
            this.keeperName = source.readString();
            this.keeperId = source.readString();
            this.marketId = source.readString();
        }

        public FarmerInfoBean() {
        }

        /**
         * Must read the exact sequence writeToParcel produced; one missing or extra read shifts
         * every later field onto the wrong value.
         */
        protected FarmerInfoBean(Parcel in) {
            this.area = in.readString();
            this.promiseUrl = in.readString();
            this.town = in.readString();
            this.city = in.readString();
            this.farmerPhone = in.readString();
            this.farmerName = in.readString();
            this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.promiseUrl1 = in.readString();
            this.marketName = in.readString();
            this.marketFarmerId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.province = in.readString();
            this.createTime = in.readString();
            this.village = in.readString();
            this.team = in.readString();
            this.keeperName = in.readString();
            this.keeperId = in.readString();
            this.marketId = in.readString();
        }

        /**
         * Lets the outer class rebuild this part; readParcelable reaches it through the class name
         * that writeParcelable recorded.
         */
        public static final Parcelable.Creator<FarmerInfoBean> CREATOR = new Parcelable.Creator<FarmerInfoBean>() {
            @Override
            public FarmerInfoBean createFromParcel(Parcel source) {
                return new FarmerInfoBean(source);
            }

            @Override
            public FarmerInfoBean[] newArray(int size) {
                return new FarmerInfoBean[size];
            }
        };
    }

    /**
     * Holds the first and last trade values as two strings, written and read in that order.
     */
    public static class TradeInfoBean implements Parcelable {
        /**
         * firstTrade :
         * lastTrade :
         */

        public String firstTrade;
        public String lastTrade;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.firstTrade);
            dest.writeString(this.lastTrade);
        }

        /**
         * Refills firstTrade then lastTrade, matching writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.firstTrade = source.readString();
            this.lastTrade = source.readString();
        }

        public TradeInfoBean() {
        }

        /**
         * Reads firstTrade before lastTrade; reversing either side would swap the two values.
         */
        protected TradeInfoBean(Parcel in) {
            this.firstTrade = in.readString();
            this.lastTrade = in.readString();
        }

        public static final Parcelable.Creator<TradeInfoBean> CREATOR = new Parcelable.Creator<TradeInfoBean>() {
            @Override
            public TradeInfoBean createFromParcel(Parcel source) {
                return new TradeInfoBean(source);
            }

            @Override
            public TradeInfoBean[] newArray(int size) {
                return new TradeInfoBean[size];
            }
        };
    }

    /**
     * One plant record with eleven string fields, all passed through writeString and readString.
     */
    public static class PlantListBean implements Parcelable {
        /**
         * matureTime : 2022-05-05
         * plantTime : 2022-05-12
         * plantNum : 200
         * _imgUrl :
         * plantArea : 456
         * varietyName : 杉树
         * categoryName : 菜类
         * id : 14
         * categoryId : 1
         * plantType : 1
         * createBy :
         */

        public String matureTime;
        public String plantTime;
        public String plantNum;
        public String _imgUrl;
        public String plantArea;
        public String varietyName;
        public String categoryName;
        public String id;
        public String categoryId;
        public String plantType;
        public String createBy;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Every field is a String, so order alone ties write to read; a swap here would put
         * plantNum into plantTime without any error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.matureTime);
            dest.writeString(this.plantTime);
            dest.writeString(this.plantNum);
            dest.writeString(this._imgUrl);
            dest.writeString(this.plantArea);
            dest.writeString(this.varietyName);
            dest.writeString(this.categoryName);
            dest.writeString(this.id);
            dest.writeString(this.categoryId);
            dest.writeString(this.plantType);
            dest.writeString(this.createBy);
        }

        public void readFromParcel(Parcel source) {
            this.matureTime = source.readString();
            this.plantTime = source.readString();
            this.plantNum = source.readString();
            this._imgUrl = source.readString();
            this.plantArea = source.readString();
            this.varietyName = source.readString();
            this.categoryName = source.readString();
            this.id = source.readString();
            this.categoryId = source.readString();
            this.plantType = source.readString();
            this.createBy = source.readString();
        }

        public PlantListBean() {
        }

        /**
         * Called for each element when the outer class runs createTypedArrayList with
         * PlantListBean.CREATOR.
         */
        protected PlantListBean(Parcel in) {
            this.matureTime = in.readString();
            this.plantTime = in.readString();
            this.plantNum = in.readString();
            this._imgUrl = in.readString();
            this.plantArea = in.readString();
            this.varietyName = in.readString();
            this.categoryName = in.readString();
            this.id = in.readString();
            this.categoryId = in.readString();
            this.plantType = in.readString();
            this.createBy = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer class to rebuild plantList.
         */
        public static final Parcelable.Creator<PlantListBean> CREATOR = new Parcelable.Creator<PlantListBean>() {
            @Override
            public PlantListBean createFromParcel(Parcel source) {
                return new PlantListBean(source);
            }

            @Override
            public PlantListBean[] newArray(int size) {
                return new PlantListBean[size];
            }
        };
    }
}

/*
 * Models a three-level category tree. The top object holds id, categoryName, secondGrowDay and a
 * list of SecondListBean, and each SecondListBean holds a list of ThirdListBean leaves. Only the
 * two nested levels implement Parcelable, so a branch or a leaf can travel in a Parcel while the
 * top object cannot.
 */
package com.valnovan.department.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/*
* {
  "msg":"操作成功",
  "code":200,
  "params":{},
  "id":1,"categoryName":"蔬菜",
  "list":[
    {
      "id":1,"categoryName":"菜类",
      "list":[
        { "id":1,"categoryName":"杉树",
          "list":""
        },
        { "id":3,"categoryName":"圣诞树",
          "list":""}
        ]
    },
    {
      "id":2,"categoryName":"果类",
      "list":[
        { "id":2,"categoryName":"杉树2",
          "list":""
        }
        ]
    }
  ]
}*/

/*
* {
  "msg":"操作成功",
  "code":200,
  "params":{},
  "id":1,
  "categoryName":"蔬菜",
  "secondGrowDay":"1",
  "list":[
    {
      "id":1,
      "categoryName":"菜类",
      "secondGrowDay":"2",
      "list":[
        { "id":2,
          "categoryName":"杉树",
          "secondGrowDay":"3"
        },
        { "id":3,"categoryName":"圣诞树","secondGrowDay":"4"}
        ]
    },
    {
      "id":2,
      "categoryName":"果类",
      "secondGrowDay":"5",
      "list":[
        { "id":4,
          "categoryName":"杉树2",
          "secondGrowDay":"6"
        }
        ]
    }
  ]
}
* */
//分类下拉框解析
public class SelectCategoryBean{
    public String id;
    public String categoryName;
    public String secondGrowDay;
    public List<SecondListBean> list;
    public static class SecondListBean implements Parcelable {
        public String id;
        public String categoryName;
        public String secondGrowDay;
        /**
         * ArrayList matches what createTypedArrayList returns, so the read can assign straight
         * into it; the field is null when -1 was written.
         */
        public ArrayList<ThirdListBean> list;

        /**
         * Returns 0: no field here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel carries id, categoryName, secondGrowDay, then list. readFromParcel and the Parcel
            // constructor must read the same four fields in this order.
            dest.writeString(this.id);
            dest.writeString(this.categoryName);
            dest.writeString(this.secondGrowDay);
            // writeTypedList writes the size, then each ThirdListBean through its own
            // writeToParcel; a null list becomes -1 and reads back as null.
            dest.writeTypedList(this.list);
        }

        /**
         * Refills an existing instance with the same reads the Parcel constructor makes.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.categoryName = source.readString();
            this.secondGrowDay = source.readString();
            // ThirdListBean.CREATOR rebuilds each leaf in the order writeToParcel wrote them.
            this.list = source.createTypedArrayList(ThirdListBean.CREATOR);
        }

        public SecondListBean() {
        }

        /**
         * Called by CREATOR.createFromParcel to build a new instance.
         */
        protected SecondListBean(Parcel in) {
            this.id = in.readString();
            this.categoryName = in.readString();
            this.secondGrowDay = in.readString();
            this.list = in.createTypedArrayList(ThirdListBean.CREATOR);
        }

        /**
         * Required by Parcelable; newArray returns an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<SecondListBean> CREATOR = new Parcelable.Creator<SecondListBean>() {
            @Override
            public SecondListBean createFromParcel(Parcel source) {
                return new SecondListBean(source);
            }

            @Override
            public SecondListBean[] newArray(int size) {
                return new SecondListBean[size];
            }
        };

        /**
         * Leaf of the tree; it is Parcelable so that SecondListBean can write it as a typed list.
         */
        public static class ThirdListBean implements Parcelable {
            public String id;
            public String categoryName;
            public String secondGrowDay;
            /**
             * A String, not a list: the first sample gives leaves an empty string for list, and
             * the second sample omits the key.
             */
            public String list;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Four strings in the order id, categoryName, secondGrowDay, list; readFromParcel
                // and the constructor must read them in the same order.
                dest.writeString(this.id);
                dest.writeString(this.categoryName);
                dest.writeString(this.secondGrowDay);
                dest.writeString(this.list);
            }

            public void readFromParcel(Parcel source) {
                this.id = source.readString();
                this.categoryName = source.readString();
                this.secondGrowDay = source.readString();
                this.list = source.readString();
            }

            public ThirdListBean() {
            }

            /**
             * Any read added or moved here without the same change in writeToParcel shifts later
             * values into the wrong fields.
             */
            protected ThirdListBean(Parcel in) {
                this.id = in.readString();
                this.categoryName = in.readString();
                this.secondGrowDay = in.readString();
                this.list = in.readString();
            }

            /**
             * Used by the createTypedArrayList call in SecondListBean to rebuild each leaf.
             */
            public static final Parcelable.Creator<ThirdListBean> CREATOR = new Parcelable.Creator<ThirdListBean>() {
                @Override
                public ThirdListBean createFromParcel(Parcel source) {
                    return new ThirdListBean(source);
                }

                @Override
                public ThirdListBean[] newArray(int size) {
                    return new ThirdListBean[size];
                }
            };
        }
    }


}

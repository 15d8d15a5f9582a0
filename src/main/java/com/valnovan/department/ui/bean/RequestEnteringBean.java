package com.valnovan.department.ui.bean;

/*
* {
    "id":1,
    "categoryId":1,
    "categoryName": "蔬菜",
    "varietyId": 1,
    "varietyName": "杉树", //类型
    "plantType": "0，1", //农作物性质
    "plantTime": "2022-05-06",
    "plantArea":  "123456",
    "plantNum": "123456",
    "matureTime": "2022-05-06 00:00:00"

}
* */

//登记提交接口参数
public class RequestEnteringBean{
    /**
     * All values are sent as text, numbers included. In the sample, matureTime also carries a time
     * of day, unlike plantTime.
     */
    public String categoryId;
    public String categoryName;
    public String varietyId;
    public String varietyName;
    public String plantType;
    public String plantValue;
    public String plantTime;
    public String plantArea;
    public String plantNum;
    public String matureTime;
}

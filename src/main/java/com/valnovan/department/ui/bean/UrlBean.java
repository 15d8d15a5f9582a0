/*
 * Wraps a response code, a message and a list of path strings in data.
 */
package com.valnovan.department.ui.bean;

import java.util.List;

/*
* {
  "code": 200,
  "msg": "操作成功",
  "data": [
    "/ót/upload/img/2022/06/01/未标题-1_20220601160300A002.png"
  ]
}
* */
public class UrlBean {
    public String code;
    public String msg;
    public List<String> data;
}

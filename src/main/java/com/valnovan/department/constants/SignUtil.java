/*
 * Builds a request signature: formatUrlMap sorts parameters by key and joins them as key=value
 * pairs separated by &, then getSign appends &key= with the static key and returns the lowercase
 * MD5 of that text. getSign turns URL encoding and key lowercasing off.
 */
package com.valnovan.department.constants;

import android.text.TextUtils;

import com.cloud.utils.MD5;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SignUtil {
  /**
   * Public and not final, so other code can change the key used by every later getSign call.
   */
  public static  String key = "YOUR_SIGN_KEY";
  public static String getSign(Map<String, String> params) {
    String str = formatUrlMap(params, false, false);
    str += "&key=" + key;
    // True only when formatUrlMap returned an empty string: no parameters gives "&key=..." which
    // becomes "key=...".
    if (str.startsWith("&")){
      str = str.substring(1,str.length());
    }
    return MD5.md5(str).toLowerCase();
  }

  public static String formatUrlMap(Map<String, String> paraMap, boolean urlEncode, boolean keyToLower) {
    String buff = "";
    try {
      List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(paraMap.entrySet());
      // 对所有传入的参数按照字段名的 ASCII 码从小到大排序
      Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
        public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
          // String.compareTo orders by UTF-16 code unit, so an uppercase key such as "B" sorts
          // before "a".
          return (o1.getKey().compareTo(o2.getKey()));
        }
      });
      // 构造URL 键值对的格式
      StringBuilder buf = new StringBuilder();
      for (Map.Entry<String, String> item : infoIds) {
        // Entries with null or empty keys are left out of the signed text.
        if (!TextUtils.isEmpty(item.getKey())) {
          String key = item.getKey();
          String val = item.getValue();
          if (urlEncode) {
            val = URLEncoder.encode(val, "utf-8");
          }
          if (keyToLower) {
            buf.append(key.toLowerCase() + "=" + val);
          } else {
            buf.append(key + "=" + val);
          }
          buf.append("&");
        }

      }
      buff = buf.toString();
      if (buff.isEmpty() == false) {
        // Drops the trailing &: {b=2, a=1} becomes "a=1&b=2".
        buff = buff.substring(0, buff.length() - 1);
      }
    } catch (Exception e) {
      return null;
    }
    return buff;
  }

}

/*
 * Envelope that Gson fills from a server reply: code, msg and data of the requested type, plus
 * summary fields that some endpoints add. isOk turns code into a success flag. For known error
 * codes it also acts on the UI itself, either signing the user out to LoginActivity or showing the
 * server's msg in a dialog. It still returns false for those codes.
 */
package com.valnovan.department.constants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cloud.common.inter.Res;
import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.valnovan.department.R;
import com.valnovan.department.ui.activity.LoginActivity;

public class RES<T> implements Res<T> {
    public T data;
    public String msg;
    public String code;
    public String farmerNum;
    public String userName;
    public SummaryBean summary;

    /**
     * Aggregate figures that some replies send beside data; every value stays the String received,
     * so callers parse the numbers themselves.
     */
    public static class SummaryBean {
        public String yearRate;
        public String monthRate;
        public String totalSalary;
        public String noTradeNum;
        public String finishNum;
        public String tradeFarmerNum;
        public String dealNum;
        public String tradeNum;
        public String farmerNum;
        public String amount;// 成交额
        public String weight;// 重量
        public String price;// 均价
        public String cost;// 费用
        public String balance;
        public boolean isAdd;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getFarmerNum() {
        return farmerNum;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * Success means code is exactly "0". A null or empty code counts as failure with no side
     * effect, and the isEmpty guard also keeps the switch from throwing on a null string.
     */
    @Override
    public boolean isOk(Context context) {
        boolean isOk = TextUtils.equals("0", this.code);
        if (!TextUtils.isEmpty(this.code)) {
            switch (this.code) {
                // Session codes. The token is removed first, so later requests no longer carry it.
                // LoginActivity then starts in a new task that clears every existing activity, and
                // NEW_TASK also lets a non-Activity context start it.
                case "1003":
                case "1004":
                case "2004":
                    // 跳转登录界面
                    SPUtil.remove("token");
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    break;
                // These codes only show msg in a centered dialog with a single 知道了 button; no
                // stored state changes.
                case "6005":
                case "3006":
                case "3004":
                case "3002":
                    DialogHelper dialogHelper = new DialogHelper();
                    dialogHelper.init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg).setText(R.id.tv_sure_single, "知道了")
                            .setGone(R.id.ll_cancel, true)
                            .setOnClickListener(R.id.tv_sure_single, null)
                            .show();
                    break;
                // Unlike the session codes above, the token is cleared and LoginActivity opened
                // only when the 重新登录 button is tapped.
                case "1010":
                    DialogHelper dialogBuilder = new DialogHelper();
                    dialogBuilder.init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg).setText(R.id.tv_sure_single, "重新登录")
                            .setGone(R.id.ll_cancel, true)
                            .setCancle(false)
                            .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtil.remove("token");
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                }
                            })
                            .show();
                    break;
                default:
                    break;
            }
        }

        return isOk;
    }

}

/*
 * Models one server reply: a text status code and message, farmerNum, userName, a paging envelope
 * whose list is the typed payload, and string totals. isOk returns true only for code "0". For
 * some error codes it also clears the stored token and reopens the login screen, or shows msg in a
 * dialog, so the Context it is given must be able to start activities and host dialogs.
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

public class RLRES<T> implements Res<T> {
    /**
     * code is compared as text and never parsed; msg is the body text of every dialog isOk shows.
     */
    public String code, msg, farmerNum, userName;
    /**
     * May be null; getData then returns null instead of throwing.
     */
    public DataBean<T> data;
    public SummaryBean summary;

   /**
    * Totals are kept as strings; nothing here parses or checks them.
    */
   public static class SummaryBean {
        public String amount, cost, price, weight, dealNum, balance, finishNum;
    }


    public static class DataBean<T> {

        /**
         * Plain ints, so any that are not filled in stay 0.
         */
        public int count, currentPage, numsPerPage, totalPages;
        public T list;
    }

    @Override
    public T getData() {
        return data != null ? data.list : null;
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

    @Override
    public boolean isOk(Context context) {
        // Fixed before the switch, so the redirects and dialogs below never change the result; a
        // null code gives false because TextUtils.equals treats null as unequal to "0".
        boolean isOk = TextUtils.equals("0", code);
        // Switching on a null String throws NullPointerException, so null and empty codes skip all
        // handling.
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "1003":
                case "1004":
                case "2004":
                    SPUtil.remove("token");
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK lets a non-activity Context start the screen; CLEAR_TASK wipes the
                    // current task so Back cannot return to the page that got the error.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    break;
                case "3004":
                    // Dialog showing msg with the cancel row hidden and a null click listener on
                    // the single button.
                    new DialogHelper().init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure_single, "知道了")
                            .setGone(R.id.ll_cancel, true)
                            .setOnClickListener(R.id.tv_sure_single, null)
                            .show();
                    break;
                case "1010":
                    // Unlike 3004, this dialog calls setCancle(false), and its button does the
                    // same token removal and login restart as codes 1003, 1004 and 2004, so the
                    // redirect happens only on the tap.
                    new DialogHelper().init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure_single, "重新登录")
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
                case "3006":
                case "6005":
                    new DialogHelper().init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setText(R.id.tv_sure_single, "知道了")
                            .setGone(R.id.ll_cancel, true)
                            .setOnClickListener(R.id.tv_sure_single, null)
                            .show();
                    break;
            }
        }
        // Unlisted codes only return false: for example "500" shows nothing and changes nothing.
        return isOk;
    }
}

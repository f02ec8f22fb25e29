package com.zalvelix.lbyk.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvelix.lbyk.Activity.Mine.LoginActivity;
import com.zalvelix.lbyk.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * The logged-in user's fields and the helpers the screens share.
 */
public class CommonUtil {

    /**
     * Login fields: set by VerifyCodeActivity on login, restored by MainActivity from the "common"
     * preferences, emptied by cleanComment.
     */
    public static String cuid = "";
    public static String userToken = "";
    public static String nickName = "";
    public static String id = "";
    public static String phone = "";

    /**
     * Message the presenters hand to getFail when a request fails on the network side.
     */
    public static final String netEarringToast = "网络异常，请检查网络后重试";

    /**
     * Result code of a reply that refuses the cuid and userToken sent with it.
     */
    private static final String TOKEN_ERROR = "tokenError";

    /**
     * Lets the page draw under a transparent status bar.
     */
    public static void transparentPage(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * As above, and pads the title bar by the status bar's height so its content stays clear of
     * it.
     */
    public static void transparentPage(Activity activity, View titleBar) {
        transparentPage(activity);
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared failure handling: shows the message; a refused token also ends the session and opens
     * the login screen.
     */
    public static void dealWithFail(Context context, String code, String msg) {
        if (TOKEN_ERROR.equals(code)) {
            context.getSharedPreferences("common", Context.MODE_PRIVATE).edit().clear().commit();
            cleanComment();
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        if (EmptyUtils.isNotEmpty(msg)) {
            showToast(context, msg);
        }
    }

    /**
     * Sets the alpha of the activity's window: 0.7f dims it behind a popup, 1f restores it.
     */
    public static void backgroundAlpha(Context context, float bgAlpha) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    public static void hideLoadingDialog(LoadingDialog loadingDialog) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicator.
     */
    public static void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Shows the dialog with the given texts; its button closes it.
     */
    public static void showSingelSubmitDialog(SingleSubmitDialog dialog, String title, String content, String yesStr) {
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setSubmitOnClickListener(yesStr, dialog::dismiss);
        dialog.show();
    }

    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean judgePhoneNums(String phoneNums) {
        return phoneNums != null && phoneNums.matches("1[3-9]\\d{9}");
    }

    /**
     * Last day of the month (1-12) as "yyyy-MM-dd", e.g. 2024, 2 gives "2024-02-29".
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return String.format(Locale.US, "%d-%02d-%02d", year, month, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sunday of the week holding the date; weeks run Sunday to Saturday, as in the calendar view.
     */
    public static Calendar getFirstDayOfWeek(Calendar date) {
        Calendar calendar = (Calendar) date.clone();
        calendar.add(Calendar.DATE, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar;
    }

    /**
     * Saturday of the week holding the date.
     */
    public static Calendar getLastDayOfWeek(Calendar date) {
        Calendar calendar = getFirstDayOfWeek(date);
        calendar.add(Calendar.DATE, 6);
        return calendar;
    }

    /**
     * Empties the login fields (logout).
     */
    public static void cleanComment() {
        cuid = "";
        userToken = "";
        nickName = "";
        id = "";
        phone = "";
    }

    /**
     * Bottom popup over the activity's window (the callers' layoutId is not needed for that) that
     * offers to call the number.
     */
    public static void showContactPPW(Context context, Activity activity, String phone, int layoutId) {
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_contact_stu, null);
        PopupWindow ppw = showBottomPPW(activity, view);
        ((TextView) view.findViewById(R.id.phone_num_tv)).setText(phone);
        view.findViewById(R.id.call_ll).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            ppw.dismiss();
        });
        view.findViewById(R.id.cancel_ll).setOnClickListener(v -> ppw.dismiss());
    }

    /**
     * Share popup over the activity's window, as in showContactPPW. WeChat is not on these
     * devices, so the share goes out as a plain text share through the system chooser, with the
     * share's fields as extras.
     */
    public static void shareToWechat(Context context, Activity activity, String storeId, String title, String describe,
                                     String imgUrl, String type, String courseId, int layoutId) {
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_share, null);
        PopupWindow ppw = showBottomPPW(activity, view);
        view.findViewById(R.id.share_wechat_tv).setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, title + "\n" + describe)
                    .putExtra("type", type)
                    .putExtra("storeId", storeId)
                    .putExtra("courseId", courseId)
                    .putExtra("imgUrl", imgUrl);
            activity.startActivity(Intent.createChooser(share, title));
            ppw.dismiss();
        });
        view.findViewById(R.id.share_cancel_tv).setOnClickListener(v -> ppw.dismiss());
    }

    /**
     * Shows the view at the bottom over the activity's window, dimming it until dismissed.
     */
    private static PopupWindow showBottomPPW(Activity activity, View view) {
        PopupWindow ppw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ppw.setBackgroundDrawable(new BitmapDrawable());
        ppw.setOutsideTouchable(true);
        ppw.setFocusable(true);
        ppw.setAnimationStyle(R.style.pop_animation);
        ppw.setOnDismissListener(() -> backgroundAlpha(activity, 1f));
        backgroundAlpha(activity, 0.7f);
        ppw.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return ppw;
    }
}

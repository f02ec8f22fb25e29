/*
 * Each call to showExamplePPw inflates ppw_public into a new PopupWindow, fills in the two texts,
 * dims the activity's window and restores it on any dismissal. The popup given to the constructor
 * is overwritten by the first call.
 */
package com.zalvelix.lbyk.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvelix.lbyk.R;

/**
 * Confirmation popup with a title, a content line and cancel / submit buttons, shown centred over
 * the activity's window; the callers' layoutId is not needed for that. The buttons hand the popup
 * to the listeners, which decide whether to dismiss it.
 */
public class PublicPPw {

    public interface CancelClickListener {
        void Cancel(PopupWindow ppw);
    }

    public interface SubmitClickListener {
        void Submit(PopupWindow ppw);
    }

    private Context context;
    private PopupWindow ppw;
    private Activity activity;
    private CancelClickListener cancelClickListener;
    private SubmitClickListener submitClickListener;

    public PublicPPw(Context context, PopupWindow ppw, Activity activity, int layoutId,
                     CancelClickListener cancelClickListener, SubmitClickListener submitClickListener) {
        this.context = context;
        this.ppw = ppw;
        this.activity = activity;
        this.cancelClickListener = cancelClickListener;
        this.submitClickListener = submitClickListener;
    }

    public void showExamplePPw(String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_public, null);
        ppw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets outside touches dismiss the popup on older platform versions.
        ppw.setBackgroundDrawable(new BitmapDrawable());
        ppw.setOutsideTouchable(true);
        // Being focusable, the popup takes key input, so back closes it.
        ppw.setFocusable(true);
        ((TextView) view.findViewById(R.id.ppw_public_title_tv)).setText(title);
        ((TextView) view.findViewById(R.id.ppw_public_content_tv)).setText(content);
        // Neither button dismisses the popup by itself. A listener that does not call dismiss
        // leaves both the popup and the dimming in place.
        view.findViewById(R.id.ppw_public_cancel_tv).setOnClickListener(v -> cancelClickListener.Cancel(ppw));
        view.findViewById(R.id.ppw_public_submit_tv).setOnClickListener(v -> submitClickListener.Submit(ppw));
        // Set before dimming so that every way of closing (a listener's dismiss, an outside touch,
        // back) brings the alpha back to 1.
        ppw.setOnDismissListener(() -> CommonUtil.backgroundAlpha(activity, 1f));
        CommonUtil.backgroundAlpha(activity, 0.7f);
        ppw.setAnimationStyle(R.style.pop_animation);
        // Anchored to the decor view, so the popup sits at the centre of the activity's window.
        ppw.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}

/*
 * Shows a dialog with one confirm button, an optional title and optional content. Callers set the
 * title, content, button text and listener before the dialog is first shown, because onCreate
 * reads those fields once to fill or hide the views; later setter calls do not reach views that
 * are already built. A click on the confirm button only calls the listener and does not dismiss
 * the dialog.
 */
package com.zalvelix.lbyk.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.R;

/**
 * 只有一个按钮的dialog
 */
public class SingleSubmitDialog extends Dialog {

    private LinearLayout submitLl;
    private TextView contentTv;
    private TextView submitTv;
    private TextView titleTv;
    private String title;
    private String content;
    private String yesStr;


    /**
     * 确定按钮 点击事件
     */
    public interface OnSubmitOnClickListener {
        public void onSubmitClick();

    }

    private OnSubmitOnClickListener submitOnClickListener;


    public SingleSubmitDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit);
        setCanceledOnTouchOutside(true);
        // initView has to run first so the view fields used by initData and initEvent are found.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        contentTv = findViewById(R.id.content_tv);
        titleTv = findViewById(R.id.title_tv);
        submitTv = findViewById(R.id.submit_tv);
        submitLl = findViewById(R.id.submit_ll);
    }

    private void initData() {
        // A null or empty yesStr keeps the button text that comes from the layout.
        if (EmptyUtils.isNotEmpty(yesStr)) {
            submitTv.setText(yesStr);
        }

        // An empty title hides the title view with GONE, so no blank gap is left; content below is
        // handled the same way.
        if (EmptyUtils.isNotEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(content)) {
            contentTv.setText(content);
            contentTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing at all.
                if (submitOnClickListener != null) {
                    submitOnClickListener.onSubmitClick();
                }
            }
        });
    }

    /**
     * 设置 单选Dialog 按钮点击事件
     */
    public void setSubmitOnClickListener(String yesStr, OnSubmitOnClickListener submitOnClickListener) {
        // A null yesStr keeps any earlier text, while the listener is always replaced, even by
        // null.
        if (yesStr != null) {
            this.yesStr = yesStr;
        }

        this.submitOnClickListener = submitOnClickListener;
    }


    /**
     * 改变 dialog 上面的 title文字内容
     */
    public void setTitle(String title) {
        // Only stores the text for onCreate to use. A call passing a CharSequence that is not a
        // String goes to Dialog's own setTitle instead of this overload.
        this.title = title;
    }

    /**
     * 改变 dialog 上面的 内容 文字内容
     */
    public void setContent(String content) {
        this.content = content;
    }


}

/*
 * Shows a confirmation dialog with an optional title and message and two buttons whose labels and
 * click callbacks the caller supplies. Callers set text and listeners before showing. onCreate
 * then inflates the layout, binds the views, copies the stored strings into them and wires the
 * buttons, in that order since each step needs the one before. Text set after the dialog is first
 * created is stored but not shown, while listeners are read at click time and may change at any
 * moment.
 */
package com.zalvelix.lbyk.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.R;

/**
 * 标题内容，左边是否按钮，右边是是按钮
 */
public class DoubleSubmitDialog extends Dialog {

    private String title;
    private String content;
    private TextView submitTv;
    private TextView cancelTv;
    private String yesStr;
    private String noStr;
    private TextView contentTv;
    private TextView titleTv;

    public DoubleSubmitDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double_submit);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEven();
    }

    private void initView() {
        contentTv = (TextView) findViewById(R.id.content_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        submitTv = (TextView) findViewById(R.id.submit_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
    }

    private void initData() {
        // An empty or null title or content hides its view instead of leaving a blank line.
        if (EmptyUtils.isNotEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            contentTv.setText(content);
        } else {
            contentTv.setVisibility(View.GONE);
        }
        // Button labels are only overridden when given; otherwise the layout's own text stays.
        if (EmptyUtils.isNotEmpty(yesStr)) {
            submitTv.setText(yesStr);
        }
        if (EmptyUtils.isNotEmpty(noStr)) {
            cancelTv.setText(noStr);
        }
    }

    public void initEven() {
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks only call back; closing the dialog is left to the listener or to an
                // outside touch.
                if (submitOnClickListener != null) {
                    submitOnClickListener.onSubmitClick();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelOnClickListener != null) {
                    cancelOnClickListener.onCancelClick();
                }
            }
        });

    }

    /**
     * 标题
     */
    public void setTitle(String title) {
        // This method takes a String, so String arguments resolve to this overload rather than
        // Dialog's setTitle(CharSequence), and the window title is not set.
        this.title = title;
    }

    /**
     * 内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setSubmitOnClickListener(String yesStr, DoubleSubmitDialog.OnSubmitOnClickListener submitOnClickListener) {
        // An empty label leaves any earlier label in place, but the listener is always replaced,
        // and null clears it.
        if (EmptyUtils.isNotEmpty(yesStr)) {
            this.yesStr = yesStr;
        }
        this.submitOnClickListener = submitOnClickListener;
    }

    public void setCancelOnClickListener(String noStr, DoubleSubmitDialog.OnCancelOnClickListener cancelOnClickListener) {
        if (EmptyUtils.isNotEmpty(noStr)) {
            this.noStr = noStr;
        }
        this.cancelOnClickListener = cancelOnClickListener;
    }


    private DoubleSubmitDialog.OnSubmitOnClickListener submitOnClickListener;
    private DoubleSubmitDialog.OnCancelOnClickListener cancelOnClickListener;

    public interface OnSubmitOnClickListener {
        void onSubmitClick();
    }

    public interface OnCancelOnClickListener {
        void onCancelClick();
    }
}

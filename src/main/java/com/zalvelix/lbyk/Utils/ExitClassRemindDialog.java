/*
 * Shows a two-button dialog with a remark input field. Callers store button labels and listeners;
 * onCreate then inflates the layout, binds the remark field and both buttons, applies the labels
 * and wires the clicks. Labels must be set before the dialog is first created, while listeners are
 * read when a button is pressed.
 */
package com.zalvelix.lbyk.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.R;

public class ExitClassRemindDialog extends Dialog {

    private TextView submitTv;
    private TextView cancelTv;
    private String yesStr;
    private String noStr;
    private EditText remarkEt;

    public ExitClassRemindDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_class);
        // Touching outside closes the dialog without calling either button listener.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEven();
    }

    private void initView() {
        remarkEt = (EditText) findViewById(R.id.remark_et);
        submitTv = (TextView) findViewById(R.id.submit_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
    }

    private void initData() {

        // Labels change only when a non-empty string was supplied; otherwise the layout text
        // remains.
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
                // A null listener makes the button do nothing, and neither button dismisses the
                // dialog itself.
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

    public void setSubmitOnClickListener(String yesStr, ExitClassRemindDialog.OnSubmitOnClickListener submitOnClickListener) {
        if (EmptyUtils.isNotEmpty(yesStr)) {
            this.yesStr = yesStr;
        }
        this.submitOnClickListener = submitOnClickListener;
    }

    public void setCancelOnClickListener(String noStr, ExitClassRemindDialog.OnCancelOnClickListener cancelOnClickListener) {
        // An empty label keeps the earlier one, while the listener is still replaced.
        if (EmptyUtils.isNotEmpty(noStr)) {
            this.noStr = noStr;
        }
        this.cancelOnClickListener = cancelOnClickListener;
    }


    private ExitClassRemindDialog.OnSubmitOnClickListener submitOnClickListener;
    private ExitClassRemindDialog.OnCancelOnClickListener cancelOnClickListener;

    public interface OnSubmitOnClickListener {
        void onSubmitClick();
    }

    public interface OnCancelOnClickListener {
        void onCancelClick();
    }
}

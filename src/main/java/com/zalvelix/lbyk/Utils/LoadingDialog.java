/*
 * Shows a loading layout with a SpinKit spinner in a dialog using the dialog_translucent style.
 */
package com.zalvelix.lbyk.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvelix.lbyk.R;

public class LoadingDialog extends Dialog {
    private SpinKitView spin_kit_view;


    public LoadingDialog(Context context) {
        super(context, R.style.dialog_translucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);

        // The dialog cannot be dismissed by tapping outside it.
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        spin_kit_view = (SpinKitView) findViewById(R.id.spin_kit);
    }
}

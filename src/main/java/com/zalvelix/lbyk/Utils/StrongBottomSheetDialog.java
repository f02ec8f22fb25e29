/*
 * onStart runs on every show, so heights set before show take effect then. A value of 0, the
 * default, leaves the platform's layout unchanged.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * BottomSheetDialog with a set peek height and a cap on its height, both in pixels and applied
 * when the dialog shows.
 */
public class StrongBottomSheetDialog extends BottomSheetDialog {

    private int peekHeight;
    private int maxHeight;

    public StrongBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (maxHeight > 0) {
            // The window itself is cut to maxHeight, full width and pinned to the bottom, which
            // caps how far the sheet can expand.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (peekHeight > 0 && sheet != null) {
            // The peek height is applied only when the Material sheet view exists.
            BottomSheetBehavior.from(sheet).setPeekHeight(peekHeight);
        }
    }
}

/* Stand-in for the unserved library Android-PickerView (package com.bigkoo.pickerview.view):
 * the sheet shared by the pickers: the app's custom layout over the picker's wheels, shown at the
 * bottom of the activity (or in a Dialog when built with isDialog(true)). */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    protected final PickerOptions options;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    /** The row of wheels below the custom layout, filled by the subclass. */
    protected final LinearLayout wheelArea;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        View customView = null;
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(customView);
        }
        wheelArea = new LinearLayout(context);
        wheelArea.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheelArea, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog || findActivity(context) == null) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.setOnCancelListener(d -> {
                if (options.cancelListener != null) {
                    options.cancelListener.onClick(rootView);
                }
            });
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (options.outSideCancelable) {
                    dismiss();
                    if (options.cancelListener != null) {
                        options.cancelListener.onClick(v);
                    }
                }
            });
        }
        if (customView != null && options.customListener != null) {
            options.customListener.customLayout(customView);
        }
    }

    /** Adds a wheel, with the builder's text size, to the row below the custom layout. */
    protected NumberPicker addWheel() {
        Context context = options.context;
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 NumberPicker has no setTextSize, so the builder's text size is ignored
        // there, whereas the library's own wheels always apply it.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        wheelArea.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the sheet at once with no slide-in animation, unlike the library, which animates it up
     * from the bottom.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (rootView.getParent() == null) {
            ViewGroup decor = findActivity(options.context).findViewById(android.R.id.content);
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the sheet at once, whereas the library plays a slide-out animation before removing
     * it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The Dialog the picker shows in, or null when it shows inside the activity. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The sheet holding the custom layout and the wheels; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

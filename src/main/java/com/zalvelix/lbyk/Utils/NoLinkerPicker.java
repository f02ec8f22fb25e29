/*
 * Builds a two-wheel picker on a custom layout and wires that layout's title, finish and cancel
 * views itself. On finish, the chosen entries of the two lists are concatenated into the given
 * TextView. initNoLinkOptionsPicker must run before the picker is shown or fetched, since until
 * then the field holds null or whatever picker was passed in.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * Two independent wheels, e.g. a count and its unit; the choice is written joined into the
 * TextView, e.g. "12" and "节" give "12节".
 */
public class NoLinkerPicker {

    private OptionsPickerView pvNoLinkOptions;
    private TextView textView;
    private Context context;
    private List<String> firList;
    private List<String> secList;
    private String title;

    public NoLinkerPicker(TextView textView, Context context, List<String> firList, List<String> secList, String title) {
        this.textView = textView;
        this.context = context;
        this.firList = firList;
        this.secList = secList;
        this.title = title;
    }

    /**
     * The picker passed in is replaced by initNoLinkOptionsPicker.
     */
    public NoLinkerPicker(OptionsPickerView pvNoLinkOptions, TextView textView, Context context, List<String> firList,
                          List<String> secList, String title) {
        this(textView, context, firList, secList, title);
        this.pvNoLinkOptions = pvNoLinkOptions;
    }

    public OptionsPickerView getPvNoLinkOptions() {
        return pvNoLinkOptions;
    }

    /**
     * Builds the picker on the custom options layout; call it before getPvNoLinkOptions.
     */
    public void initNoLinkOptionsPicker() {
        // options1 and options2 index firList and secList. The third wheel has no list, so
        // options3 is ignored.
        pvNoLinkOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                textView.setText(firList.get(options1) + secList.get(options2)))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    ((TextView) v.findViewById(R.id.title_tv)).setText(title);
                    // The click lambdas read the field when clicked, after build has assigned it.
                    // returnData fires the select callback above with the current wheel positions.
                    v.findViewById(R.id.finish_tv).setOnClickListener(view -> {
                        pvNoLinkOptions.returnData();
                        pvNoLinkOptions.dismiss();
                    });
                    // Cancel closes the picker without writing to the TextView.
                    v.findViewById(R.id.cancel_tv).setOnClickListener(view -> pvNoLinkOptions.dismiss());
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3)
                .build();
        // Non-linked data: each wheel shows its own whole list, whatever the other wheel has
        // chosen.
        pvNoLinkOptions.setNPicker(firList, secList, null);
    }
}

/*
 * Builds a one-column option picker over a list of CardBean items and writes the chosen item's
 * text into a given TextView. Either constructor stores the context, list, target view and title.
 * initCustomOptionPicker must run before the picker held in pvCustomOptions is used: it builds the
 * picker, fills the custom layout's title and its finish and cancel buttons, and loads the list.
 * The class never calls show itself; callers reach the built picker through getPvCustomOptions.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class SingleChooseWheeler {

    private OptionsPickerView pvCustomOptions;
    private Context context;
    private List<CardBean> cardItem;//注意：若泛型需要变换，一定要记得改变方法内部泛型
    private TextView textView;

    private String tx;
    private String title;

    /**
     * Any picker passed in here is replaced as soon as initCustomOptionPicker builds a new one.
     */
    public SingleChooseWheeler(Context context, OptionsPickerView pvCustomOptions, List<CardBean> cardItem, TextView textView, String title) {
        this.context = context;
        this.pvCustomOptions = pvCustomOptions;
        this.cardItem = cardItem;
        this.textView = textView;
        this.title = title;
    }

    /**
     * Leaves pvCustomOptions null until initCustomOptionPicker or setPvCustomOptions sets it.
     */
    public SingleChooseWheeler(Context context, List<CardBean> cardItem, TextView textView, String title) {
        this.context = context;
        this.cardItem = cardItem;
        this.textView = textView;
        this.title = title;
    }

    public OptionsPickerView getPvCustomOptions() {
        return pvCustomOptions;
    }

    /**
     * A picker set here does not get this class's selection listener or custom layout; only
     * initCustomOptionPicker attaches those.
     */
    public void setPvCustomOptions(OptionsPickerView pvCustomOptions) {
        this.pvCustomOptions = pvCustomOptions;
    }

    /**
     * Each call builds a fresh picker and drops the previous one. The button listeners read the
     * pvCustomOptions field at click time, so they act on whichever picker the field holds then.
     */
    public void initCustomOptionPicker() {

        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                tx = cardItem.get(options1).getPickerViewText();
                // Only options1 is read, so the list is treated as a single level; the chosen
                // item's picker text is kept in tx and shown in textView.
                textView.setText(tx);
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.cancel_tv);
                        final TextView titleTv = (TextView) v.findViewById(R.id.title_tv);
                        titleTv.setText(title);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // returnData reports the current wheel position to the select
                                // listener above, so textView changes only when finish is pressed,
                                // not while the wheel scrolls.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without returnData, so textView keeps
                                // its old text.
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3)
                .build();

        //在这里加载数据
        pvCustomOptions.setPicker(cardItem);


    }


}

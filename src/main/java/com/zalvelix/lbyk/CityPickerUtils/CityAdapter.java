/*
 * Binds the city picker's rows with one layout that holds both a hot-cities grid and a name label,
 * showing one and hiding the other by row type. The hot row builds its grid by scanning the whole
 * item list for city rows whose name is in HOT_CITIES. So hot entries follow list order, and a hot
 * city missing from the list is not shown. Every tap goes through onCity, which passes the city's
 * name, city code and district code to the listener given at construction.
 */
package com.zalvelix.lbyk.CityPickerUtils;

import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.R;

import java.util.Arrays;
import java.util.List;

/**
 * The picker's list: a hot-cities row (type 1) over the cities (type 2). A tap on a city, in the
 * row or in the list, goes to the CityClickListener.
 */
public class CityAdapter extends BaseQuickAdapter<MyMultipleItem, BaseViewHolder> {

    /**
     * Cities shown in the hot row, taken from the list's own cities.
     */
    private static final List<String> HOT_CITIES = Arrays.asList("北京", "上海", "广州", "深圳", "杭州", "成都");

    /**
     * Receives the name, the city code and the district code, in that order.
     */
    public interface CityClickListener {
        void OnClickListenrr(String name, String citycode, String adcode);
    }

    /**
     * This is the same list object passed to the constructor, so later changes to it show up the
     * next time the hot row is bound.
     */
    private final List<MyMultipleItem> items;
    private final CityClickListener cityClickListener;

    public CityAdapter(List<MyMultipleItem> data, CityClickListener cityClickListener) {
        super(R.layout.item_city_picker, data);
        this.items = data;
        this.cityClickListener = cityClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {
        GridLayout hotGl = (GridLayout) helper.getView(R.id.city_picker_hot_gl);
        TextView nameTv = (TextView) helper.getView(R.id.city_picker_name_tv);
        // One view holder type serves both kinds of row, so both visibility flags are set on every
        // bind. Skipping either would leave a recycled view showing the wrong part.
        boolean hot = item.getItemType() == MyMultipleItem.HOT;
        hotGl.setVisibility(hot ? View.VISIBLE : View.GONE);
        nameTv.setVisibility(hot ? View.GONE : View.VISIBLE);
        // Recycled holders keep their old children, so the grid is emptied before any refill.
        // Without this, hot cities would pile up on each rebind.
        hotGl.removeAllViews();
        if (hot) {
            // In the hot row only the cells take taps. Clearing the row listener stops a listener
            // left by a recycled city row from firing for the whole strip.
            helper.itemView.setOnClickListener(null);
            for (MyMultipleItem row : items) {
                if (row.getItemType() == MyMultipleItem.CITY && HOT_CITIES.contains(row.getCityBean().getName())) {
                    TextView cityTv = new TextView(hotGl.getContext());
                    cityTv.setText(row.getCityBean().getName());
                    cityTv.setGravity(Gravity.CENTER);
                    cityTv.setPadding(0, 24, 0, 24);
                    // A width of 0 with column weight 1 splits the row width evenly among the
                    // cells; with N columns, each cell gets 1/N of the width.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                            GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                    params.width = 0;
                    cityTv.setOnClickListener(v -> onCity(row.getCityBean()));
                    hotGl.addView(cityTv, params);
                }
            }
        } else {
            nameTv.setText(item.getCityBean().getName());
            // The listener is set again on every bind because holders are reused across cities;
            // the lambda captures this item's city.
            helper.itemView.setOnClickListener(v -> onCity(item.getCityBean()));
        }
    }

    private void onCity(CityBean city) {
        cityClickListener.OnClickListenrr(city.getName(), city.getCitycode(), city.getAdcode());
    }
}

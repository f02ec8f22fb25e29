/*
 * Looks up the views of a ChooseCityActivity and assigns them to its fields, and routes clicks on
 * the back row and the clear row to its onViewClicked method, which switches on the view id. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be inflated. The remaining views are plain lookups with no listener. unbind may run only once:
 * it nulls every field and removes both listeners, and a second call throws IllegalStateException.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.CityPickerUtils.SideIndexBar;
import com.zalvelix.lbyk.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
    private ChooseCityActivity target;

    /**
     * These two views are kept only because they got click listeners, which unbind must remove.
     */
    private View view7f09008e;
    private View view7f0900f7;

    public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here, and the message includes the
        // quoted field name.
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        // Views that both fill a field and take a click go through findRequiredView and then
        // castView, so the same view object can get the listener.
        view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cityNameEt = Utils.findRequiredViewAsType(source, R.id.city_name_et, "field 'cityNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_ll, "field 'clearLl' and method 'onViewClicked'");
        target.clearLl = Utils.castView(view, R.id.clear_ll, "field 'clearLl'", LinearLayout.class);
        view7f0900f7 = view;
        // Both listeners call the same onViewClicked, and debouncing stops a double tap from
        // handling the click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.localTv = Utils.findRequiredViewAsType(source, R.id.local_tv, "field 'localTv'", TextView.class);
        target.showCityRv = Utils.findRequiredViewAsType(source, R.id.show_city_rv, "field 'showCityRv'", RecyclerView.class);
        target.searchCityRv = Utils.findRequiredViewAsType(source, R.id.search_city_rv, "field 'searchCityRv'", RecyclerView.class);
        target.overLayTv = Utils.findRequiredViewAsType(source, R.id.over_lay_tv, "field 'overLayTv'", TextView.class);
        target.sideIndexBar = Utils.findRequiredViewAsType(source, R.id.side_index_bar, "field 'sideIndexBar'", SideIndexBar.class);
    }

    @Override
    public void unbind() {
        ChooseCityActivity target = this.target;
        // A null target means bindings were already cleared, so a repeat call throws instead of
        // reaching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLl = null;
        target.backLl = null;
        target.cityNameEt = null;
        target.clearLl = null;
        target.localTv = null;
        target.showCityRv = null;
        target.searchCityRv = null;
        target.overLayTv = null;
        target.sideIndexBar = null;

        // Removing the listeners drops their captured reference to target, so the views no longer
        // hold the activity.
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
    }
}

/*
 * Shows a fixed list of the strings "0" to "4" in a vertical RecyclerView through ObtainAdapter;
 * the presenter is created but its methods are not called here.
 */
package com.zalvelix.lbyk.Fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.zalvelix.lbyk.Adapter.ObtainAdapter;
import com.zalvelix.lbyk.Present.PFragmentObtained;
import com.zalvelix.lbyk.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentObtained extends XFragment<PFragmentObtained> {
    private List<String> strings;
    private ObtainAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_obtained;
    }

    @Override
    public PFragmentObtained newP() {
        return new PFragmentObtained();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        strings=new ArrayList<>();
        // add(i, ...) inserts at index i, which always equals the current size, so each call
        // appends.
        for (int i = 0; i <5 ; i++) {
            strings.add(i,i+"");
        }
        adapter=new ObtainAdapter(R.layout.item_obtain,strings);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
    }
}

/*
 * Shows a fixed list of seven strings in a recycler view through DarftAdapter. The list is built
 * locally in initData, and the presenter created by newP is not called in this code.
 */
package com.zalvelix.lbyk.Fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.zalvelix.lbyk.Adapter.DarftAdapter;
import com.zalvelix.lbyk.Present.PFragmentDraft;
import com.zalvelix.lbyk.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentDraft extends XFragment<PFragmentDraft> {

    @BindView(R.id.rv)
    RecyclerView rv;
    private List<String> strings;
    private DarftAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draft;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        strings = new ArrayList<>();
        // Inserting at index i on a list of size i appends, so the list becomes "0" through "6" in
        // order.
        for (int i = 0; i < 7; i++) {
            strings.add(i, i + "");
        }
        adapter = new DarftAdapter(R.layout.item_draft, strings);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
    }

    @Override
    public PFragmentDraft newP() {
        return new PFragmentDraft();
    }


}

/*
 * Shows a list of enrollment rows whose item buttons open popups: edit, take-down and delete each
 * show a titled confirmation through PublicPPw, while the add button opens a local entry popup.
 * The add popup dims the host activity's window to half alpha while it is shown. Its dismiss
 * listener restores full alpha and clears the popupWindow field, so that field is non-null only
 * while the popup is up. PublicPPw reports its buttons back through Cancel and Submit, which here
 * just close the popup they are given.
 */
package com.zalvelix.lbyk.Fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.EnrollmentAdapter;
import com.zalvelix.lbyk.Present.PFragmentEnrollment;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.PublicPPw;

import java.util.ArrayList;
import java.util.List;

public class FragmentEnrollment extends XFragment<PFragmentEnrollment> implements PublicPPw.SubmitClickListener, PublicPPw.CancelClickListener {

    /**
     * Layout id handed to PublicPPw in initData; it is set to the same layout that getLayoutId
     * returns.
     */
    private int resousId;
    private PopupWindow pubPPW;
    private PublicPPw publicPPw;
    /**
     * Texts of the most recent confirmation; each item-button branch overwrites both before
     * calling showExamplePPw.
     */
    private String title, content;
    private List<String> strings;
    private EnrollmentAdapter adapter;
    /**
     * The add-entry popup, set in showAddAccountPPw and reset to null by its dismiss listener; the
     * add_ll branch checks it to choose between closing and opening.
     */
    private PopupWindow popupWindow;
    private int pic_way = 0;
    @BindView(R.id.rv)
    RecyclerView rv;


    @Override
    public PFragmentEnrollment newP() {
        return new PFragmentEnrollment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        resousId = R.layout.fragment_enrollment;
        // PublicPPw is built once with this fragment as both submit and cancel listener, so its
        // dialog buttons land in Submit and Cancel below.
        publicPPw = new PublicPPw(context, pubPPW, getActivity(), resousId, this, this);
        strings = new ArrayList<>();
        // Fills ten rows with the strings "0" through "9"; add at index i is the same as
        // appending, since the list grows by one each pass.
        for (int i = 0; i < 10; i++) {
            strings.add(i, i + "");
        }

        adapter = new EnrollmentAdapter(R.layout.item_enrollment, strings);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Branches on which child view inside the row was tapped; each case toggles,
                // closing and clearing its popup if one is tracked as open, otherwise showing it.
                switch (view.getId()) {
                    case R.id.edit_ll:  //修改
                        if (EmptyUtils.isNotEmpty(pubPPW)) {
                            pubPPW.dismiss();
                            pubPPW = null;
                        } else {
                            title = "是否编辑";
                            content = "真的要真的要编辑嘛？";
                            publicPPw.showExamplePPw(title, content);
                        }
                        break;
                    case R.id.obtain_ll: //下架
                        if (EmptyUtils.isNotEmpty(pubPPW)) {
                            pubPPW.dismiss();
                            pubPPW = null;
                        } else {
                            title = "是否下架";
                            content = "真的要真的要下架嘛？";
                            publicPPw.showExamplePPw(title, content);
                        }
                        break;
                    case R.id.delete_ll: // 删除信息
                        if (EmptyUtils.isNotEmpty(pubPPW)) {
                            pubPPW.dismiss();
                            pubPPW = null;
                        } else {
                            title = "是否删除";
                            content = "真的要真的要删除嘛？";
                            publicPPw.showExamplePPw(title, content);
                        }
                        break;
                    // Unlike the three cases above, this toggles through the popupWindow field;
                    // tapping while the popup is open closes it, which also fires the dismiss
                    // listener that restores the alpha.
                    case R.id.add_ll: // 录入数据
                        if (EmptyUtils.isNotEmpty(popupWindow)) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        } else {
                            showAddAccountPPw();
                        }
                        break;

                }
            }
        });
    }

    /**
     * Builds a fresh popup from ppw_add_num on every call and centers it in the window, using rv
     * as the anchor; the add_ll branch only calls this while popupWindow is null.
     */
    public void showAddAccountPPw() {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.ppw_add_num, null);
        // The attached list view serves only as the parent argument to showAtLocation.
        View view = rv;
        popupWindow = new PopupWindow(popupWindow_view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets taps outside the popup
        // dismiss it, and focusable lets the popup take key input such as Back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LinearLayout cancel_ll = (LinearLayout) popupWindow_view.findViewById(R.id.cancel_ll);
        LinearLayout submit_ll = (LinearLayout) popupWindow_view.findViewById(R.id.submit_ll);


        cancel_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        submit_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submit only shows a toast and closes the popup; nothing typed into the popup is
                // read.
                CommonUtil.showToast(context, "啊，我被提交啦");
                popupWindow.dismiss();
            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close path (cancel, submit, outside tap, toggle), so the alpha is
                // put back and the field is cleared for the next open.
                popupWindow.setFocusable(false);
                backgroundAlpha(1f);
                popupWindow = null;
            }
        });
        // Dims before showing; with 0.5f the activity window behind the popup is drawn at half
        // opacity until the dismiss listener sets it back to 1f.
        backgroundAlpha(0.5f);
        //设置位置   view为父布局
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enrollment;
    }

    @Override
    public void Cancel(PopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    @Override
    public void Submit(PopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    /**
     * Sets the host activity window's alpha, where 1f is fully opaque and 0.5f is half; the
     * fragment must be attached because this goes through getActivity().
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

}

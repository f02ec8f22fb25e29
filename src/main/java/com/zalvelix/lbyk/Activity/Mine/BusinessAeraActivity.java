/*
 * Lets the user pick up to selectNum second-level subjects, listed under first-level ones, and
 * returns the picks' names and ids as comma-joined strings. The presenter fills the first-level
 * list through getSubjectSuccess. subPosi chooses which sublist the right-hand list courseBean
 * shows. Every pick lives in three places that must stay in step: its index-aligned entries in
 * subSelGliBean and nameNoList, and the select flag on its course item. The 5-column grid shows
 * the picks, and the isSelect flag gates the submit button.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.AeraNameAdapter;
import com.zalvelix.lbyk.Adapter.CourseAdapter;
import com.zalvelix.lbyk.Adapter.SubjectSelectGridAdapter;
import com.zalvelix.lbyk.Beans.RsBean.SubjectListRsBean;
import com.zalvelix.lbyk.Beans.SubSelGliBean;
import com.zalvelix.lbyk.Beans.SubjectNameNoBean;
import com.zalvelix.lbyk.Present.PBusinessAera;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/*经营领域*/
public class BusinessAeraActivity extends BaseActivity<PBusinessAera> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.parent_rlv)
    RecyclerView parentRlv;
    @BindView(R.id.child_rlv)
    RecyclerView childRlv;
    @BindView(R.id.business_field_tv)
    TextView businessFieldTv;
    @BindView(R.id.gli_rv)
    RecyclerView gliRv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.back_ll)
    LinearLayout backLl;


    private AeraNameAdapter subjAdapter;
    private List<SubjectListRsBean.DataBean> subjBean;

    private CourseAdapter courseAdapter;
    private List<SubjectListRsBean.DataBean.SubListBean> courseBean;

    /**
     * Name/id pairs at the same indexes as subSelGliBean, so removals must use the same index in
     * both lists.
     */
    private List<SubjectNameNoBean> nameNoList;
    private SubjectSelectGridAdapter subjSelGridAdapter;//已选择的科目
    private List<SubSelGliBean> subSelGliBean;//选中实体
    private SubSelGliBean gliBean;
    /**
     * Index of the highlighted first-level item, whose sublist courseBean mirrors.
     */
    private int subPosi=0;
    /**
     * True while at least one subject is picked; only then does submit return a result.
     */
    private boolean isSelect = false;

    private int selectNum=0;

    @Override
    public PBusinessAera newP() {
        return new PBusinessAera();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_aera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this,tabLl);
        initView();
    }

    private void initView() {
        // If the extra is missing, selectNum is 0 and the size check in the course listener blocks
        // every pick.
        selectNum = getIntent().getIntExtra("selectNum",0);
        tipsTv.setText("请准确选择您的经营领域，最多可选" + selectNum + "项");
        nameNoList = new ArrayList<>();
        subjBean = new ArrayList<>();
        courseBean = new ArrayList<>();
        subSelGliBean = new ArrayList<>();
        //ANCHOR 1级科目列表
        subjAdapter = new AeraNameAdapter(R.layout.item_aera_name, subjBean);
        parentRlv.setLayoutManager(new LinearLayoutManager(context));
        subjAdapter.bindToRecyclerView(parentRlv);
        parentRlv.setAdapter(subjAdapter);
        //ANCHOR 2级科目列表
        courseAdapter = new CourseAdapter(R.layout.item_course_name, courseBean);
        childRlv.setLayoutManager(new LinearLayoutManager(context));
        courseAdapter.bindToRecyclerView(childRlv);
        childRlv.setAdapter(courseAdapter);
        //ANCHOR 已选择的科目
        subjSelGridAdapter = new SubjectSelectGridAdapter(R.layout.item_subject_select_gli, subSelGliBean);
        subjSelGridAdapter.openLoadAnimation(1);//加载动画
        //ANCHOR 默认加载动画见效果：SlideInRight SlideInLeft SlideInTop SlideInBottom ScaleIn AlphaIn
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        gliRv.setHasFixedSize(true);
        gliRv.setLayoutManager(manager);
        gliRv.setAdapter(subjSelGridAdapter);

        subjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped first-level item stays highlighted. courseBean is refilled with
                // references to that item's sublist objects, so select flags set on the right-hand
                // list persist when the user switches back.
                for (int j = 0; j < subjBean.size(); j++) {
                    subjBean.get(j).setSelect(false);
                }
                subPosi = position;
                subjBean.get(subPosi).setSelect(true);
                subjAdapter.notifyDataSetChanged();
                courseBean.clear();
                courseBean.addAll(subjBean.get(subPosi).getSubList());
                courseAdapter.notifyDataSetChanged();
            }
        });
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselecting finds the pick recorded with this parent and course position, then
                // removes it at the same index from both parallel lists.
                if (courseBean.get(position).isSelect()) {
                    //实体中存在
                    courseBean.get(position).setSelect(false);
                    for (int j = 0; j < subSelGliBean.size(); j++) {
                        if (subSelGliBean.get(j).getSubPosi() == subPosi &&
                                subSelGliBean.get(j).getCouPosi() == position) {
                            subSelGliBean.remove(j);
                            nameNoList.remove(j);
                            if (nameNoList.size() == 0) {
                                isSelect = false;
                                submitBt.setBackground(ContextCompat.getDrawable(context, R.drawable.un_verify_code_bg));
                            }
                        }
                    }
                } else {
                    //实体中不存在
                    if (subSelGliBean.size() < selectNum) {
                        String name = courseBean.get(position).getName();
                        int id = courseBean.get(position).getId();
                        // The parent and course positions are stored so the pick can later be
                        // traced back to its course item.
                        gliBean = new SubSelGliBean(id, name, subPosi, position);
                        subSelGliBean.add(gliBean);
                        courseBean.get(position).setSelect(true);
                        nameNoList.add(new SubjectNameNoBean(name, String.valueOf(id)));
                        isSelect = true;
                        submitBt.setBackground(ContextCompat.getDrawable(context, R.drawable.verify_code_bg));
                    }
                }
                courseAdapter.notifyDataSetChanged();
                subjSelGridAdapter.notifyDataSetChanged();
                // The placeholder text and the grid of picks are shown in turn, depending on
                // whether any pick exists.
                if (subSelGliBean.size() != 0) {
                    businessFieldTv.setVisibility(View.GONE);
                    gliRv.setVisibility(View.VISIBLE);
                } else {
                    businessFieldTv.setVisibility(View.VISIBLE);
                    gliRv.setVisibility(View.GONE);
                }
            }
        });
        subjSelGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored positions lead back to the original course object so its flag can be
                // cleared, even when another parent is on display.
                subjBean.get(subSelGliBean.get(position).getSubPosi()).getSubList().get(subSelGliBean.get(position).getCouPosi()).setSelect(false);
                subjAdapter.notifyDataSetChanged();
                // The right-hand list is rebuilt only when the removed pick belongs to the parent
                // being shown.
                if (subPosi == subSelGliBean.get(position).getSubPosi()) {
                    courseBean.clear();
                    courseBean.addAll(subjBean.get(subPosi).getSubList());
                    courseAdapter.notifyDataSetChanged();
                }
                // The same index is removed from both lists to keep them aligned.
                subSelGliBean.remove(position);
                nameNoList.remove(position);
                if (nameNoList.size() == 0) {
                    isSelect = false;
                    submitBt.setBackground(ContextCompat.getDrawable(context, R.drawable.un_verify_code_bg));
                    businessFieldTv.setVisibility(View.VISIBLE);
                    gliRv.setVisibility(View.GONE);
                }
                subjSelGridAdapter.notifyDataSetChanged();
            }
        });
        getP().getSubjectList(CommonUtil.cuid,CommonUtil.userToken);
    }

    public void getSubjectSuccess(List<SubjectListRsBean.DataBean> dataBean) {
        if (dataBean != null) {
            subjBean.addAll(dataBean);
        }
        // When subjects arrive, the first parent is highlighted and its children are shown.
        if (!EmptyUtils.isEmpty(subjBean)&&subjBean.size()!=0){
            subPosi=0;
            subjBean.get(subPosi).setSelect(true);
            courseBean.addAll(subjBean.get(subPosi).getSubList());
            subjAdapter.notifyDataSetChanged();
            courseAdapter.notifyDataSetChanged();
        }else {
            subjAdapter.notifyDataSetChanged();
        }

    }

    public void getFail(String failCode, String failMsg) {
        CommonUtil.dealWithFail(this,failCode,failMsg);
    }

    @OnClick({R.id.submit_bt,R.id.back_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                // isSelect is true only while nameNoList has entries, so each joined string ends
                // with a comma that the substring calls remove.
                if (isSelect) {
                    String name = "", no = "";
                    // Each name and id is appended with a trailing comma, and the last comma is
                    // cut off. For example, picks ("A","1") and ("B","2") give "A,B" and "1,2".
                    for (int i = 0; i < nameNoList.size(); i++) {
                        name = name + nameNoList.get(i).getName() + ",";
                        no = no + nameNoList.get(i).getNo() + ",";
                    }
                    name = name.substring(0, name.length() - 1);
                    no = no.substring(0, no.length() - 1);
                    // The caller reads the picks from the "subjectName" and "subjectNo" extras.
                    setResult(RESULT_OK, new Intent().putExtra("subjectName", name).putExtra("subjectNo", no));
                    finish();
                }
                break;
        }
    }
}

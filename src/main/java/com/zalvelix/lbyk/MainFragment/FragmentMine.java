/*
 * Shows the user's profile page: the name or avatar, teacher and appointment indicators, and the
 * main store's card, and opens the related screens when its views are tapped. update asks the
 * PFragmentMine presenter for profile data. getMineInfoSuccess fills the views and stores the main
 * store id that later intents carry. Tapping the all-stores row requests the store list, and
 * getStoreList shows it in a bottom sheet. There, a row opens that store and a child view makes it
 * the main store, after which setMainSuccess closes the sheet and reloads the profile.
 */
package com.zalvelix.lbyk.MainFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Activity.Home.CompleteTeacherDataActivity;
import com.zalvelix.lbyk.Activity.Mine.AgencyPresenceActivity;
import com.zalvelix.lbyk.Activity.Mine.ClassRecordActivity;
import com.zalvelix.lbyk.Activity.Mine.HelpAndFeedBackActivity;
import com.zalvelix.lbyk.Activity.Mine.MinePage.EditMineInfoActivity;
import com.zalvelix.lbyk.Activity.Mine.MyOrderActivity;
import com.zalvelix.lbyk.Activity.Mine.SettingActivity;
import com.zalvelix.lbyk.Activity.Mine.StoreManageActivity;
import com.zalvelix.lbyk.Adapter.StoreListAdapter;
import com.zalvelix.lbyk.Beans.RsBean.MineInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.Present.PFragmentMine;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.StrongBottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FragmentMine extends XFragment<PFragmentMine> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.head_ave_iv)
    CircleImageView headAveIv;
    @BindView(R.id.setting_ll)
    LinearLayout settingLl;
    @BindView(R.id.name_circle_rl)
    RelativeLayout nameCircleRl;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.last_name_tv)
    TextView lastNameTv;
    @BindView(R.id.un_complite_tv)
    TextView unCompliteTv;
    @BindView(R.id.store_ll)
    LinearLayout storeLl;
    @BindView(R.id.team_work_ll)
    LinearLayout teamWorkLl;
    @BindView(R.id.help_ll)
    LinearLayout helpLl;
    @BindView(R.id.lecture_record_ll)
    LinearLayout lectureRecordLl;
    @BindView(R.id.store_face_iv)
    RoundedImageView storeFaceIv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.all_store_ll)
    LinearLayout allStoreLl;
    @BindView(R.id.store_show_ll)
    LinearLayout storeShowLl;
    @BindView(R.id.teacher_show_ll)
    LinearLayout teacherShowLl;
    @BindView(R.id.my_order_ll)
    LinearLayout myOrderLl;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.teacher_info_ll)
    LinearLayout teacherInfoLl;
    private String cuid;
    /**
     * Non-null only while a store sheet exists; the dismiss listener resets it to null, and the
     * all-stores click and getStoreList use that to decide whether to close or open the sheet.
     */
    private StrongBottomSheetDialog bottomSheetDialog;
    private StoreListAdapter adapter;
    /**
     * Backs the sheet's adapter; getStoreList refills this same list object, so the adapter sees
     * new rows without being rebuilt.
     */
    private List<StorePageRsBean.DataBeanX.DataBean> storeBeans;
    /**
     * Set once in initData to page 1 of 50 and passed unchanged to every store list request, so
     * only the first 50 stores are fetched.
     */
    private Integer pageNo, pageSize;
    /**
     * Assigned only in getMineInfoSuccess, so until profile data arrives the intents below carry a
     * null storeId.
     */
    private String storeId;
    @BindView(R.id.refreshLayout)
    LinearLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(context, tabLl);
        storeBeans = new ArrayList<>();
        cuid = CommonUtil.cuid;
        pageNo = 1;
        pageSize = 50;
    }

    /**
     * Reads CommonUtil.cuid on each call rather than relying on the copy from initData, so an id
     * set after initData is used; nothing is requested while it is empty.
     */
    public void update() {
        if (EmptyUtils.isNotEmpty(CommonUtil.cuid)) {
            cuid = CommonUtil.cuid;
            getP().getMineInfoRsBean(cuid, CommonUtil.userToken);
        }

    }

    @OnClick({R.id.store_ll, R.id.team_work_ll, R.id.help_ll
            , R.id.lecture_record_ll, R.id.all_store_ll, R.id.setting_ll
            , R.id.teacher_info_ll, R.id.my_order_ll, R.id.head_ave_iv, 2131296932})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_ll:
                startActivity(new Intent(context, StoreManageActivity.class)
                        .putExtra("storeId", storeId));
                break;
            case R.id.team_work_ll:
                //代课工作列表
                startActivity(new Intent(context, AgencyPresenceActivity.class));
                break;
            case R.id.help_ll:
                //帮助与反馈
                startActivity(new Intent(context, HelpAndFeedBackActivity.class));
                break;
            case R.id.lecture_record_ll:
                //授课记录
                startActivity(new Intent(context, ClassRecordActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("identity", "teacher")
                        .putExtra("employStatus", "1")
                        .putExtra("isAllRecord", true)
                );
                break;
            // This raw id takes the same branch as my_order_ll, so both open the appointment list.
            case 2131296932:
            case R.id.my_order_ll:
                //我的预约
                startActivity(new Intent(context, MyOrderActivity.class));
                break;
            case R.id.setting_ll:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.all_store_ll:
                // Acts as a toggle: an existing sheet is closed, otherwise the store list is
                // requested and getStoreList opens the sheet when the rows arrive.
                if (EmptyUtils.isNotEmpty(cuid)) {
                    if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
                        bottomSheetDialog.dismiss();
                    } else {
                        getP().getStoreList(cuid, CommonUtil.userToken, pageNo, pageSize);
                    }
                }
                break;
            case R.id.teacher_info_ll:
                startActivity(new Intent(context, CompleteTeacherDataActivity.class).
                        putExtra("storeId",storeId));
                break;
            case R.id.head_ave_iv:
                startActivity(new Intent(context, EditMineInfoActivity.class)
                        .putExtra("storeId",storeId));
                break;
        }
    }

    /**
     * Builds a new sheet each time it is called, on the current storeBeans. Tapping a row opens
     * that store's management screen and closes the sheet. A child click marks that store as the
     * main one and sends the choice to the presenter.
     */
    private void showSheetDialog() {
        View view = View.inflate(getActivity(), R.layout.ppw_store_list, null);
        bottomSheetDialog = new StrongBottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);
        // Peek and maximum height are both 500dp, converted to pixels, so the sheet opens at its
        // full height.
        bottomSheetDialog.setPeekHeight(ConvertUtils.dp2px(500));
        bottomSheetDialog.setMaxHeight(ConvertUtils.dp2px(500));
        RecyclerView rv = view.findViewById(R.id.store_rv);
        LinearLayout closeLl = view.findViewById(R.id.close_ll);

        closeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
                    bottomSheetDialog.dismiss();
                }
            }
        });

        adapter = new StoreListAdapter(R.layout.item_store_list, storeBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);

        // Clearing the field on every dismiss, whether from the close button, a row tap or
        // setMainSuccess, is what lets the next all-stores tap fetch the list again instead of
        // calling dismiss on a closed sheet.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetDialog = null;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, StoreManageActivity.class)
                        .putExtra("storeId", storeBeans.get(position).getStoreId()));
                bottomSheetDialog.dismiss();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one store flagged as main: the tapped row is set to true and every
                // other row to false, e.g. tapping row 2 of 3 leaves rows 0 and 1 false and row 2
                // true.
                for (int i = 0; i < storeBeans.size(); i++) {
                    if (i == position) {
                        if (!storeBeans.get(i).isMainStore()) {
                            storeBeans.get(i).setMainStore(true);
                        }
                    } else {
                        storeBeans.get(i).setMainStore(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // The list is redrawn before the request is sent, so the new main store shows at
                // once; setMainSuccess then closes the sheet and reloads the profile.
                getP().setMainStore(cuid, storeBeans.get(position).getStoreId(), CommonUtil.userToken);
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Reads the name, avatar, flags and counts from the profile data. Each view is set to visible
     * or gone on both branches, so a later reload can reverse an earlier result.
     */
    public void getMineInfoSuccess(MineInfoRsBean.DataBean dataBean) {
        String name = dataBean.getCustomerBaseDto().getName();
        nickNameTv.setText(name);
        if (EmptyUtils.isNotEmpty(name)) {
            // Keeps at most the last two characters for the avatar placeholder, e.g. a 5-character
            // name gives substring(3), its last 2; for a 1-character name Math.max gives 0, so the
            // whole name is kept.
            name = name.substring(Math.max(0, name.length() - 2));
        }
        // Without an avatar URL the name circle with those characters is shown instead of the
        // image; with one, the circle is hidden and Glide loads the image, using the line colour
        // while it loads or if it fails.
        if (EmptyUtils.isEmpty(dataBean.getCustomerBaseDto().getAvatar())) {
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(name)) {
                lastNameTv.setText(name);
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            Glide.with(context).load(dataBean.getCustomerBaseDto().getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.color.line_color)
                            .error(R.color.line_color))
                    .into(headAveIv);
        }

        if (dataBean.getCustomerBaseDto().isTeacherInfoComplete()) {
            unCompliteTv.setVisibility(View.GONE);
        } else {
            unCompliteTv.setVisibility(View.VISIBLE);
        }

        if (dataBean.getCustomerBaseDto().isTeacher()) {
            teacherShowLl.setVisibility(View.VISIBLE);
        } else {
            teacherShowLl.setVisibility(View.GONE);
        }

        // The appointment badge is hidden at zero and otherwise shows the count as text.
        if (dataBean.getCourseAppointmentCount() == 0) {
            orderCountTv.setVisibility(View.GONE);
        } else {
            orderCountTv.setVisibility(View.VISIBLE);
            orderCountTv.setText(dataBean.getCourseAppointmentCount() + "");
        }



        // The store card, its categories, logo and the storeId used by later intents are filled
        // only when store data is present; otherwise the card is hidden and storeId keeps its
        // previous value.
        if (EmptyUtils.isNotEmpty(dataBean.getStoreBaseInfoDto())) {
            storeShowLl.setVisibility(View.VISIBLE);
            storeNameTv.setText(dataBean.getStoreBaseInfoDto().getStoreName());
            String subject = "";
            if (EmptyUtils.isNotEmpty(dataBean.getStoreBaseInfoDto().getCategoryList())) {
                for (int i = 0; i < dataBean.getStoreBaseInfoDto().getCategoryList().size(); i++) {
                    // Joins the categories with "/" and then drops the trailing one, e.g. "A" and
                    // "B" become "A/B/" and then "A/B". An empty or missing list leaves subject
                    // empty, and the placeholder text is shown.
                    subject += dataBean.getStoreBaseInfoDto().getCategoryList().get(i) + "/";
                }
                subject = subject.substring(0, subject.length() - 1);
            }
            subjectTv.setText(EmptyUtils.isEmpty(subject) ? "暂无" : subject);

            Glide.with(context).load(dataBean.getStoreBaseInfoDto().getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.color.line_color)
                            .error(R.color.line_color))

                    .into(storeFaceIv);
            storeId = dataBean.getStoreBaseInfoDto().getStoreId();

            // The all-stores row only appears when the user has more than one store.
            if (dataBean.getStoreCount() <= 1) {
                allStoreLl.setVisibility(View.GONE);
            } else {
                allStoreLl.setVisibility(View.VISIBLE);
            }
        } else {
            storeShowLl.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the stored rows with the fetched list. With no rows nothing is shown; otherwise a
     * missing or hidden sheet is rebuilt and shown, and a visible one is dismissed.
     */
    public void getStoreList(List<StorePageRsBean.DataBeanX.DataBean> rs) {
        storeBeans.clear();
        storeBeans.addAll(rs);
        if (EmptyUtils.isNotEmpty(storeBeans)) {
            if (bottomSheetDialog == null) {
                showSheetDialog();
            } else {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                } else {
                    showSheetDialog();
                }
            }
        }
    }

    /**
     * Shows the returned message, closes any open sheet and reloads the profile so the card shows
     * the new main store.
     */
    public void setMainSuccess(String rs) {
        CommonUtil.showToast(context, rs);
        if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
            bottomSheetDialog.dismiss();
        }
        getP().getMineInfoRsBean(cuid, CommonUtil.userToken);
    }

    /**
     * Passes the error code and message to the shared failure handler; no view state is reset
     * here.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(getActivity(), code, msg);
    }

    @Override
    public PFragmentMine newP() {
        return new PFragmentMine();
    }


}

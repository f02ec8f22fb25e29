package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Adapter.FastAddPicAdapter;
import com.zalvelix.lbyk.Beans.AddpicBean;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.Beans.RsBean.CourseDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ListByStoreIdRsBean;
import com.zalvelix.lbyk.Present.PFastReleaseCourrse;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DecimalDigitsInputFilter;
import com.zalvelix.lbyk.Utils.LoadingDialog;
import com.zalvelix.lbyk.Utils.NoLinkerPicker;
import com.zalvelix.lbyk.Utils.SingleChooseWheeler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//技能课
public class FastReleaseCourse extends BaseActivity<PFastReleaseCourrse> {

    /**
     * Request code for FastSelectPicActivity; onActivityResult only handles results that carry
     * this code.
     */
    private static final int GetPicCode = 1;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.submit_ll)
    LinearLayout submitLl;
    @BindView(R.id.selectPic_rv)
    RecyclerView selectPicRv;

    /**
     * Adapter over picBeans; the two share one list, so every change to picBeans is followed by a
     * notify call on the adapter to redraw the grid.
     */
    private FastAddPicAdapter picAdapter;//添加图片

    //标题
    @BindView(R.id.course_title_et)
    EditText courseTitleEt;

    //介绍
    @BindView(R.id.desc_et)
    EditText descEt;

    //教学科目
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.subject_ll)
    LinearLayout subjectLl;
    /**
     * Null until the first subject tap is answered by getSubjectListByStoreId; subVerify searches
     * it by name to find categoryId.
     */
    private List<ListByStoreIdRsBean.DataBean> subjectBeans;//科目bean
    private SingleChooseWheeler subjectPicker;//单列滚轮
    private List<CardBean> subjectCard;
    /**
     * Sent only when non-empty; set from the course detail in edit mode, or by subVerify when the
     * displayed subject name matches a loaded subject.
     */
    private String categoryId;

    //授课老师
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.teacher_visiby_ll)
    LinearLayout teacherVisibyLl;
    @BindView(R.id.teacher_ll)
    LinearLayout teacherLl;

    //添加课时数量
    private List<String> courseNumFir;
    private List<String> courseNumSec;
    @BindView(R.id.course_count_tv)
    TextView courseCountTv;
    private NoLinkerPicker noLinkerCourseNumPicker;
    /**
     * Hold the lesson count split out of courseCountTv by subVerify, with the unit translated to
     * section or times for the request; getCourseDetailSuccess reuses them for the display form.
     */
    private String classHourUnit;
    private String classHourNum;

    //每节时长

    @BindView(R.id.course_length_tv)
    TextView courseLengthTv;
    private List<String> courseLengthFir;
    private List<String> courseLengthSec;
    private NoLinkerPicker noLinkerCourseLengthPicker;

    /**
     * Hold the lesson length split out of courseLengthTv by subVerify, with the unit translated to
     * minute, hour or day; getCourseDetailSuccess reuses them for the display form.
     */
    private String classTimeNum;
    private String classTimeUnit;

    //适用人群
    @BindView(R.id.suitable_crowed_tv)
    TextView suitableCrowedTv;
    /**
     * Age bounds sent as minAge and maxAge; the range popup starts from them and writes them while
     * dragging, and 0 with 60 is treated as no limit.
     */
    private int minAge = 0;
    private int maxAge = 5;
    /**
     * Recomputed on each add tap as the number of real pictures and passed to the picture chooser.
     */
    private int selectedSize = 0;//已选图片的数量
    @BindView(R.id.sold_price_et)
    EditText soldPriceEt;
    private String courseTitle;
    private String introduce;
    private String sellingPrice;
    private String tagPrice;
    @BindView(R.id.rules_tv)
    TextView rulesTv;
    @BindView(R.id.sold_price_rl)
    RelativeLayout soldPriceRl;
    @BindView(R.id.old_yuan)
    TextView oldYuan;
    @BindView(R.id.original_price_et)
    EditText originalPriceEt;
    @BindView(R.id.original_price_rl)
    RelativeLayout originalPriceRl;
    @BindView(R.id.yuan)
    TextView yuan;

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    /**
     * Set by showSelectRange and cleared to null by its dismiss listener.
     */
    private PopupWindow popupWindow;
    /**
     * A non-empty value means edit mode: the title changes, the detail is fetched, courseId is
     * added to the request and editCourse is called instead of releaseNew.
     */
    private String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_release_course);
        // ButterKnife.bind must follow setContentView so the annotated fields find their views;
        // initData then relies on them.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Shown just before editCourse or releaseNew, and hidden by whichever presenter callback
     * follows.
     */
    private LoadingDialog loadingDialog;

    private void initData() {
        CommonUtil.transparentPage(FastReleaseCourse.this, tabLl);
        //初始化加载页面
        loadingDialog = new LoadingDialog(context);

        storeId = this.getIntent().getStringExtra("storeId");//页面一进来就获得storeId,然后接下来所有的接口都会用到
        // An absent extra gives null, which EmptyUtils.isNotEmpty treats as empty, so the screen
        // stays in add mode.
        courseId = this.getIntent().getStringExtra("courseId");
        SpannableString spannableString = new SpannableString("发布课程即表示遵守《示例平台用户服务协议》，如违反规则将可能导致您的功能被禁用");
        // Indices 9 to 21 cover the bracketed agreement title, from the opening 《 at index 9 to
        // the closing 》 at index 20, since the end index is exclusive; tapping it opens
        // UserServerProtocolActivity with the agreement key.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(context, UserServerProtocolActivity.class).putExtra("url_Sign", "UserServiceAgreement"));
            }
        }, 9, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same range gets an UnderlineSpan subclass that only recolors the text and turns the
        // underline off, so the link shows as colored plain text.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.ffff522b));//颜色
                ds.setUnderlineText(false);//设置无下划线
            }
        }, 9, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rulesTv.setText(spannableString);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it the span
        // would not respond.
        rulesTv.setMovementMethod(LinkMovementMethod.getInstance());

        initCourseNumPicker();//初始化课程数据

        initCourseLengthPicker();//初始化课程时间长度

        //图片适配器初始化
        picBeans = new ArrayList<>();
        // The list starts with one placeholder tile, with empty path and id and isPic false, that
        // the grid shows as the add button.
        if (EmptyUtils.isEmpty(picBeans)) {//空的时候,先加1个图片,后期通过点击加,再加上第二个
            for (int i = 0; i < 1; i++) {
                picBeans.add(new AddpicBean("", "", false));
            }


        }

        picAdapter = new FastAddPicAdapter(R.layout.item_fast_pic, picBeans);
        // Four columns, matching the cap of four tiles that the picture handlers keep.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        selectPicRv.setHasFixedSize(true);
        selectPicRv.setLayoutManager(layoutManager);
        selectPicRv.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //position自己的位置
                switch (view.getId()) {
                    case R.id.add_tv:
                        // Counts real pictures only: with a trailing add tile, e.g. [pic, pic,
                        // add], selectedSize is 3 - 1 = 2; four pictures leave no add tile and
                        // give 4.
                        selectedSize = 0;//每点击一次+就归零一下
                        if (EmptyUtils.isNotEmpty(picBeans)) {
                            if (!picBeans.get(picBeans.size() - 1).isPic()) {//最后一位是不是pic
                                selectedSize = picBeans.size() - 1;//已选图片数量
                            } else {
                                selectedSize = picBeans.size();
                            }
                        }

                        // The chosen pictures come back in onActivityResult under GetPicCode.
                        startActivityForResult(new Intent(context, FastSelectPicActivity.class).putExtra("selectedSize", selectedSize).putExtra("storeId", storeId), GetPicCode);
                        break;
                    case R.id.delete_iv:
                    case R.id.delete_ll:
                        // position indexes picBeans directly, since the adapter was built on that
                        // list.
                        picBeans.remove(position);

                        //如果删除之后最后一个没有加号,那么把加号加上
                        if (EmptyUtils.isNotEmpty(picBeans)) {
                            // Restores the add tile when a full set loses one: [p, p, p, p] minus
                            // index 1 becomes [p, p, p] and then [p, p, p, add]; if the last entry
                            // is already the add tile, nothing is appended.
                            if (picBeans.get(picBeans.size() - 1).isPic()) {
                                picBeans.add(new AddpicBean("", "", false));
                            }

                        }

                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        if (EmptyUtils.isNotEmpty(courseId)) {

            titleTv.setText("编辑课程");
            // The detail arrives in getCourseDetailSuccess, which overwrites the form fields and
            // the pictures.
            getP().getCourseDetail(CommonUtil.cuid, storeId, CommonUtil.userToken, courseId);

        }
        //过滤一些非法输入
        soldPriceEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
        // Both price fields get a DecimalDigitsInputFilter; setFilters replaces any filters set in
        // the layout.
        originalPriceEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});


    }

    //课程数量选择器
    private void initCourseNumPicker() {

        courseNumFir = new ArrayList<>();
        courseNumSec = new ArrayList<>();
        // Counts run from 1 to 100: index i holds the string of i + 1.
        for (int i = 0; i < 100; i++) {
            courseNumFir.add(i + 1 + "");

        }

        // Unit column; subVerify maps 节 to section and 次 to times on submit.
        courseNumSec.add("节");
        courseNumSec.add("次");

        // courseCountTv is handed to the picker, and subVerify later parses the number and unit
        // back out of its text.
        noLinkerCourseNumPicker = new NoLinkerPicker(courseCountTv, context, courseNumFir, courseNumSec, "请选择课时数量");
        noLinkerCourseNumPicker.initNoLinkOptionsPicker();
    }

    //课程时长选择器
    private void initCourseLengthPicker() {
        courseLengthFir = new ArrayList<>();
        courseLengthSec = new ArrayList<>();
        // Lengths run from 1 to 240, paired with minutes, hours or days.
        for (int i = 0; i < 240; i++) {
            courseLengthFir.add(i + 1 + "");

        }

        // The two-character units 分钟 and 小时 and the one-character 天 are why subVerify strips two
        // or one trailing characters.
        courseLengthSec.add("分钟");
        courseLengthSec.add("小时");
        courseLengthSec.add("天");

        noLinkerCourseLengthPicker = new NoLinkerPicker(courseLengthTv, context, courseLengthFir, courseLengthSec, "请选择课时时长");
        noLinkerCourseLengthPicker.initNoLinkOptionsPicker();
    }


    //适用人群弹窗
    public void showSelectRange() {
        // Built fresh on every open, so the seek bar and label start from the current minAge and
        // maxAge.
        View pview = LayoutInflater.from(context).inflate(R.layout.ppw_select_suit_range, null);
        View rootView = getWindow().getDecorView();
        // Full width and a fixed height of 336 dp converted to pixels.
        popupWindow = new PopupWindow(pview, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 336));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // With outside touches off and no focus, taps outside do not close it; the cancel and
        // finish buttons call dismiss.
        popupWindow.setFocusable(false);

        TextView cancelTv = pview.findViewById(R.id.cancel_tv);
        TextView finishTv = pview.findViewById(R.id.finish_tv);
        TextView rangeTV = pview.findViewById(R.id.range_tv);
        RangeSeekBar rangeSeekBar = pview.findViewById(R.id.seek_bar);
        rangeSeekBar.setProgress(minAge, maxAge);

        // Label rules, with 60 as the top value: 0 and 60 give 不限年龄, 0 and 18 give 18岁以下, 3 and 12
        // give 3-12岁, 20 and 60 give 20岁以上.
        if (minAge == 0 && maxAge == 60) {
            rangeTV.setText("不限年龄");
        } else if (minAge == 0 && maxAge < 60) {

            rangeTV.setText(maxAge + "岁以下");
        } else if (minAge > 0 && maxAge < 60) {
            rangeTV.setText(minAge + "-" + maxAge + "岁");
        } else if (minAge > 0 && maxAge == 60) {
            rangeTV.setText(minAge + "岁以上");
        } else if (minAge == 60) {
            rangeTV.setText("60岁以上");

        }

        // minAge and maxAge are written as the thumbs move, before 完成 is pressed. Cancelling puts
        // back the values held when the popup opened.
        final int oldMinAge = minAge;
        final int oldMaxAge = maxAge;
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Float thumb values are truncated to ints, e.g. 12.7 becomes 12, then the label
                // is rebuilt with the same rules as on opening.
                minAge = (int) leftValue;
                maxAge = (int) rightValue;

                if (minAge == 0 && maxAge == 60) {
                    rangeTV.setText("不限年龄");
                } else if (minAge == 0 && maxAge < 60) {

                    rangeTV.setText(maxAge + "岁以下");
                } else if (minAge > 0 && maxAge < 60) {
                    rangeTV.setText(minAge + "-" + maxAge + "岁");
                } else if (minAge > 0 && maxAge == 60) {
                    rangeTV.setText(minAge + "岁以上");
                } else if (minAge == 60) {
                    rangeTV.setText("60岁以上");

                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minAge = oldMinAge;
                maxAge = oldMaxAge;
                popupWindow.dismiss();
            }
        });

        // Only the label is copied here; the ages were already stored while dragging, and
        // subVerify just checks that this text is not empty.
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当前人群就是显示人群
                suitableCrowedTv.setText(rangeTV.getText().toString());
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window brightness lowered to 0.7 when the popup opened, and drops
                // the reference so the next open builds a new popup.
                popupWindow.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                popupWindow = null;
            }
        });

        CommonUtil.backgroundAlpha(context, 0.7f);
        //设置窗口样式动画
        popupWindow.setAnimationStyle(R.style.pop_animation);
        //设置窗口显示位置
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }


    /**
     * One handler for the back row, both pickers, the age range, the subject row and submit;
     * consent_rb and about_rules_tv reach the default branch and do nothing here.
     */
    @OnClick({R.id.back_ll, R.id.course_count_tv, R.id.course_length_tv,
            R.id.consent_rb, R.id.about_rules_tv, R.id.subject_ll, R.id.submit_ll, R.id.suitable_crowed_tv, R.id.teacher_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;

            //教学科目
            case R.id.subject_ll:
                // The first tap fetches subjects, and the wheel is shown in
                // getSubjectListByStoreId; later taps reuse the built picker. An empty result
                // leaves subjectBeans empty, so the next tap fetches again.
                if (EmptyUtils.isEmpty(subjectBeans)) {
                    getP().listByStorId(CommonUtil.cuid, CommonUtil.userToken, storeId);

                } else {
                    subjectPicker.getPvCustomOptions().show();
                }
                break;
            //课节数量选择器
            case R.id.course_count_tv:
                // Both pickers were built in initData, so a tap only shows them.
                noLinkerCourseNumPicker.getPvNoLinkOptions().show();
                break;

            //每节时间长度
            case R.id.course_length_tv:
                noLinkerCourseLengthPicker.getPvNoLinkOptions().show();
                break;


            case R.id.suitable_crowed_tv:
                showSelectRange();
                break;
            case R.id.submit_ll:
                // subVerify both validates and fills courseTitle, introduce, the class hour and
                // time fields and the prices, so it must run before the map is built.
                if (subVerify()) {
                    //发布
                    Map<String, RequestBody> map = new HashMap<>();
                    // Each value becomes its own text/plain part keyed by the request field name;
                    // the int ages are turned into strings first.
                    map.put("cuid", toRequestBody(CommonUtil.cuid));
                    map.put("userToken", toRequestBody(CommonUtil.userToken));
                    map.put("storeId", toRequestBody(storeId));
                    map.put("courseTitle", toRequestBody(courseTitle));
                    map.put("introduce", toRequestBody(introduce));
                    map.put("classHourNum", toRequestBody(classHourNum));
                    map.put("classHourUnit", toRequestBody(classHourUnit));
                    map.put("classTimeNum", toRequestBody(classTimeNum));
                    map.put("classTimeUnit", toRequestBody(classTimeUnit));
                    map.put("maxAge", toRequestBody(maxAge + ""));
                    map.put("minAge", toRequestBody(minAge + ""));
                    map.put("sellingPrice", toRequestBody(sellingPrice));
                    map.put("tagPrice", toRequestBody(tagPrice));

                    // categoryId stays null in add mode when the subject text matched no loaded
                    // subject; the part is then left out.
                    if (EmptyUtils.isNotEmpty(categoryId)) {
                        map.put("categoryId", toRequestBody(categoryId));

                    }

                    //是否是编辑课程
                    if (EmptyUtils.isNotEmpty(courseId)) {
                        map.put("courseId", toRequestBody(courseId));

                    }

                    //课程图片(主图和其他图,有图片id就传id,否则传文件)
                    if (EmptyUtils.isNotEmpty(picBeans) && picBeans.size() > 1 && picBeans.size() <= 4) {
                        // Pictures are sent only when the list holds more than the lone add tile;
                        // indices 0 to 3 map to the main slot and slots 1, 2 and 3.
                        for (int i = 0; i < picBeans.size(); i++) {

                            if (i == 0) {
                                // An entry with a library id sends only that id; otherwise a local
                                // path sends the file. The add tile has neither and adds nothing,
                                // so [pic, add] sends only the main slot.
                                if (EmptyUtils.isNotEmpty(picBeans.get(i).getPicId())) {
                                    mainPId = picBeans.get(i).getPicId();
                                    map.put("mainPId", toRequestBody(mainPId));

                                } else if (EmptyUtils.isNotEmpty(picBeans.get(i).getPath())) {

                                    File file = FileUtils.getFileByPath(picBeans.get(i).getPath());//截取的图片
                                    // The key closes the quoted field name and adds a filename
                                    // attribute, so when it is placed in the part's form-data
                                    // header the part also carries the file name; the body is the
                                    // file typed as image/jpg.
                                    map.put("mainPicFile\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));

                                }
                            } else if (i == 1) {

                                if (EmptyUtils.isNotEmpty(picBeans.get(i).getPicId())) {
                                    pId1 = picBeans.get(i).getPicId();
                                    map.put("pId1", toRequestBody(pId1));

                                } else if (EmptyUtils.isNotEmpty(picBeans.get(i).getPath())) {
                                    File file = FileUtils.getFileByPath(picBeans.get(i).getPath());//截取的图片
                                    map.put("pic1File\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));

                                }
                            } else if (i == 2) {

                                if (EmptyUtils.isNotEmpty(picBeans.get(i).getPicId())) {
                                    pId2 = picBeans.get(i).getPicId();
                                    map.put("pId2", toRequestBody(pId2));

                                } else if (EmptyUtils.isNotEmpty(picBeans.get(i).getPath())) {
                                    File file = FileUtils.getFileByPath(picBeans.get(i).getPath());//截取的图片
                                    map.put("pic2File\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
                                }
                            } else if (i == 3) {
                                if (EmptyUtils.isNotEmpty(picBeans.get(i).getPicId())) {
                                    pId3 = picBeans.get(i).getPicId();
                                    map.put("pId3", toRequestBody(pId3));

                                } else if (EmptyUtils.isNotEmpty(picBeans.get(i).getPath())) {
                                    File file = FileUtils.getFileByPath(picBeans.get(i).getPath());//截取的图片
                                    map.put("pic3File\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));

                                }
                            }
                        }

                    }

                    // The same map goes to editCourse when courseId is set and to releaseNew
                    // otherwise, with the loading dialog shown first in both cases.
                    if (EmptyUtils.isNotEmpty(courseId)) {
                        loadingDialog.show();
                        getP().editCourse(map);
                    } else {

                        //发布技能课
                        loadingDialog.show();
                        getP().releaseNew(map);
                    }


                }
                break;
            default:
                break;

        }

    }

    /**
     * Wraps one string as a text/plain request body.
     */
    private RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    //提交之前验证
    private boolean subVerify() {
        //标题
        courseTitle = courseTitleEt.getText().toString();
        // Each check shows a toast and returns false at the first empty value, so later fields are
        // not read when one fails.
        if (EmptyUtils.isEmpty(courseTitle)) {
            CommonUtil.showToast(context, "请输入课程标题");
            return false;
        }
        //简介
        introduce = descEt.getText().toString();
        if (EmptyUtils.isEmpty(introduce)) {
            CommonUtil.showToast(context, "请输入课程介绍");

            return false;
        }

        //教学科目
        String subString = subjectTv.getText().toString();
        if (EmptyUtils.isEmpty(subString)) {
            CommonUtil.showToast(context, "请选择教学科目");

            return false;
        }
        // Scans all loaded subjects; when several share the displayed name, the last one's id
        // wins. If none were loaded, e.g. in edit mode without tapping the row, categoryId keeps
        // the value from the course detail.
        if (EmptyUtils.isNotEmpty(subjectBeans)) {

            //分类id
            for (int i = 0; i < subjectBeans.size(); i++) {
                if (subString.equals(subjectBeans.get(i).getName())) {
                    categoryId = subjectBeans.get(i).getId() + "";
                }

            }
        }

        //课程数量
        if (EmptyUtils.isEmpty(courseCountTv.getText().toString())) {
            CommonUtil.showToast(context, "请选择课时数量");
            return false;
        }
        // Splits the count text into its number and a one-character unit: 12节 gives classHourNum
        // 12 and classHourUnit 节, then section; any other final character is kept as the unit.
        String classHoursCount = courseCountTv.getText().toString();
        classHourNum = classHoursCount.substring(0, (classHoursCount.length() - 1));
        classHourUnit = classHoursCount.substring(classHoursCount.length() - 1);
        switch (classHourUnit) {

            case "节":
                classHourUnit = "section";
                break;
            case "次":
                classHourUnit = "times";
                break;

        }

        //课程时长
        if (EmptyUtils.isEmpty(courseLengthTv.getText().toString())) {
            CommonUtil.showToast(context, "请选择课节时长");

            return false;
        }
        String classLength = courseLengthTv.getText().toString();
        // Minutes and hours end in two characters and days in one: 45分钟 gives 45 and minute, 2小时
        // gives 2 and hour, 3天 gives 3 and day.
        if (classLength.contains("分钟")) {
            classTimeNum = classLength.substring(0, (classLength.length() - 2));
            classTimeUnit = "minute";

        } else if (classLength.contains("小时")) {
            classTimeNum = classLength.substring(0, (classLength.length() - 2));
            classTimeUnit = "hour";

        } else if (classLength.contains("天")) {
            classTimeNum = classLength.substring(0, (classLength.length() - 1));
            classTimeUnit = "day";

        }

        //适用人群
        if (EmptyUtils.isEmpty(suitableCrowedTv.getText().toString())) {
            CommonUtil.showToast(context, "请选择使用人群");

            return false;
        }

        //售价
        if (EmptyUtils.isEmpty(soldPriceEt.getText().toString())) {
            CommonUtil.showToast(context, "请输入课程售价");

            return false;
        }
        // Prices are sent as typed, shaped only by DecimalDigitsInputFilter.
        sellingPrice = soldPriceEt.getText().toString();

        //原价
        if (EmptyUtils.isEmpty(originalPriceEt.getText().toString())) {
            CommonUtil.showToast(context, "请输入课程原价");
            return false;
        }
        tagPrice = originalPriceEt.getText().toString();

        return true;
    }


    /**
     * Library picture ids for the four slots, written during submit just before they are sent.
     */
    private String mainPId;
    private String pId1;
    private String pId2;
    private String pId3;
    /**
     * The last lists received from the picture chooser, for device pictures and for store library
     * pictures.
     */
    private List<String> sysPicPaths;
    private List<String> storePicUrls;
    private List<String> storePicIds;

    /**
     * Holds the pictures in slot order and, while there are fewer than four entries, one trailing
     * add tile.
     */
    private List<AddpicBean> picBeans;//添加的图片bean用系统图片的地址path,或者是门店库的



    //选择图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, such as a cancelled chooser, is ignored; the from extra tells
        // which source the pictures came from.
        if (EmptyUtils.isNotEmpty(data)) {

            if (requestCode == GetPicCode) {

                String from = data.getStringExtra("from");

                if (EmptyUtils.isNotEmpty(from)) {
                    switch (from) {
                        //从系统中取的图片
                        case "system":
                            sysPicPaths = new ArrayList<>();
                            sysPicPaths = data.getStringArrayListExtra("picPath");
                            if (EmptyUtils.isNotEmpty(sysPicPaths)) {

                                // The add tile is removed before appending: a list of one entry is
                                // cleared, and a list of two to four loses its last entry when
                                // that entry is the add tile.
                                if (picBeans.size() <= 1) {
                                    picBeans.clear();
                                } else if (picBeans.size() > 1 && picBeans.size() <= 4) {
                                    //截掉加号图片
                                    if (!picBeans.get(picBeans.size() - 1).isPic()) {
                                        picBeans.remove(picBeans.get(picBeans.size() - 1));

                                    }

                                }

                                for (int i = 0; i < sysPicPaths.size(); i++) {
                                    // Device pictures carry a path and no id, so submit uploads
                                    // them as files.
                                    picBeans.add(new AddpicBean(sysPicPaths.get(i), "", true));
                                }

                                // A fresh add tile is appended while fewer than four entries
                                // remain, e.g. one kept picture plus one new gives two entries and
                                // then the add tile.
                                if ((picBeans.size()) < 4) {//不足4,重新添加自动增加图片
                                    //再添加一个加号图片
                                    picBeans.add(new AddpicBean("", "", false));
                                }
                                picAdapter.notifyDataSetChanged();
                            }


                            break;

                        //从门店库取的图片
                        case "store":
                            storePicUrls = new ArrayList<>();
                            storePicIds = new ArrayList<>();
                            storePicUrls = data.getStringArrayListExtra("picUrl");
                            storePicIds = data.getStringArrayListExtra("picId");
                            if (EmptyUtils.isNotEmpty(storePicUrls)) {
                                if (picBeans.size() <= 1) {
                                    picBeans.clear();
                                } else if (picBeans.size() > 1 && picBeans.size() <= 4) {
                                    //截掉加号图片
                                    if (!picBeans.get(picBeans.size() - 1).isPic()) {
                                        picBeans.remove(picBeans.get(picBeans.size() - 1));

                                    }

                                }

                                for (int i = 0; i < storePicUrls.size(); i++) {
                                    // Library pictures pair the URL and id lists by index; the id
                                    // lets submit send it instead of a file.
                                    picBeans.add(new AddpicBean(storePicUrls.get(i), storePicIds.get(i), true));
                                }
                                if ((picBeans.size()) < 4) {
                                    //再添加一个加号图片
                                    picBeans.add(new AddpicBean("", "", false));

                                }
                                picAdapter.notifyDataSetChanged();
                            }

                            break;

                    }
                }
            }
        }
    }

    /**
     * Left empty; setup runs from onCreate through the private initData overload.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Returns 0; the layout is set in onCreate with setContentView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PFastReleaseCourrse newP() {
        return new PFastReleaseCourrse();
    }

    /**
     * Read once from the launching Intent in initData and sent with the presenter calls.
     */
    private String storeId;


    //根据门店id获取科目列表成功
    public void getSubjectListByStoreId(List<ListByStoreIdRsBean.DataBean> dataBeans) {

        //科目弹窗
        subjectBeans = new ArrayList<>();
        // Copies the fetched subjects; the CardBean list pairs each index with its name for the
        // wheel.
        subjectBeans.addAll(dataBeans);//所有科目
        //转换
        subjectCard = new ArrayList<>();//转换后的科目
        for (int i = 0; i < subjectBeans.size(); i++) {
            subjectCard.add(new CardBean(i, subjectBeans.get(i).getName()));
        }

        // The wheel is bound to subjectTv and shown at once, answering the tap that started the
        // fetch.
        subjectPicker = new SingleChooseWheeler(context, subjectCard, subjectTv, "教学科目");
        subjectPicker.initCustomOptionPicker();
        subjectPicker.getPvCustomOptions().show();
    }


    //获取课程详情
    public void getCourseDetailSuccess(CourseDetailRsBean.DataBean dataBeans) {

        //标题
        courseTitle = dataBeans.getCourseTitle();
        courseTitleEt.setText(courseTitle);
        //介绍
        introduce = dataBeans.getIntroduce();
        if (EmptyUtils.isNotEmpty(introduce)) {
            // An introduction containing both textContent and textContentHeight is replaced by an
            // empty string before display.
            if (introduce.contains("textContent") && introduce.contains("textContentHeight")) {
                introduce = "";
            }

        }
        descEt.setText(introduce);

        //科目
        subjectTv.setText(dataBeans.getCategoryInfoDto().getName());
        // categoryId comes from the detail, so submitting without reopening the subject wheel
        // still sends it.
        categoryId = dataBeans.getCategoryInfoDto().getId() + "";
        //课节总数
        classHourNum = dataBeans.getClassHourNum() + "";
        classHourUnit = dataBeans.getClassHourUnit();
        // Server units are mapped back to display words, e.g. 8 and section become 8节; subVerify
        // reverses this on submit. Units outside the cases are shown unchanged.
        switch (classHourUnit) {
            case "section":
                classHourUnit = "节";
                break;
            case "times":
                classHourUnit = "次";
                break;
        }
        courseCountTv.setText(classHourNum + classHourUnit);
        //每节时长
        classTimeNum = dataBeans.getClassTimeNum() + "";
        classTimeUnit = dataBeans.getClassTimeUnit();
        // Same mapping for the length: 30 and minute become 30分钟.
        switch (classTimeUnit) {
            case "minute":
                classTimeUnit = "分钟";
                break;
            case "hour":
                classTimeUnit = "小时";
                break;
            case "day":
                classTimeUnit = "天";
                break;
        }
        courseLengthTv.setText(classTimeNum + classTimeUnit);

        //适用人群
        minAge = dataBeans.getMinAge();
        maxAge = dataBeans.getMaxAge();
        String range = "";
        // A positive minimum below 60 with a maximum up to 60 shows as a span, e.g. 20 and 60 give
        // 20-60岁; pairs outside the branches leave the label empty.
        if (minAge == 0 && maxAge == 60) {
            range = "不限年龄";
        } else if (minAge == 0 && maxAge < 60) {
            range = maxAge + "岁以下";
        } else if (minAge > 0 && minAge < 60 && maxAge <= 60) {
            range = minAge + "-" + maxAge + "岁";
        } else if (minAge == 60) {
            range = "60岁以上";
        }
        suitableCrowedTv.setText(range);
        //售价
        sellingPrice = dataBeans.getSellingPrice() + "";
        soldPriceEt.setText(sellingPrice);
        //原价
        tagPrice = dataBeans.getTagPrice() + "";
        originalPriceEt.setText(tagPrice);

        //图片
        if (EmptyUtils.isNotEmpty(dataBeans.getPicDtoList())) {

            // Same add-tile handling as onActivityResult: strip it, append the course's pictures,
            // and add it back while below four entries.
            if (picBeans.size() <= 1) {
                picBeans.clear();
            } else if (picBeans.size() > 1 && picBeans.size() <= 4) {
                //截掉加号图片
                if (!picBeans.get(picBeans.size() - 1).isPic()) {
                    picBeans.remove(picBeans.get(picBeans.size() - 1));

                }

            }

            for (int i = 0; i < dataBeans.getPicDtoList().size(); i++) {
                // Each picture keeps its pid, so a picture left in place is resent by id rather
                // than uploaded.
                picBeans.add(new AddpicBean(dataBeans.getPicDtoList().get(i).getUrl(), dataBeans.getPicDtoList().get(i).getPid() + "", true));
            }
            if ((picBeans.size()) < 4) {
                //再添加一个加号图片
                picBeans.add(new AddpicBean("", "", false));

            }
            picAdapter.notifyDataSetChanged();
        }


    }

    //编辑成功
    public void editSuccess(String msg) {
        // Both success callbacks hide the dialog, show the server message and close the screen.
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.showToast(context, msg);
        finish();
    }

    //发布成功
    public void submitSuccess(String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.showToast(context, msg);
        finish();
    }


    /**
     * Hides the dialog, leaves the form untouched and passes the code and message to
     * CommonUtil.dealWithFail.
     */
    public void getFail(String errorCode, String errorMsg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(FastReleaseCourse.this, errorCode, errorMsg);
    }
}

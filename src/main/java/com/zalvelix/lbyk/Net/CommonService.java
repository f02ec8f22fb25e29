/*
 * Declares the Retrofit client contract for the app's backend. It covers phone login, store
 * profile and qualification uploads, staff management, classes and students, lesson scheduling
 * with attendance and settlement, course publishing, several calendar views, and message settings.
 * Every method returns a Flowable that, once subscribed, sends one HTTP request and emits the
 * response decoded into a bean. Most calls send a cuid and userToken pair, usually with a storeId.
 * Many schedule and class mutations have a sibling ConflictCheck endpoint that takes a map of the
 * same shape, but nothing here forces the check to run before the mutation. Some paths are shared
 * by two methods that decode into different bean types.
 */
package com.zalvelix.lbyk.Net;

import com.zalvelix.lbyk.Beans.AddStoreRsBean;
import com.zalvelix.lbyk.Beans.BaseRsBean;
import com.zalvelix.lbyk.Beans.RsBean.AllTeacherRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ApplyPageRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ApplyRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.AttendClassDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.AttendClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ByContactsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoByWeekRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ChannelListRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassHomePageRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CourseDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.GetByPhoneRsBean;
import com.zalvelix.lbyk.Beans.RsBean.GetStudentSettleSheetRsBean;
import com.zalvelix.lbyk.Beans.RsBean.GotoClassCalendarRsBean;
import com.zalvelix.lbyk.Beans.RsBean.HistoryScheduleRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ListByStoreIdRsBean;
import com.zalvelix.lbyk.Beans.RsBean.LoginRsBean;
import com.zalvelix.lbyk.Beans.RsBean.MineInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.MsgRsBean;
import com.zalvelix.lbyk.Beans.RsBean.MyCalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.NowTeacherClassRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.PersonalDataRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QuTeClaHorRecdRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueLimTeaClaHorRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryAttendRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryStoreAddrInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QuerySurplusScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeachContentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryWarningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ScheduleStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SearchAddStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SearchClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SearchStudInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectClassRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectStudentAdjustmentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectTransferToClassRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SetReceverRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffBaseInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffPageRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffStatusAndRoleRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoManageRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StorePageListRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreQualRsInfo;
import com.zalvelix.lbyk.Beans.RsBean.StoreTeacherAllListRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SubjectListRsBean;
import com.zalvelix.lbyk.Beans.RsBean.TeacherInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.UnschedStudRsBean;
import com.zalvelix.lbyk.Beans.StaffArchiveRsBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface CommonService {

    /**
     * 手机登录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("main/login-phone")
    Flowable<LoginRsBean> login(@FieldMap Map<String,String> params);

    /**
     * 校验手机号有无登录信息
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("customer/checkByPhone")
    Flowable<BaseRsBean> checkByPhone(@Field("phone") String phone);

    /**
     * 商户信息
     * @param cuid
     * @param token
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("store/info")
    Flowable<StoreInfoManageRsBean> storeInfo(@Field("cuid") String cuid, @Field("userToken") String token, @Field("storeId") String store_id);
    /**
     * 获取商户分页接口
     * @param cuid
     * @param userToken
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("store/storePage")
    Flowable<StorePageRsBean> storePage(@Field("cuid") String cuid,@Field("userToken") String userToken, @Field("pageNo") Integer pageNo, @Field("pageSize") Integer pageSize);

    /**
     * 申请记录分页
     */
    @FormUrlEncoded
    @POST("store/applicationRecord")
    Flowable<ApplyRecordRsBean> applyRecordList(@Field("cuid") String cuid,@Field("userToken") String userToken, @Field("pageNo") Integer pageNo, @Field("pageSize") Integer pageSize);

    @FormUrlEncoded
    @POST("store/finishPrompt")
    Flowable<BaseRsBean> finishPrompt(@Field("cuid") String cuid,@Field("userToken") String userToken, @Field("storeId") String storeId);

    /**
     * Multipart upload to the base-info update path. Every map key becomes a part name, and the
     * RequestBody value supplies both the bytes and the media type of that part, so text fields
     * and files can travel in the same map. Retrofit throws IllegalArgumentException if the map
     * itself, any key or any value is null. The caller must therefore leave out absent fields
     * instead of mapping them to null. The response is only BaseRsBean, unlike the matching add
     * path below.
     */
    @Multipart
    @POST("store/update-baseInfo")
    Flowable<BaseRsBean> updateStoreFir(@PartMap Map<String, RequestBody> Signing);

    /**
     * 修改商户信息
     */
    @Multipart
    @POST("store/updateInfo")
    Flowable<BaseRsBean> updateInfo(@PartMap Map<String, RequestBody> info);

    /**
     * 商户详细信息
     * @param cuid
     * @param userToken
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("store/detailedInfo")
    Flowable<StoreInfoRsBean> getStoreFir(@Field("cuid") String cuid, @Field("userToken") String userToken, @Field("storeId") String storeId);

    /**
     * Takes the same kind of multipart map as updateStoreFir but posts to the add path and decodes
     * into AddStoreRsBean instead of BaseRsBean. Callers that need data about the newly added
     * store must read it from that bean. Part names come straight from the map keys, so a
     * misspelled key is sent as an unknown part and produces no error on the client side. A null
     * map, key or value is rejected by Retrofit with IllegalArgumentException before anything is
     * sent.
     */
    @Multipart
    @POST("store/add-baseInfo")
    Flowable<AddStoreRsBean> addStoreFir(@PartMap Map<String,RequestBody> storeInfo);


    /**
     * 我的页面接口
     * @param cuid
     * @param userToken
     * @return
     */
    @FormUrlEncoded
    @POST("mypage/info")
    Flowable<MineInfoRsBean> mineInfo(@Field("cuid") String cuid,@Field("userToken") String userToken);

    /**
     * 选择现有班级
     * @param cuid
     * @param storeId
     * @param userToken
     * @return
     */
    @FormUrlEncoded
    @POST("class/selectStoreClass")
    Flowable<SelectClassRsBean> getSelectStore(@Field("cuid") String cuid,@Field("storeId") String storeId,@Field("userToken") String userToken);
    /**
     * 展示已加入商户的所有老师
     * */

    @FormUrlEncoded
    @POST("store-staff/allTeacher")
    Flowable<AllTeacherRsBean> allTeacher(@Field("cuid")String cuid,@Field("storeId")String storeId, @Field("userToken")String userToken,
                                                          @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);
    /**
     * 根据手机号码查询员工
     * */

    @FormUrlEncoded
    @POST("store-staff/getByPhone")
    Flowable<GetByPhoneRsBean> getByPhone(@Field("cuid")String cuid,@Field("userToken")String userToken, @Field("storeId")String storeId,
                                                         @Field("phone")String phone);
    /**
     * 员工分页接口
     * */

    @FormUrlEncoded
    @POST("store-staff/info-page")
    Flowable<StaffPageRsBean> getStaffPage(@FieldMap Map<String, String> page);

    /**
     * The map is typed Map<String, Object>, so values of mixed types can be placed in one map.
     * Retrofit turns each value into form text through its string converter, which by default
     * calls toString. For example, an Integer 3 is sent as "3" and a Boolean true as "true". Field
     * names and their order in the body come from the map's keys and iteration order. A null map,
     * null key or null value makes Retrofit throw IllegalArgumentException instead of sending the
     * request.
     */
    @FormUrlEncoded
    @POST("store-staff/increaseStaff")
    Flowable<BaseRsBean> increaseStaff(@FieldMap Map<String, Object> info);

    /**
     * Names its three form fields explicitly, so the caller passes cuid, storeId and userToken in
     * that parameter order. Because all three are Strings, swapping two arguments still compiles
     * but sends the values under the wrong names. queryAttendOfficer has the same signature shape
     * but a different path and response bean. queryTeacherAndAttendOfficer instead takes a
     * free-form map.
     */
    @FormUrlEncoded
    @POST("store-staff/queryTeacher")
    Flowable<QueryTeacherRsBean> queryTeacher(@Field("cuid")String cuid,@Field("storeId")String storeId
            , @Field("userToken")String userToken);

    /**
     * Like the preceding staff queries it sends cuid, storeId and userToken. It adds
     * rollOutClassId as a fourth form field and decodes the reply into
     * SelectTransferToClassRsBean. If rollOutClassId is null, Retrofit omits that field from the
     * body entirely, so the request still goes out without it. The class-transfer mutations
     * further down (changeClass and changeClassConflictCheck) take string maps instead of named
     * fields, so their keys are not checked by the compiler.
     */
    @FormUrlEncoded
    @POST("class/selectTransferToClass")
    Flowable<SelectTransferToClassRsBean> selectTransferToClass(@Field("cuid")String cuid,@Field("storeId")String storeId,
                                                                @Field("userToken")String userToken,@Field("rollOutClassId")String rollOutClassId);


    /**
     * The parameter order here is cuid, storeId, staffId, userToken, with userToken last, which
     * differs from most neighbouring methods where userToken comes third. Every argument is a
     * String, so copying a call from a nearby method and swapping storeId, staffId or userToken
     * compiles without complaint but posts each value under another name. The values are sent in
     * the form body in this parameter order, and any null argument is left out.
     */
    @FormUrlEncoded
    @POST("store-staff/baseInfo")
    Flowable<StaffBaseInfoRsBean> getBaseInfo(@Field("cuid")String cuid,@Field("storeId")String storeId,@Field("staffId")String staffId,@Field("userToken") String userToken);



    /**
     * Unlike queryTeacher and queryAttendOfficer, which name their fields in the signature, this
     * method takes every form field from the map. The keys the caller inserts are therefore sent
     * exactly as written, and no compile-time check covers their names. Object values are
     * stringified through Retrofit's string converter, by default toString. A null map, key or
     * value makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @FormUrlEncoded
    @POST("store-staff/queryTeacherAndAttendOfficer")
    Flowable<QueryTeacherConditionRsBean> queryTeacherAndAttendOfficer(@FieldMap Map<String, Object> info);

    /**
     * Sends whatever string entries the caller put in the map as form fields and reads only a
     * BaseRsBean status back. The order of fields in the body follows the map's iteration order:
     * arbitrary for a HashMap, insertion order for a LinkedHashMap. That order does not change
     * which names are sent. Null keys or values are rejected by Retrofit with
     * IllegalArgumentException, so optional entries have to be left out of the map rather than set
     * to null.
     */
    @FormUrlEncoded
    @POST("class-student/quitClasses")
    Flowable<BaseRsBean> quitClasses(@FieldMap Map<String, String> info);

    /**
     * 查询考勤负责人
     */

    @FormUrlEncoded
    @POST("store-staff/queryAttendOfficer")
    Flowable<QueryAttendRsBean> queryAttendOfficer(@Field("cuid")String cuid,@Field("storeId")String storeId
            , @Field("userToken")String userToken);

    /**
     * 查询商户下老师+负责人所有课时记录
     */
    @FormUrlEncoded
    @POST("class-schedule/queryStaffClassHourRecord")
    Flowable<QueLimTeaClaHorRecordRsBean> queryLimitStaffClassHourRecord(@FieldMap Map<String, String> info);

    /**
     * 修改上课时间
     * */
    @FormUrlEncoded
    @POST("class-schedule/modifyStartTime")
    Flowable<BaseRsBean> modifyStartTime(@FieldMap Map<String, String> info);

    /**
     * 修改上课时间有无冲突
     * */
    @FormUrlEncoded
    @POST("class-schedule/modifyStartTimeConflictCheck")
    Flowable<ConflictRsBean> modifyStartTimeConflictCheck(@FieldMap Map<String, String> info);
    /**
     * 修改老师
     * */
    @FormUrlEncoded
    @POST("class-schedule/modifyTeacher")
    Flowable<BaseRsBean> modifyTeacher(@FieldMap Map<String, String> info);
    /**
     * 修改老师有无冲突
     * */
    @FormUrlEncoded
    @POST("class-schedule/modifyTeacherConflictCheck")
    Flowable<BaseRsBean> modifyTeacherConflictCheck(@FieldMap Map<String, String> info);

    /**
     * 查询商户下老师所有课时记录
     */
    @FormUrlEncoded
    @POST("class-schedule/queryTeacherClassHourRecord")
    Flowable<QuTeClaHorRecdRsBean> queryTeacherClassHourRecord(@FieldMap Map<String, String> info);

    /**
     * 查询商户下老师所有课时记录
     */
    @FormUrlEncoded
    @POST("class-schedule/queryLimitTeacherClassHourRecord")
    Flowable<QueLimTeaClaHorRecordRsBean> queryLimitTeacherClassHourRecord(@FieldMap Map<String, String> info);

    /**
     * 查询商户下老师的所有课时记录（现在）
     */
    @FormUrlEncoded
    @POST("class-schedule/queryTeacherClassHourRecord")
    Flowable<NowTeacherClassRecordRsBean> nowQueryTeacherClassHourRecord(@FieldMap Map<String, Object> info);

    /*
          根据联系人列表匹配商户员工
 */
    @FormUrlEncoded
    @POST("store-staff/listByContacts")
    Flowable<ByContactsRsBean> listByContacts(@Field("phoneBook")String phoneBook, @Field("storeId")String storeId, @Field("cuid")String cuid, @Field("userToken")String userToken);

    /*
       员工编辑
        */
    @FormUrlEncoded
    @POST("store-staff/updateStaff")
    Flowable<BaseRsBean> updateStaff(@FieldMap Map<String, Object> info);
    /**
     * 添加通讯录联系人到老师资源
     * */
    @FormUrlEncoded
    @POST("store-staff/addTeacherResources")
    Flowable<BaseRsBean> addTeacherResources(@FieldMap Map<String, Object> info);
    /*
          删除员工
            */
    @FormUrlEncoded
    @POST("store-staff/delStaff")
    Flowable<BaseRsBean> delStaff(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken,
                                  @Field("staffId")String staffId);

    /**
     * 设置员工主要商户
     * */
    @FormUrlEncoded
    @POST("store-staff/setMainStore")
    Flowable<BaseRsBean> setMainStore(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken);

    /*
    老师详情
            */
    @FormUrlEncoded
    @POST("store-staff/staffArchive")
    Flowable<StaffArchiveRsBean> staffArchive(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken,@Field("staffId")String staffId);
    /*
   老师当前状态
           */
    @FormUrlEncoded
    @POST("store-staff/staffStatusAndRole")
    Flowable<StaffStatusAndRoleRsBean> staffStatusAndRole(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken,@Field("staffId")String staffId);

    /*
    商户相册
    */
    @FormUrlEncoded
    @POST("storePic/page")
    Flowable<StorePageListRsBean> storePageList(@Field("cuid")String cuid, @Field("userToken")String userToken,
                                                          @Field("storeId")String storeId, @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);

    /*
     已加入商户展示所有老师
     */
    @FormUrlEncoded
    @POST("storeTeacher/showList")
    Flowable<StoreTeacherAllListRsBean> storeTeacherAllList(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                            @Field("userToken")String userToken, @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);

    /*
        我的日程
        */
    @FormUrlEncoded
    @POST("class-schedule/calendarTeacherScheduleInfo")
    Flowable<CalendarScheduleInfoRsBean> teacherCalendarTeacherScheduleInfo(@FieldMap Map<String, String> info);

    /*新版我的班级*/
    @FormUrlEncoded
    @POST("class/homePage")
    Flowable<ClassHomePageRsBean> getClassHomePage(@Field("cuid")String cuid, @Field("userToken")String userToken,
                                                   @Field("storeId")String storeId, @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);


    /*新版班级内学生*/
    @FormUrlEncoded
    @POST("class-student/getClassStudentPage")
    Flowable<ClassStudentRsBean> getClassStudentPage(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                     @Field("userToken")String userToken, @Field("classId")String classId,
                                                     @Field("status")String status, @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);

    /*新版学生详情*/
    @FormUrlEncoded
    @POST("class-student/studentDetails")
    Flowable<ClassStudentDetailsRsBean> getStudentDetails(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                          @Field("userToken")String userToken, @Field("classId")String classId, @Field("studentId")String studentId);

    /*新版班级头部*/
    @FormUrlEncoded
    @POST("class/classDetails")
    Flowable<ClassDetailHeadRsBean> classDetails(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                 @Field("userToken")String userToken, @Field("classId")String classId);

    /*班级预警*/
    @FormUrlEncoded
    @POST("class/queryWarning")
    Flowable<QueryWarningRsBean> queryWarning(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                              @Field("userToken")String userToken, @Field("classId")String classId);

    /*新版未排课学生*/
    @FormUrlEncoded
    @POST("class-student/queryUnscheduledStudent")
    Flowable<UnschedStudRsBean> queryUnscheduledStudent(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                        @Field("userToken")String userToken, @Field("classId")String classId, @Field("studentId")String studentId);

    /*新版转班*/
    @FormUrlEncoded
    @POST("class-student/changeClass")
    Flowable<BaseRsBean> changeClass(@FieldMap Map<String, String> info);

    /*新版转班冲突*/
    @FormUrlEncoded
    @POST("class-student/changeClassConflictCheck")
    Flowable<BaseRsBean> changeClassConflictCheck(@FieldMap Map<String, String> info);

    /*新版拆班*/
    @FormUrlEncoded
    @POST("class-student/dividedClasses")
    Flowable<BaseRsBean> dividedClasses(@FieldMap Map<String, String> info);

    /*新版拆班冲突*/
    @FormUrlEncoded
    @POST("class-student/divideClassConflictCheck")
    Flowable<BaseRsBean> divideClassConflictCheck(@FieldMap Map<String, String> info);

    /*新版续班*/
    @FormUrlEncoded
    @POST("class-student/continueClass")
    Flowable<BaseRsBean> continueClass(@FieldMap Map<String, String> info);

    /*新版续班冲突*/
    @FormUrlEncoded
    @POST("class-student/continueClassConflictCheck")
    Flowable<BaseRsBean> continueClassConflictCheck(@FieldMap Map<String, String> info);

    /*新版扣费补差价*/
    @FormUrlEncoded
    @POST("class-student/deductionClass")
    Flowable<BaseRsBean>  deductionClass(@FieldMap Map<String, String> info);

    /*新版是否可以开启功能*/
    @FormUrlEncoded
    @POST("storeFunctional/checkOpening")
    Flowable<CheckOpeningRsBean>  checkOpening(@Field("cuid")String cuid, @Field("userToken")String userToken,
                                               @Field("storeId")String storeId, @Field("functional")String functional);

    /*新版查询商户内的学生*/
    @FormUrlEncoded
    @POST("store-student/getStudent")
    Flowable<StudentInfoInfoRsBean>  getStudent(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                @Field("userToken")String userToken, @Field("studentId")String studentId);

    /*获取商户资质信息*/
    @FormUrlEncoded
    @POST("store-qualification-info/getInfo")
    Flowable<StoreQualRsInfo> getStoreQual(@Field("storeId")String storeId, @Field("cuid")String cuid, @Field("userToken")String userToken);

    /*编辑课次*/
    @FormUrlEncoded
    @POST("class-schedule/classScheduleDetail")
    Flowable<ClassScheduleDetailRsBean> classScheduleDetail(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                            @Field("userToken")String userToken,@Field("classScheduleId")String classScheduleId);

    /**
     * The name differs from classScheduleStudent at the end of this interface only by a trailing
     * s, yet the two post to different paths: class-schedule here and attendClass there. They also
     * decode into different beans (ClassScheduleStudentRsBean here, ScheduleStudentRsBean there).
     * Their parameter order differs as well: here it is cuid, storeId, userToken, classScheduleId,
     * while the other puts userToken second and storeId third. Since every argument is a String,
     * mixing up the two methods or their argument orders compiles but sends the wrong request.
     */
    @FormUrlEncoded
    @POST("class-schedule/classScheduleStudent")
    Flowable<ClassScheduleStudentRsBean> classScheduleStudents(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken,@Field("classScheduleId")String classScheduleId);

    /**
     * A paged query keyed by both classId and studentId. pageNo and pageSize are Strings here,
     * unlike storePage, which declares them as Integer. The caller passes text such as "1" and
     * "20", and Retrofit sends that text unchanged, so no numeric check happens on the client
     * side. With seven String parameters in a row, the order cuid, storeId, userToken, classId,
     * studentId, pageNo, pageSize must be kept exactly. A swap still compiles and posts the values
     * under the wrong names.
     */
    @FormUrlEncoded
    @POST("class-student/studentClassHourRecord")
    Flowable<StudentClassHourRecordRsBean> getStudentClassHourRecord(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                                     @Field("userToken")String userToken, @Field("classId")String classId,
                                                                     @Field("studentId")String studentId, @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);

    /*编辑课次添加学生*/
    @FormUrlEncoded
    @POST("class-schedule/selectClassStudent")
    Flowable<SelectClassStudentRsBean> selectClassStudent(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                          @Field("userToken")String userToken,@Field("classId")String classId,@Field("scheduleId")String scheduleId);

    /*编辑课次搜索学生*/
    @FormUrlEncoded
    @POST("store-student/search")
    Flowable<SearchStudInfoRsBean> searchStud(@FieldMap Map<String, String> info);

    /*编辑课次转班学生*/
    @FormUrlEncoded
    @POST("class-schedule/selectClassStudentAdjustment")
    Flowable<SelectStudentAdjustmentRsBean> selectClassStudentAdjustment(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                                         @Field("userToken")String userToken,@Field("scheduleId")String scheduleId,
                                                                         @Field("categoryId")String categoryId,@Field("classId")String classId);

    /*编辑课次添加正式学生*/
    @FormUrlEncoded
    @POST("class-schedule/addStudentToSchedule")
    Flowable<BaseRsBean> addStudentToSchedule(@FieldMap Map<String, String> info);

    /*编辑课次添加正式学生检测冲突*/
    @FormUrlEncoded
    @POST("class-schedule/addStudentToScheduleConflictCheck")
    Flowable<ConflictRsBean> addStudentToScheduleConflictCheck(@FieldMap Map<String, String> info);

    /*编辑课次搜索可添加学生*/
    @FormUrlEncoded
    @POST("class-student/searchAddStudent")
    Flowable<SearchAddStudentRsBean> searchAddStudent(@FieldMap Map<String, String> info);

    /*搜索班级内学生*/
    @FormUrlEncoded
    @POST("class-student/search")
    Flowable<SearchClassStudentRsBean> searchClassStudent(@FieldMap Map<String, String> info);

    /*编辑课次点名*/
    @FormUrlEncoded
    @POST("class-schedule/studentAttendance")
    Flowable<BaseRsBean> studentAttendance(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken,
                                           @Field("classScheduleId")String classScheduleId,@Field("studentId")String studentId,@Field("status")String status);

    /*编辑课次移除学生*/
    @FormUrlEncoded
    @POST("class-schedule/removeClassScheduleStudent")
    Flowable<BaseRsBean> removeClassScheduleStudent(@Field("cuid")String cuid,
                                                    @Field("storeId")String storeId, @Field("userToken")String userToken,
                                                    @Field("classScheduleId")String classScheduleId, @Field("studentId")String studentId);

    /*编辑课次学生请假*/
    @FormUrlEncoded
    @POST("class/studentLeave")
    Flowable<BaseRsBean> studentLeave(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                      @Field("classScheduleId")String classScheduleId,
                                      @Field("studentId")String studentId);
    /*编辑课次修改班级名称*/
    @FormUrlEncoded
    @POST("class/classSetting")
    Flowable<BaseRsBean> classSetting(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken,
                                      @Field("classId")String classId, @Field("name")String name );

    /*编辑课次删除课次*/
    @FormUrlEncoded
    @POST("class-schedule/removeClassSchedule")
    Flowable<BaseRsBean> removeClassSchedule(@Field("cuid")String cuid, @Field("userToken")String userToken,
                                             @Field("storeId")String storeId, @Field("classId")String classId, @Field("classScheduleId")String classScheduleId );

    /*删除排课*/
    @FormUrlEncoded
    @POST("class-schedule/removeSchedule")
    Flowable<BaseRsBean> removeSchedule(@FieldMap Map<String, String> info);

    /*编辑课次结算*/
    @FormUrlEncoded
    @POST("class-schedule/settlementSchedule")
    Flowable<BaseRsBean> settlementSchedule(@FieldMap Map<String, String> info );

    /*添加结算课次*/
    @FormUrlEncoded
    @POST("class/addSettlementSchedule")
    Flowable<BaseRsBean> addSettlementSchedule(@FieldMap Map<String, String> info);

    /*查询剩余课次*/
    @FormUrlEncoded
    @POST("class-schedule/querySurplusScheduleInfo")
    Flowable<QuerySurplusScheduleInfoRsBean> querySurplusScheduleInfo(@FieldMap Map<String, String> info);

    /*编辑课次课次科目检测冲突*/
    @FormUrlEncoded
    @POST("class/calendarCheckConflicts")
    Flowable<ConflictRsBean> calendarCheckConflicts(@FieldMap Map<String, String> info);

    /*编辑课次课次科目重排*/
    @FormUrlEncoded
    @POST("class/calendarCourse")
    Flowable<BaseRsBean> calendarCourse(@FieldMap Map<String, String> info);

    /*按规则排课检测冲突*/
    @FormUrlEncoded
    @POST("class/ruleConflictCheck")
    Flowable<ConflictRsBean> ruleConflictCheck(@FieldMap Map<String, Object> info);

    /*按规则排课*/
    @FormUrlEncoded
    @POST("class/ruleCourse")
    Flowable<BaseRsBean> ruleCourse(@FieldMap Map<String, Object> info);

    /*编辑课次修改课次检测冲突*/
    @FormUrlEncoded
    @POST("class-schedule/updateClassScheduleConflictCheck")
    Flowable<ConflictRsBean> updateClassScheduleConflictCheck(@FieldMap Map<String, String> info);

    /*编辑课次修改课次*/
    @FormUrlEncoded
    @POST("class-schedule/updateClassSchedule")
    Flowable<BaseRsBean> updateClassSchedule(@FieldMap Map<String, String> info);

    /*获取学生基本信息*/
    @FormUrlEncoded
    @POST("store-student/getStudentArchive")
    Flowable<StudentInfoRsBean> getStudentArchive(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken, @Field("studentId")String studentId );

    /*学生分页*/
    @FormUrlEncoded
    @POST("store-student/getPage")
    Flowable<StudentPageRsBean> getStudentPage(@Field("cuid")String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken,
                                               @Field("status")String status, @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);


    /*修改老师信息*/
    @FormUrlEncoded
    @POST("teacher/update")
    Flowable<BaseRsBean> teacherUpdate(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                       @Field("userToken")String userToken, @Field("teachingTime")String teachingTime,
                                       @Field("teachingSlogan")String teachingSlogan, @Field("teachingLabel")String teachingLabel );
    /*获取老师信息*/
    @FormUrlEncoded
    @POST("teacher/info")
    Flowable<TeacherInfoRsBean> teacherInfo(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                            @Field("userToken")String userToken );

    /*获取学生班级信息*/
    @FormUrlEncoded
    @POST("store-student/getStudentClassInfo")
    Flowable<StudentClassRsBean> getStudentClassInfo(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                     @Field("userToken")String userToken, @Field("studentId")String studentId );

    /**
     * 新增班级功能
     * @return
     */
    @FormUrlEncoded
    @POST("class/addClass")
    Flowable<BaseRsBean> addClass(@FieldMap Map<String, String> info);

    /**
     * 新增学生
     * @return
     */
    @Multipart
    @POST("store-student/addStudent")
    Flowable<BaseRsBean> addStudent(@PartMap Map<String,RequestBody> info);

    /**
     * 招生渠道列表
     * @return
     */
    @GET("store-student/getRecruitStudentsChannel")
    Flowable<ChannelListRsBean> getChannelList();

    /**
     * 编辑学生
     * @return
     */
    @Multipart
    @POST("store-student/updateStudent")
    Flowable<BaseRsBean> updateStudent(@PartMap Map<String,RequestBody> info);

    /**
     * 删除学生
     * @return
     */
    @FormUrlEncoded
    @POST("store-student/deleteStudent")
    Flowable<BaseRsBean> deleteStudent(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                       @Field("userToken")String userToken, @Field("studentId")String studentId);



    /**
     * 编辑商户增加资质
     * @return
     */
    @Multipart
    @POST("store-qualification-info/save")
    Flowable<BaseRsBean> addStorequal(@PartMap Map<String,RequestBody> storeid);


    /**
     * 作用：课程列表
     * 参数：cuid，userToken
     **/
    @GET("subject-category/allList")
    Flowable<SubjectListRsBean> getSubjectList(@Query("cuid")String cuid, @Query("userToken")String userToken);

    /**
     * A GET without FormUrlEncoded, so the three values go into the URL query string and no
     * request body is sent. Retrofit URL-encodes each value and leaves out any query parameter
     * whose argument is null. getSubjectList just above reads the unfiltered allList path with
     * only cuid and userToken. This method adds storeId and decodes into ListByStoreIdRsBean
     * instead of SubjectListRsBean.
     */
    @GET("subject-category/listByStorId")
    Flowable<ListByStoreIdRsBean> listByStorId(@Query("cuid")String cuid, @Query("userToken")String userToken, @Query("storeId")String storeId);

    /**
     * 作用：查询教学内容
     * 参数：cuid，storeId，userToken
     **/
    @FormUrlEncoded
    @POST("subject-category/queryTeachContent")
    Flowable<QueryTeachContentRsBean> queryTeachContent(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                        @Field("userToken")String userToken);

    /**
     * 作用：发布新课
     * 参数：cuid，userToken，storeId，soulName、lessonPicFile、lessonNum，trainingObjectives，effectFile
     **/
    @Multipart
    @POST("course/releaseNew")
    Flowable<BaseRsBean> releaseNew(@PartMap Map<String,RequestBody> storeid);


    /**
     * 作用：编辑课程
     * 参数：cuid，userToken，categoryId，objId，soulName，lessonPicFile，lessonNum，trainingObjectives，effectFile
     **/
    @Multipart
    @POST("course/edit")
    Flowable<BaseRsBean> editCourse(@PartMap Map<String,RequestBody> storeid);

    /**
     * 作用：查看课程
     * 参数：cuid，storeId，userToken，courseId
     **/
    @FormUrlEncoded
    @POST("course/info")
    Flowable<CourseDetailRsBean> getCourseInfo(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                               @Field("userToken")String userToken,@Field("courseId")String courseId );

    /**
     * 作用：查看学生点评列表
     * */
    @FormUrlEncoded
    @POST("class-schedule/calendarScheduleInfo")
    Flowable<CalendarScheduleInfoRsBean> calendarScheduleInfos(@Field("cuid") String cuid, @Field("storeId")String storeId, @Field("userToken")String userToken, @Field("studentId")String studentId,
                                                               @Field("classId")String classId, @Field("selectedDate")String selectedDate);


    /**
     * 选择看学生上课日历 -- 历史班级
     * */
    @FormUrlEncoded
    @POST("class/queryHistoryScheduleInfo")
    Flowable<HistoryScheduleRsBean> queryHistoryScheduleInfo(@Field("cuid") String cuid, @Field("classId")String classId);

    /**
     * 根据班级ID查询上课日程
     * */
    @FormUrlEncoded
    @POST("class-schedule/calendarScheduleInfo")
    Flowable<CalendarScheduleInfoRsBean> calendarScheduleInfo(@Field("cuid") String cuid, @Field("storeId")String storeId,
                                                         @Field("userToken")String userToken, @Field("classId")String classId,
                                                         @Field("selectedDate")String selectedDate);

    /*学生日历*/
    @FormUrlEncoded
    @POST("class-schedule/calendarStudentScheduleInfo")
    Flowable<StudentCalendarRsBean> studentCalendarScheduleInfo(@Field("cuid") String cuid, @Field("storeId")String storeId,
                                                       @Field("userToken")String userToken, @Field("studentId")String studentId,
                                                       @Field("selectedDate")String selectedDate);

    /*学生当天日历*/
    @FormUrlEncoded
    @POST("class-schedule/calendarStudentScheduleInfoByDay")
    Flowable<StudentCalendarByDayRsBean> studentCalendarScheduleInfoByDay(@Field("cuid") String cuid, @Field("storeId")String storeId,
                                                                @Field("userToken")String userToken, @Field("studentId")String studentId,
                                                                @Field("selectedDate")String selectedDate);

    /*老师当天日历*/
    @FormUrlEncoded
    @POST("class-schedule/calendarScheduleInfoByDay")
    Flowable<CalendarScheduleByDayRsBean> calendarScheduleInfoByDay(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                                    @Field("userToken")String userToken, @Field("classId")String classId,
                                                                    @Field("selectedDate")String selectedDate);
    /*老师当天日历*/
    @FormUrlEncoded
    @POST("class-schedule/calendarScheduleInfoByDay")
    Flowable<CalendarScheduleByDayRsBean> calendarScheduleInfoByDay(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                                    @Field("userToken")String userToken, @Field("studentId")String studentId,
                                                                    @Field("classId")String classId,
                                                                    @Field("selectedDate")String selectedDate);

    /*商户日历*/
    @FormUrlEncoded
    @POST("class-schedule/calendarStoreScheduleInfo")
    Flowable<StudentCalendarRsBean> calendarStoreScheduleInfo(@Field("cuid") String cuid, @Field("storeId")String storeId,
                                                                @Field("userToken")String userToken,
                                                                @Field("selectedDate")String selectedDate);

    /*商户当天日历*/
    @FormUrlEncoded
    @POST("class-schedule/calendarStoreScheduleInfoByDay")
    Flowable<CalendarScheduleByDayRsBean> calendarStoreScheduleInfoByDay(@FieldMap Map<String, String> info);

    /**
     * Pages through messages using only cuid and userToken, with no storeId, unlike most endpoints
     * here. pageNo and pageSize are Strings and are sent as given, for example "1" and "20". A
     * null page argument is dropped from the form body rather than sent as an empty value. The
     * reply is decoded into MsgRsBean. setReceive just below changes the receive setting for a
     * single item identified by mcId.
     */
    @FormUrlEncoded
    @POST("msgClass/listPage")
    Flowable<MsgRsBean> msgListPage(@Field("cuid")String cuid, @Field("userToken")String userToken, @Field("pageNo")String pageNo, @Field("pageSize")String pageSize);
    /**
     * receive is a primitive boolean, so it can never be null and is always present in the body.
     * Retrofit writes it as the text "true" or "false". mcId, on the other hand, is a String and
     * is dropped from the body if null. The response type is SetReceverRsBean rather than the
     * generic BaseRsBean used by most other setters in this interface.
     */
    @FormUrlEncoded
    @POST("msgClass/setReceive")
    Flowable<SetReceverRsBean> setReceive(@Field("cuid")String cuid, @Field("userToken")String userToken, @Field("mcId")String mcId, @Field("receive") boolean receive);

    /*注册推送机制*/
    @FormUrlEncoded
    @POST("customer/jgReg")
    Flowable<BaseRsBean> jgReg(@Field("cuid")String cuid,@Field("userToken")String userToken,@Field("jgRegId")String jgRegId);

    /*退出登录*/
    @FormUrlEncoded
    @POST("main/logout")
    Flowable<BaseRsBean> logout(@Field("cuid")String cuid,@Field("userToken")String userToken);

    /*个人资料*/
    @FormUrlEncoded
    @POST("customer/personalData")
    Flowable<PersonalDataRsBean> personalData(@Field("cuid")String cuid,@Field("userToken")String userToken,@Field("storeId")String storeId);

    /*修改个人资料*/
    @Multipart
    @POST("customer/personalDataUpdate")
    Flowable<BaseRsBean> personalDataUpdate(@PartMap Map<String,RequestBody> info);

    /*修改姓名*/
    @FormUrlEncoded
    @POST("customer/updateName")
    Flowable<BaseRsBean> updateName(@Field("cuid")String cuid,@Field("userToken")String userToken,@Field("name")String name);

    /**
     * Pages through join requests for one store, identified by storeId, alongside cuid and
     * userToken. Paging values are Strings sent as given, for example pageNo "1" and pageSize
     * "10". Parameter order is cuid, storeId, userToken, pageNo, pageSize. Because all five are
     * Strings, a swap compiles but sends values under the wrong field names. Results decode into
     * ApplyPageRsBean, and processingApply below acts on one of these requests by staffId.
     */
    @FormUrlEncoded
    @POST("joining-store/applyPage")
    Flowable<ApplyPageRsBean> applyPage(@Field("cuid") String cuid, @Field("storeId") String storeId,
                                                      @Field("userToken") String userToken, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * Approves or rejects one join request named by staffId. agree is a primitive boolean, so it
     * is always sent, as "true" or "false", and no undecided value can be expressed. The four
     * String parameters are dropped from the body when null. The response is only a BaseRsBean
     * status, so a caller that wants the updated list has to call applyPage again.
     */
    @FormUrlEncoded
    @POST("joining-store/processingApply")
    Flowable<BaseRsBean> processingApply(@Field("cuid") String cuid, @Field("storeId") String storeId,
                                                      @Field("userToken") String userToken, @Field("staffId") String staffId,
                                                   @Field("agree")boolean agree);

    //============以下为排课部分的接口
    /**
     * 作用：获取我的上课日程列表
     * 参数：cuid，userToken
     **/
    @FormUrlEncoded
    @POST("attendClass/myCalendarScheduleInfo")
    Flowable<MyCalendarScheduleInfoRsBean> myCalendarScheduleInfo(@FieldMap Map<String, String> info);

    /**
     * 作用：获取商户地址信息
     * 参数：cuid，userToken，storeId
     **/
    @FormUrlEncoded
    @POST("attendClass/queryStoreAddrInfo")
    Flowable<QueryStoreAddrInfoRsBean> queryStoreAddrInfo(@Field("cuid")String cuid, @Field("userToken")String userToken,
                                                          @Field("storeId")String storeId);


    /**
     * 查档
     * 班级详情
     */
    @FormUrlEncoded
    @POST("attendClass/classDetail")
    Flowable<AttendClassDetailRsBean> attendClassDetails(@Field("cuid") String cuid, @Field("storeId") String storeId,
                                                            @Field("userToken") String userToken, @Field("classId") String classId);

    /**
     * 作用：按月查询上课日历
     * 参数：cuid，userToken，startDate，endDate
     **/
    @FormUrlEncoded
    @POST("attendClass/calendarScheduleInfoByMonth")
    Flowable<GotoClassCalendarRsBean> calendarScheduleInfoByMonth(@Field("cuid")String cuid, @Field("userToken")String userToken,
                                                                  @Field("startDate")String startDate,@Field("endDate")String endDate);

    /**
     * 作用：获取学生结算单
     * 参数：cuid，studentId，classScheduleId
     **/
    @FormUrlEncoded
    @POST("attendClass/getStudentSettleSheet")
    Flowable<GetStudentSettleSheetRsBean> getStudentSettleSheet(@Field("cuid") String cuid,@Field("studentId") String studentId,
                                                                @Field("classScheduleId") String classScheduleId);

    /**
     * 作用：获取老师结算单
     * 参数：cuid，storeId，classScheduleId
     **/
    @FormUrlEncoded
    @POST("attendClass/getTeacherSettleSheet")
    Flowable<GetStudentSettleSheetRsBean> getTeacherSettleSheet(@Field("cuid")String cuid, @Field("storeId")String storeId,
                                                                @Field("classScheduleId")String classScheduleId);

    /**
     * 作用：一周日历
     * 参数：cuid，userToken，startDate，endDate，selectedDate
     **/
    @FormUrlEncoded
    @POST("attendClass/calendarScheduleInfoByWeek")
    Flowable<CalendarScheduleInfoByWeekRsBean> calendarScheduleInfoByWeek(@Field("cuid") String cuid,@Field("userToken") String userToken,
                                                                          @Field("startDate") String startDate, @Field("endDate") String endDate,
                                                                          @Field("selectedDate") String selectedDate);

    /**
     * 作用：班级内学生课表详情
     * 参数：cuid，userToken，studentId, classId
     **/
    @FormUrlEncoded
    @POST("attendClass/studentDetail")
    Flowable<StudentDetailRsBean> studentDetail(@Field("cuid") String cuid,@Field("userToken") String userToken,
                                                @Field("studentId") String studentId, @Field("classId") String classId);

    /**
     * 作用：点名数据某个课程数据
     * 参数：cuid，userToken，storeId，classScheduleId
     **/
    @FormUrlEncoded
    @POST("attendClass/classScheduleDetail")
    Flowable<AttendClassScheduleDetailRsBean> attendClassScheduleDetail(@Field("cuid")String cuid,@Field("userToken")String userToken,
                                                                        @Field("storeId")String storeId,@Field("classScheduleId")String classScheduleId);

    /**
     * 作用：设置考勤负责人
     * 参数：classScheduleId,storeId,attendOfficerId,cuid,userToken
     **/
    @FormUrlEncoded
    @POST("class-schedule/modifyAttendOfficer")
    Flowable<BaseRsBean> modifyAttendOfficer(@Field("classScheduleId")String classScheduleId,@Field("storeId")String storeId,@Field("attendOfficerId")String attendOfficerId,
                                             @Field("cuid")String cuid,@Field("userToken")String userToken);


    /**
     * 作用：学生点名数据某个课程数据
     * 参数：cuid，userToken，storeId，classScheduleId
     **/
    @FormUrlEncoded
    @POST("attendClass/classScheduleStudent")
    Flowable<ScheduleStudentRsBean> classScheduleStudent(@Field("cuid")String cuid,@Field("userToken")String userToken,
                                                    @Field("storeId")String storeId,@Field("classScheduleId")String classScheduleId);

}

/*
 * Response bean for one staff member's archive. It extends BaseRsBean and adds a single data
 * object, whose nested DataBean holds the fields of the sample JSON above under the same names.
 * Readers fetch the record with getData and then use its getters, and data stays null until it is
 * set.
 */
package com.zalvelix.lbyk.Beans;

public class StaffArchiveRsBean extends BaseRsBean {

    /**
     * data : {"avatar":"string","mgrRole":"string","name":"string","noSettlementScheduleCount":0,"phone":"string","post":"string","staffCuId":"string","staffId":0,"teachingAge":"string"}
     * length : 0
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so instances exist without an outer StaffArchiveRsBean, and setData attaches one to
     * the response.
     */
    public static class DataBean {
        /**
         * avatar : string
         * mgrRole : string
         * name : string
         * noSettlementScheduleCount : 0
         * phone : string
         * post : string
         * staffCuId : string
         * staffId : 0
         * teachingAge : string
         */

        private String avatar;
        private String mgrRole;
        private String name;
        /**
         * noSettlementScheduleCount is an int, so a missing value reads as 0, the same as a real
         * count of zero.
         */
        private int noSettlementScheduleCount;
        private String phone;
        private String post;
        private String staffCuId;
        /**
         * staffId is an int here, while StaffSelectBean and CourseBillsParams hold staffId as a
         * String. Passing it on to them needs a conversion such as String.valueOf.
         */
        private int staffId;
        /**
         * teachingAge is kept as a String, so the class does no arithmetic or range checks on it.
         */
        private String teachingAge;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMgrRole() {
            return mgrRole;
        }

        public void setMgrRole(String mgrRole) {
            this.mgrRole = mgrRole;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNoSettlementScheduleCount() {
            return noSettlementScheduleCount;
        }

        public void setNoSettlementScheduleCount(int noSettlementScheduleCount) {
            this.noSettlementScheduleCount = noSettlementScheduleCount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getStaffCuId() {
            return staffCuId;
        }

        public void setStaffCuId(String staffCuId) {
            this.staffCuId = staffCuId;
        }

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getTeachingAge() {
            return teachingAge;
        }

        public void setTeachingAge(String teachingAge) {
            this.teachingAge = teachingAge;
        }
    }
}

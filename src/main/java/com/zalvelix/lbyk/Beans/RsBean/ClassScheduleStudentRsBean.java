/*
 * Models a reply that lists students for a class schedule. Its data object holds attendance
 * counts, a signWarn flag and two lists of student records, formal and temporary, and both record
 * types have the same twelve fields. Gson fills every field by matching JSON keys to field names,
 * except where @SerializedName gives the key. Callers walk getData, then either list, then each
 * element's getters. No method computes anything, so every count and status is exactly what the
 * server sent.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 *   课表学生返回参数
 */
public class ClassScheduleStudentRsBean extends BaseRsBean {


    /**
     * data : {"classNum":0,"classScheduleStudentFormalDtos":[{"classNum":0,"linkPhone":"string","originalDeductClassNum":0,"originalStatus":0,"pictureUrl":"string","status":0,"studentId":"string","studentName":"string","studentScheduleStatus":"string","studentScheduleStatusEnum":"string","studentToScheduleStatus":"string","surplusClassHours":0}],"classScheduleStudentTemporaryDtos":[{"classNum":0,"linkPhone":"string","originalDeductClassNum":0,"originalStatus":0,"pictureUrl":"string","status":0,"studentId":"string","studentName":"string","studentScheduleStatus":"string","studentScheduleStatusEnum":"string","studentToScheduleStatus":"string","surplusClassHours":0}],"leaveNum":0,"leaveRecordStatus":0,"notArrivedNum":0,"signNum":0,"signWarn":true,"studentNum":0,"truancyRecordStatus":0}
     */

    private DataBean data;

    public DataBean getData() {
        // Returns null when the reply had no data key or it was null; every count below sits
        // behind this object, so check it first.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Counts and flags are int and boolean primitives, so a missing key reads as 0 or false rather
     * than null; only the two lists can come back null.
     */
    public static class DataBean {
        /**
         * classNum : 0
         * classScheduleStudentFormalDtos : [{"classNum":0,"linkPhone":"string","originalDeductClassNum":0,"originalStatus":0,"pictureUrl":"string","status":0,"studentId":"string","studentName":"string","studentScheduleStatus":"string","studentScheduleStatusEnum":"string","studentToScheduleStatus":"string","surplusClassHours":0}]
         * classScheduleStudentTemporaryDtos : [{"classNum":0,"linkPhone":"string","originalDeductClassNum":0,"originalStatus":0,"pictureUrl":"string","status":0,"studentId":"string","studentName":"string","studentScheduleStatus":"string","studentScheduleStatusEnum":"string","studentToScheduleStatus":"string","surplusClassHours":0}]
         * leaveNum : 0
         * leaveRecordStatus : 0
         * notArrivedNum : 0
         * signNum : 0
         * signWarn : true
         * studentNum : 0
         * truancyRecordStatus : 0
         */

        private int classNum;
        /**
         * Formal and temporary students arrive in separate lists of separate classes that share no
         * supertype, so code that shows both must read each list on its own or copy fields across.
         */
        private List<ClassScheduleStudentFormalDtosBean> classScheduleStudentFormalDtos;
        private List<ClassScheduleStudentTemporaryDtosBean> classScheduleStudentTemporaryDtos;
        /**
         * leaveNum, notArrivedNum, signNum and studentNum are stored as received, and nothing here
         * checks that they agree: studentNum 10 with signNum 7 and leaveNum 2 stays as given even
         * if notArrivedNum arrives as 0 instead of 1.
         */
        private int leaveNum;
        /**
         * leaveRecordStatus and truancyRecordStatus are raw int codes with no named values in this
         * class, so callers compare them against the numbers the server uses.
         */
        private int leaveRecordStatus;
        private int notArrivedNum;
        private int signNum;
        /**
         * Its getter is isSignWarn, the JavaBeans form for a primitive boolean, so the property
         * name stays signWarn for any tool that reads beans by accessor.
         */
        private boolean signWarn;
        private int studentNum;
        private int truancyRecordStatus;

        public boolean isSignWarn() {
            return signWarn;
        }

        public void setSignWarn(boolean signWarn) {
            this.signWarn = signWarn;
        }

        public int getClassNum() {
            // classNum here belongs to the whole reply, separate from the classNum each student
            // record carries; neither is derived from the other.
            return classNum;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        public void setLeaveNum(int leaveNum) {
            this.leaveNum = leaveNum;
        }

        public int getLeaveRecordStatus() {
            return leaveRecordStatus;
        }

        public void setLeaveRecordStatus(int leaveRecordStatus) {
            this.leaveRecordStatus = leaveRecordStatus;
        }

        public int getNotArrivedNum() {
            return notArrivedNum;
        }

        public void setNotArrivedNum(int notArrivedNum) {
            this.notArrivedNum = notArrivedNum;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(int studentNum) {
            this.studentNum = studentNum;
        }

        public int getTruancyRecordStatus() {
            return truancyRecordStatus;
        }

        public void setTruancyRecordStatus(int truancyRecordStatus) {
            this.truancyRecordStatus = truancyRecordStatus;
        }

        public List<ClassScheduleStudentFormalDtosBean> getClassScheduleStudentFormalDtos() {
            // Returns the stored list itself, not a copy, so adding or removing elements changes
            // this bean; it is null when the key was absent.
            return classScheduleStudentFormalDtos;
        }

        public void setClassScheduleStudentFormalDtos(List<ClassScheduleStudentFormalDtosBean> classScheduleStudentFormalDtos) {
            // Replaces the whole list reference; passing null is accepted and later reads return
            // null.
            this.classScheduleStudentFormalDtos = classScheduleStudentFormalDtos;
        }

        public List<ClassScheduleStudentTemporaryDtosBean> getClassScheduleStudentTemporaryDtos() {
            return classScheduleStudentTemporaryDtos;
        }

        public void setClassScheduleStudentTemporaryDtos(List<ClassScheduleStudentTemporaryDtosBean> classScheduleStudentTemporaryDtos) {
            // Same rule as the formal list: the list is kept by reference and null is accepted.
            this.classScheduleStudentTemporaryDtos = classScheduleStudentTemporaryDtos;
        }

        /**
         * One student record in the formal list; every field is a plain copy of a JSON value, with
         * strings left unparsed and numbers held as int.
         */
        public static class ClassScheduleStudentFormalDtosBean {
            /**
             * classNum : 0
             * linkPhone : string
             * originalDeductClassNum : 0
             * originalStatus : 0
             * pictureUrl : string
             * status : 0
             * studentId : string
             * studentName : string
             * studentScheduleStatus : string
             * studentScheduleStatusEnum : string
             * studentToScheduleStatus : string
             * surplusClassHours : 0
             */

            private int classNum;
            /**
             * linkPhone and pictureUrl are kept as sent, with no format check, so callers must
             * handle null or empty values themselves.
             */
            private String linkPhone;
            private int originalDeductClassNum;
            private int originalStatus;
            private String pictureUrl;
            /**
             * The JSON key is status but the field is statusX; the annotation keeps the mapping,
             * so the field may be renamed while the annotation stays, and removing it would leave
             * statusX at 0 after parsing.
             */
            @SerializedName("status")
            private int statusX;
            private String studentId;
            private String studentName;
            /**
             * The three schedule status fields are strings while status and originalStatus are
             * ints; none is turned into an enum here, so callers compare raw values, including
             * studentScheduleStatusEnum, which is a plain String.
             */
            private String studentScheduleStatus;
            private String studentScheduleStatusEnum;
            private String studentToScheduleStatus;
            /**
             * An int field takes whole numbers only: Gson rejects a fractional JSON value such as
             * 1.5 here, and a missing key reads as 0.
             */
            private int surplusClassHours;

            public int getClassNum() {
                return classNum;
            }

            public void setClassNum(int classNum) {
                this.classNum = classNum;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public int getOriginalDeductClassNum() {
                return originalDeductClassNum;
            }

            public void setOriginalDeductClassNum(int originalDeductClassNum) {
                this.originalDeductClassNum = originalDeductClassNum;
            }

            public int getOriginalStatus() {
                return originalStatus;
            }

            public void setOriginalStatus(int originalStatus) {
                this.originalStatus = originalStatus;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public int getStatusX() {
                // Accessor names follow the field rather than the JSON key, so callers read the
                // status value through getStatusX.
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStudentScheduleStatus() {
                return studentScheduleStatus;
            }

            public void setStudentScheduleStatus(String studentScheduleStatus) {
                this.studentScheduleStatus = studentScheduleStatus;
            }

            public String getStudentScheduleStatusEnum() {
                return studentScheduleStatusEnum;
            }

            public void setStudentScheduleStatusEnum(String studentScheduleStatusEnum) {
                this.studentScheduleStatusEnum = studentScheduleStatusEnum;
            }

            public String getStudentToScheduleStatus() {
                return studentToScheduleStatus;
            }

            public void setStudentToScheduleStatus(String studentToScheduleStatus) {
                this.studentToScheduleStatus = studentToScheduleStatus;
            }

            public int getSurplusClassHours() {
                return surplusClassHours;
            }

            public void setSurplusClassHours(int surplusClassHours) {
                this.surplusClassHours = surplusClassHours;
            }
        }

        /**
         * Same twelve fields and the same status mapping as the formal record, but kept as its own
         * class; a change to the record shape has to be made in both classes.
         */
        public static class ClassScheduleStudentTemporaryDtosBean {
            /**
             * classNum : 0
             * linkPhone : string
             * originalDeductClassNum : 0
             * originalStatus : 0
             * pictureUrl : string
             * status : 0
             * studentId : string
             * studentName : string
             * studentScheduleStatus : string
             * studentScheduleStatusEnum : string
             * studentToScheduleStatus : string
             * surplusClassHours : 0
             */

            private int classNum;
            private String linkPhone;
            private int originalDeductClassNum;
            private int originalStatus;
            private String pictureUrl;
            /**
             * Same status-to-statusX mapping as in the formal record; both annotations must match
             * the JSON key for the value to arrive.
             */
            @SerializedName("status")
            private int statusX;
            private String studentId;
            private String studentName;
            private String studentScheduleStatus;
            private String studentScheduleStatusEnum;
            private String studentToScheduleStatus;
            private int surplusClassHours;

            public int getClassNum() {
                return classNum;
            }

            public void setClassNum(int classNum) {
                this.classNum = classNum;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public int getOriginalDeductClassNum() {
                return originalDeductClassNum;
            }

            public void setOriginalDeductClassNum(int originalDeductClassNum) {
                this.originalDeductClassNum = originalDeductClassNum;
            }

            public int getOriginalStatus() {
                return originalStatus;
            }

            public void setOriginalStatus(int originalStatus) {
                this.originalStatus = originalStatus;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public int getStatusX() {
                // Returns the value parsed from the JSON key status, or 0 if that key was absent.
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStudentScheduleStatus() {
                return studentScheduleStatus;
            }

            public void setStudentScheduleStatus(String studentScheduleStatus) {
                this.studentScheduleStatus = studentScheduleStatus;
            }

            public String getStudentScheduleStatusEnum() {
                return studentScheduleStatusEnum;
            }

            public void setStudentScheduleStatusEnum(String studentScheduleStatusEnum) {
                this.studentScheduleStatusEnum = studentScheduleStatusEnum;
            }

            public String getStudentToScheduleStatus() {
                return studentToScheduleStatus;
            }

            public void setStudentToScheduleStatus(String studentToScheduleStatus) {
                this.studentToScheduleStatus = studentToScheduleStatus;
            }

            public int getSurplusClassHours() {
                // Reads 0 both when the server sent 0 and when it left the key out, since the
                // field is a primitive int.
                return surplusClassHours;
            }

            public void setSurplusClassHours(int surplusClassHours) {
                this.surplusClassHours = surplusClassHours;
            }
        }
    }
}

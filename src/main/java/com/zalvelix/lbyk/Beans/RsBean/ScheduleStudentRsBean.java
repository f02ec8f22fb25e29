/*
 * Models a response describing one schedule's student roster: the inherited BaseRsBean part plus a
 * DataBean with per-schedule counters, status codes and text, and two lists of per-student
 * records. The two nested record types declare the same fields, and for each the JSON key "status"
 * is mapped to statusX through Gson's SerializedName. Data flows one way, from the payload into
 * fields and out through getters; no method derives, validates or combines values, so any totals
 * or status meanings must be worked out by callers.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

public class ScheduleStudentRsBean extends BaseRsBean{


    /**
     * Null until setData runs or a payload fills it, so getData() needs a null check before its
     * counters are read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All numeric fields here are primitive int, so a key missing from the payload reads as 0 and
     * cannot be told apart from a real zero; String and List fields read as null instead.
     */
    public static class DataBean {

        /**
         * Status-like ints such as this one carry whatever code the payload sends; no constant or
         * enum in this class interprets them, so callers compare raw numbers.
         */
        private int againSettleStatus;
        private int classNum;
        private String formalStudentMsg;
        private int leaveNum;
        private int leaveRecordStatus;
        /**
         * The attendance counters (leave, not arrived, signed, student total) are stored
         * separately and are never reconciled here, for example signNum + leaveNum + notArrivedNum
         * is not forced to equal studentNum.
         */
        private int notArrivedNum;
        private int signNum;
        private int studentNum;
        private String teachMethod;
        private int truancyRecordStatus;
        private String workStyle;
        /**
         * Both roster lists are kept by reference and may be null when their keys are absent, so
         * iterating them needs a null check first. A caller wanting every student must read both
         * lists, since nothing here merges them.
         */
        private List<ClassScheduleStudentFormalDtosBean> classScheduleStudentFormalDtos;
        private List<ClassScheduleStudentTemporaryDtosBean> classScheduleStudentTemporaryDtos;

        public int getAgainSettleStatus() {
            return againSettleStatus;
        }

        public void setAgainSettleStatus(int againSettleStatus) {
            this.againSettleStatus = againSettleStatus;
        }

        public int getClassNum() {
            return classNum;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public String getFormalStudentMsg() {
            return formalStudentMsg;
        }

        public void setFormalStudentMsg(String formalStudentMsg) {
            this.formalStudentMsg = formalStudentMsg;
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

        public String getTeachMethod() {
            return teachMethod;
        }

        public void setTeachMethod(String teachMethod) {
            this.teachMethod = teachMethod;
        }

        public int getTruancyRecordStatus() {
            return truancyRecordStatus;
        }

        public void setTruancyRecordStatus(int truancyRecordStatus) {
            this.truancyRecordStatus = truancyRecordStatus;
        }

        public String getWorkStyle() {
            return workStyle;
        }

        public void setWorkStyle(String workStyle) {
            this.workStyle = workStyle;
        }

        /**
         * Returns the stored list object itself, not a copy, so edits to the returned list are
         * visible through this bean.
         */
        public List<ClassScheduleStudentFormalDtosBean> getClassScheduleStudentFormalDtos() {
            return classScheduleStudentFormalDtos;
        }

        public void setClassScheduleStudentFormalDtos(List<ClassScheduleStudentFormalDtosBean> classScheduleStudentFormalDtos) {
            this.classScheduleStudentFormalDtos = classScheduleStudentFormalDtos;
        }

        public List<ClassScheduleStudentTemporaryDtosBean> getClassScheduleStudentTemporaryDtos() {
            return classScheduleStudentTemporaryDtos;
        }

        public void setClassScheduleStudentTemporaryDtos(List<ClassScheduleStudentTemporaryDtosBean> classScheduleStudentTemporaryDtos) {
            this.classScheduleStudentTemporaryDtos = classScheduleStudentTemporaryDtos;
        }

        /**
         * One student's entry in the formal roster list; its field set is identical to
         * ClassScheduleStudentTemporaryDtosBean, but the two are distinct classes, so a value of
         * one cannot be assigned to a variable of the other without copying field by field.
         */
        public static class ClassScheduleStudentFormalDtosBean {
            /**
             * Age and birthday are kept as raw strings; nothing here parses them into numbers or
             * dates.
             */
            private String age;
            private String birthday;
            /**
             * These per-student counters are independent of the DataBean counters with similar
             * names, such as classNum and leaveRecordStatus; no code copies or sums between them.
             */
            private int classNum;
            private int deductClassNum;
            private int leaveRecordStatus;
            private String linkPhone;
            /**
             * The original and current deduct counts and statuses are stored side by side with no
             * link between them, so a caller comparing them, for example originalDeductClassNum 2
             * against deductClassNum 1, gets only what the payload supplied.
             */
            private int originalDeductClassNum;
            private int originalStatus;
            private String pictureUrl;
            private int settleSignStatus;
            private int settleStatus;
            /**
             * Gson reads and writes the JSON key "status" into statusX, so statusX can be renamed
             * safely, but changing the annotation's value breaks the mapping and leaves the field
             * at 0.
             */
            @SerializedName("status")
            private int statusX;
            private String studentId;
            private String studentName;
            /**
             * Three schedule-status fields arrive as strings rather than ints, and nothing here
             * converts one into another or checks them against an enum.
             */
            private String studentScheduleStatus;
            private String studentScheduleStatusEnum;
            private String studentToScheduleStatus;
            /**
             * Primitive int, so a student whose entry omits this key reads as 0 remaining hours.
             */
            private int surplusClassHours;
            private int truancyRecordStatus;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getClassNum() {
                return classNum;
            }

            public void setClassNum(int classNum) {
                this.classNum = classNum;
            }

            public int getDeductClassNum() {
                return deductClassNum;
            }

            public void setDeductClassNum(int deductClassNum) {
                this.deductClassNum = deductClassNum;
            }

            public int getLeaveRecordStatus() {
                return leaveRecordStatus;
            }

            public void setLeaveRecordStatus(int leaveRecordStatus) {
                this.leaveRecordStatus = leaveRecordStatus;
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

            public int getSettleSignStatus() {
                return settleSignStatus;
            }

            public void setSettleSignStatus(int settleSignStatus) {
                this.settleSignStatus = settleSignStatus;
            }

            public int getSettleStatus() {
                return settleStatus;
            }

            public void setSettleStatus(int settleStatus) {
                this.settleStatus = settleStatus;
            }

            /**
             * Returns the value that arrived under the JSON key "status", not a key named statusX.
             */
            public int getStatusX() {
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

            public int getTruancyRecordStatus() {
                return truancyRecordStatus;
            }

            public void setTruancyRecordStatus(int truancyRecordStatus) {
                this.truancyRecordStatus = truancyRecordStatus;
            }
        }

        /**
         * One student's entry in the temporary roster list; it declares the same fields and
         * annotation as the formal entry, so a field added to one class must be added to the other
         * by hand if both lists should expose it.
         */
        public static class ClassScheduleStudentTemporaryDtosBean {
            private String age;
            private String birthday;
            private int classNum;
            private int deductClassNum;
            private int leaveRecordStatus;
            private String linkPhone;
            private int originalDeductClassNum;
            private int originalStatus;
            private String pictureUrl;
            private int settleSignStatus;
            private int settleStatus;
            /**
             * As in the formal entry, the JSON key "status" lands in statusX and defaults to 0
             * when absent.
             */
            @SerializedName("status")
            private int statusX;
            private String studentId;
            private String studentName;
            private String studentScheduleStatus;
            private String studentScheduleStatusEnum;
            private String studentToScheduleStatus;
            /**
             * Primitive int, so a missing key reads as 0 rather than null.
             */
            private int surplusClassHours;
            private int truancyRecordStatus;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getClassNum() {
                return classNum;
            }

            public void setClassNum(int classNum) {
                this.classNum = classNum;
            }

            public int getDeductClassNum() {
                return deductClassNum;
            }

            public void setDeductClassNum(int deductClassNum) {
                this.deductClassNum = deductClassNum;
            }

            public int getLeaveRecordStatus() {
                return leaveRecordStatus;
            }

            public void setLeaveRecordStatus(int leaveRecordStatus) {
                this.leaveRecordStatus = leaveRecordStatus;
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

            public int getSettleSignStatus() {
                return settleSignStatus;
            }

            public void setSettleSignStatus(int settleSignStatus) {
                this.settleSignStatus = settleSignStatus;
            }

            public int getSettleStatus() {
                return settleStatus;
            }

            public void setSettleStatus(int settleStatus) {
                this.settleStatus = settleStatus;
            }

            /**
             * Returns the value that arrived under the JSON key "status".
             */
            public int getStatusX() {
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

            public int getTruancyRecordStatus() {
                return truancyRecordStatus;
            }

            public void setTruancyRecordStatus(int truancyRecordStatus) {
                this.truancyRecordStatus = truancyRecordStatus;
            }
        }
    }
}

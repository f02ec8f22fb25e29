/*
 * Holds one student's profile: name, avatar, relation, contact phone, gender and birthday. All are
 * kept as strings just as the reply gives them, and none is parsed here.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of store-student/getStudent.
 */
public class StudentInfoInfoRsBean extends BaseRsBean {
    /**
     * A single object rather than a list; it stays null if it was never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String studentName;
        private String studentAvatar;
        private String relation;
        private String linkPhone;
        private String gender;
        private String birthday;

        public String getStudentName() {
            return studentName;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public String getRelation() {
            return relation;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}

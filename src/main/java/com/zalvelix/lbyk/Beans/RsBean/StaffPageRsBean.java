/*
 * Models a reply whose data is a DataBeanX holding four int totals beside a PageDataBean, whose
 * data list holds DataBean staff entries. The path to one entry reads
 * getData().getPageData().getData(). The totals come from the reply as separate values, and
 * nothing here derives them from the list, so they may exceed the list's size. Each entry has a
 * select flag with a setter; every other field is read-only.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-staff/info-page.
 */
public class StaffPageRsBean extends BaseRsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private PageDataBean pageData;
        private int applyCount;
        private int staffCount;
        private int educationalCount;
        private int teacherCount;

        public PageDataBean getPageData() {
            return pageData;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public int getStaffCount() {
            return staffCount;
        }

        public int getEducationalCount() {
            return educationalCount;
        }

        public int getTeacherCount() {
            return teacherCount;
        }

        public static class PageDataBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private int staffId;
                private String name;
                private String postName;
                private String role;
                /**
                 * activationStatus and reminder are taken as given, and an absent value reads as
                 * 0.
                 */
                private int activationStatus;
                private int reminder;
                private String avatar;
                /**
                 * Unlike the other fields on an entry, select has a setter and starts false, so it
                 * is the only state callers change here.
                 */
                private boolean select;

                public int getStaffId() {
                    return staffId;
                }

                public String getName() {
                    return name;
                }

                public String getPostName() {
                    return postName;
                }

                public String getRole() {
                    return role;
                }

                public int getActivationStatus() {
                    return activationStatus;
                }

                public int getReminder() {
                    return reminder;
                }

                public String getAvatar() {
                    return avatar;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}

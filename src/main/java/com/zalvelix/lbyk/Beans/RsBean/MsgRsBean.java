/*
 * Parses a paged message list. The outer data object wraps a list of conversation rows reached
 * through getData().getData(). Each row carries ids, a type string, a receive flag, the last
 * message title, a time string, a picture, a shortened name and an unread count. Values are read
 * only, so any ordering or formatting falls to the caller.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of msgClass/listPage.
 */
public class MsgRsBean extends BaseRsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * An int id, unlike the String ids for class, store and student on the same row.
             */
            private int id;
            private String name;
            /**
             * Kept as an uninterpreted String from the reply.
             */
            private String type;
            private String classId;
            private String storeId;
            private String studentId;
            /**
             * Defaults to false when the key is absent.
             */
            private boolean receive;
            private String lastMsgShortTitle;
            private String dateTime;
            private String pic;
            /**
             * Its own field from the reply, not computed from name here.
             */
            private String nameCut;
            /**
             * Unread count as int. An absent key reads as 0, the same as having no new messages.
             */
            private int newMsgCount;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getClassId() {
                return classId;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStudentId() {
                return studentId;
            }

            public boolean isReceive() {
                return receive;
            }

            public String getLastMsgShortTitle() {
                return lastMsgShortTitle;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getPic() {
                return pic;
            }

            public String getNameCut() {
                return nameCut;
            }

            public int getNewMsgCount() {
                return newMsgCount;
            }
        }
    }
}

/*
 * Models the reply of a conflict check: a data object with a total conflictNum and two parallel
 * trees, one for students and one for teachers. Each tree root has its own count, a post string
 * and a list of per-person entries. Each entry holds a name, a count, one object for outside
 * conflicts and a list of per-class groups. Both the outside object and each group end in lists of
 * records with className, classScheduleId, name, startTime and endTime strings. A JSON mapper
 * fills every level by matching field names to keys, and nothing here sums counts or parses times,
 * so callers walk getData down the tree and read values as received.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 *      冲突检测返回参数
 */
public class ConflictRsBean extends BaseRsBean {


    /**
     * data : {"allStudentConflictCheckResultDto":{"conflictNum":0,"post":"string","studentClassAndOutsideConflictCheckResultDtoList":[{"conflictNum":0,"outsideConflictCheckResultDtoList":{"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]},"studentName":"string","teacherOrStudentConflictCheckResultDtoList":[{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]}]},"allTeacherConflictCheckResultDto":{"conflictNum":0,"post":"string","teacherClassAndOutsideConflictCheckResultDtos":[{"conflictNum":0,"outsideConflictCheckResultDtoList":{"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]},"teacherName":"string","teacherOrStudentConflictCheckResultDtoList":[{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]}]},"conflictNum":0}
     */

    private DataBean data;

    public DataBean getData() {
        // Returns null when the reply carried no data object; the whole conflict tree hangs from
        // this value, so check it before descending.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The student and teacher trees use separate nested classes with the same shape; either may be
     * null if its key is missing, so check each before walking it.
     */
    public static class DataBean {
        /**
         * allStudentConflictCheckResultDto : {"conflictNum":0,"post":"string","studentClassAndOutsideConflictCheckResultDtoList":[{"conflictNum":0,"outsideConflictCheckResultDtoList":{"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]},"studentName":"string","teacherOrStudentConflictCheckResultDtoList":[{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]}]}
         * allTeacherConflictCheckResultDto : {"conflictNum":0,"post":"string","teacherClassAndOutsideConflictCheckResultDtos":[{"conflictNum":0,"outsideConflictCheckResultDtoList":{"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]},"teacherName":"string","teacherOrStudentConflictCheckResultDtoList":[{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]}]}
         * conflictNum : 0
         */

        private AllStudentConflictCheckResultDtoBean allStudentConflictCheckResultDto;
        private AllTeacherConflictCheckResultDtoBean allTeacherConflictCheckResultDto;
        /**
         * Top-level total as sent. Nothing here ties it to the two tree counts: a student count of
         * 2 and a teacher count of 1 do not force this to read 3, and a missing key reads as 0.
         */
        private int conflictNum;

        public AllStudentConflictCheckResultDtoBean getAllStudentConflictCheckResultDto() {
            return allStudentConflictCheckResultDto;
        }

        public void setAllStudentConflictCheckResultDto(AllStudentConflictCheckResultDtoBean allStudentConflictCheckResultDto) {
            this.allStudentConflictCheckResultDto = allStudentConflictCheckResultDto;
        }

        public AllTeacherConflictCheckResultDtoBean getAllTeacherConflictCheckResultDto() {
            return allTeacherConflictCheckResultDto;
        }

        public void setAllTeacherConflictCheckResultDto(AllTeacherConflictCheckResultDtoBean allTeacherConflictCheckResultDto) {
            this.allTeacherConflictCheckResultDto = allTeacherConflictCheckResultDto;
        }

        public int getConflictNum() {
            return conflictNum;
        }

        public void setConflictNum(int conflictNum) {
            this.conflictNum = conflictNum;
        }

        /**
         * Root of the student side. Its list field ends in List while the teacher root's ends in
         * Dtos, so their JSON keys differ and the two roots can't share one class as written.
         */
        public static class AllStudentConflictCheckResultDtoBean {
            /**
             * conflictNum : 0
             * post : string
             * studentClassAndOutsideConflictCheckResultDtoList : [{"conflictNum":0,"outsideConflictCheckResultDtoList":{"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]},"studentName":"string","teacherOrStudentConflictCheckResultDtoList":[{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]}]
             */

            private int conflictNum;
            /**
             * Free string carried as sent; no code in this class reads or interprets it.
             */
            private String post;
            /**
             * Each element is one student's conflicts; an absent key leaves this null rather than
             * an empty list, so loops need a null check.
             */
            private List<StudentClassAndOutsideConflictCheckResultDtoListBean> studentClassAndOutsideConflictCheckResultDtoList;

            public int getConflictNum() {
                return conflictNum;
            }

            public void setConflictNum(int conflictNum) {
                this.conflictNum = conflictNum;
            }

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public List<StudentClassAndOutsideConflictCheckResultDtoListBean> getStudentClassAndOutsideConflictCheckResultDtoList() {
                // Returns the stored list itself; changing its elements changes this bean, since
                // no copy is made.
                return studentClassAndOutsideConflictCheckResultDtoList;
            }

            public void setStudentClassAndOutsideConflictCheckResultDtoList(List<StudentClassAndOutsideConflictCheckResultDtoListBean> studentClassAndOutsideConflictCheckResultDtoList) {
                this.studentClassAndOutsideConflictCheckResultDtoList = studentClassAndOutsideConflictCheckResultDtoList;
            }

            /**
             * One student's entry: the conflictNum for that student, the studentName, one
             * outside-conflict object and a list of per-class groups.
             */
            public static class StudentClassAndOutsideConflictCheckResultDtoListBean {
                /**
                 * conflictNum : 0
                 * outsideConflictCheckResultDtoList : {"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}
                 * studentName : string
                 * teacherOrStudentConflictCheckResultDtoList : [{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]
                 */

                private int conflictNum;
                /**
                 * Despite the name, this field holds a single object, not a list, so the JSON
                 * value must be an object; an array here would fail to parse.
                 */
                private OutsideConflictCheckResultDtoListBean outsideConflictCheckResultDtoList;
                private String studentName;
                /**
                 * Per-class groups for this student, each with its own classConflictNum and
                 * records; null when the key is missing.
                 */
                private List<TeacherOrStudentConflictCheckResultDtoListBean> teacherOrStudentConflictCheckResultDtoList;

                public int getConflictNum() {
                    return conflictNum;
                }

                public void setConflictNum(int conflictNum) {
                    // Stored as sent; it is not computed from the groups or from the outside
                    // object, so it can differ from what those contain.
                    this.conflictNum = conflictNum;
                }

                public OutsideConflictCheckResultDtoListBean getOutsideConflictCheckResultDtoList() {
                    return outsideConflictCheckResultDtoList;
                }

                public void setOutsideConflictCheckResultDtoList(OutsideConflictCheckResultDtoListBean outsideConflictCheckResultDtoList) {
                    this.outsideConflictCheckResultDtoList = outsideConflictCheckResultDtoList;
                }

                public String getStudentName() {
                    return studentName;
                }

                public void setStudentName(String studentName) {
                    this.studentName = studentName;
                }

                public List<TeacherOrStudentConflictCheckResultDtoListBean> getTeacherOrStudentConflictCheckResultDtoList() {
                    return teacherOrStudentConflictCheckResultDtoList;
                }

                public void setTeacherOrStudentConflictCheckResultDtoList(List<TeacherOrStudentConflictCheckResultDtoListBean> teacherOrStudentConflictCheckResultDtoList) {
                    this.teacherOrStudentConflictCheckResultDtoList = teacherOrStudentConflictCheckResultDtoList;
                }

                /**
                 * Outside conflicts for one student, grouped under a conflictName with their count
                 * and the clashing records.
                 */
                public static class OutsideConflictCheckResultDtoListBean {
                    /**
                     * conflictName : string
                     * conflictNum : 0
                     * teacherOrStudentConflictCheckResultDtos : [{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]
                     */

                    private String conflictName;
                    /**
                     * Counts this group only as sent; it is not derived from the size of the
                     * records list next to it, so a count of 2 may sit beside a list of one or
                     * none.
                     */
                    private int conflictNum;
                    /**
                     * Element type for the student-side outside records; it is a different Java
                     * type from the per-class records, even though both hold the same fields.
                     */
                    private List<TeacherOrStudentConflictCheckResultDtosBean> teacherOrStudentConflictCheckResultDtos;

                    public String getConflictName() {
                        return conflictName;
                    }

                    public void setConflictName(String conflictName) {
                        this.conflictName = conflictName;
                    }

                    public int getConflictNum() {
                        return conflictNum;
                    }

                    public void setConflictNum(int conflictNum) {
                        this.conflictNum = conflictNum;
                    }

                    public List<TeacherOrStudentConflictCheckResultDtosBean> getTeacherOrStudentConflictCheckResultDtos() {
                        return teacherOrStudentConflictCheckResultDtos;
                    }

                    public void setTeacherOrStudentConflictCheckResultDtos(List<TeacherOrStudentConflictCheckResultDtosBean> teacherOrStudentConflictCheckResultDtos) {
                        this.teacherOrStudentConflictCheckResultDtos = teacherOrStudentConflictCheckResultDtos;
                    }

                    /**
                     * One clashing schedule entry on the student outside side; startTime and
                     * endTime stay strings, so any ordering or overlap test needs the caller to
                     * parse them in the format the server uses.
                     */
                    public static class TeacherOrStudentConflictCheckResultDtosBean {
                        /**
                         * className : string
                         * classScheduleId : string
                         * endTime : string
                         * name : string
                         * startTime : string
                         */

                        private String className;
                        /**
                         * classScheduleId is held as an opaque string; nothing here checks that it
                         * is non-empty or unique within the list.
                         */
                        private String classScheduleId;
                        private String endTime;
                        private String name;
                        private String startTime;

                        public String getClassName() {
                            return className;
                        }

                        public void setClassName(String className) {
                            this.className = className;
                        }

                        public String getClassScheduleId() {
                            return classScheduleId;
                        }

                        public void setClassScheduleId(String classScheduleId) {
                            this.classScheduleId = classScheduleId;
                        }

                        public String getEndTime() {
                            // Returns the end time text exactly as received, or null if the key
                            // was absent.
                            return endTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }
                    }
                }

                /**
                 * A per-class group on the student side: classConflictNum, className and the
                 * records that clash in that class; the teacher side has its own class with the
                 * same shape.
                 */
                public static class TeacherOrStudentConflictCheckResultDtoListBean {
                    /**
                     * classConflictNum : 0
                     * className : string
                     * teacherOrStudentConflictCheckResultDtos : [{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]
                     */

                    private int classConflictNum;
                    private String className;
                    /**
                     * The element type is separate from the outside group's record type even
                     * though both carry the same five strings, so a list of one can't be assigned
                     * to the other without copying.
                     */
                    private List<TeacherOrStudentConflictCheckResultDtosBeanX> teacherOrStudentConflictCheckResultDtos;

                    public int getClassConflictNum() {
                        // The per-class count as received; a missing key reads as 0, and it is not
                        // checked against the list size.
                        return classConflictNum;
                    }

                    public void setClassConflictNum(int classConflictNum) {
                        this.classConflictNum = classConflictNum;
                    }

                    public String getClassName() {
                        return className;
                    }

                    public void setClassName(String className) {
                        this.className = className;
                    }

                    public List<TeacherOrStudentConflictCheckResultDtosBeanX> getTeacherOrStudentConflictCheckResultDtos() {
                        return teacherOrStudentConflictCheckResultDtos;
                    }

                    public void setTeacherOrStudentConflictCheckResultDtos(List<TeacherOrStudentConflictCheckResultDtosBeanX> teacherOrStudentConflictCheckResultDtos) {
                        this.teacherOrStudentConflictCheckResultDtos = teacherOrStudentConflictCheckResultDtos;
                    }

                    /**
                     * A record inside a student-side per-class group; same fields as the outside
                     * records above, but a distinct type.
                     */
                    public static class TeacherOrStudentConflictCheckResultDtosBeanX {
                        /**
                         * className : string
                         * classScheduleId : string
                         * endTime : string
                         * name : string
                         * startTime : string
                         */

                        private String className;
                        private String classScheduleId;
                        private String endTime;
                        private String name;
                        private String startTime;

                        public String getClassName() {
                            return className;
                        }

                        public void setClassName(String className) {
                            this.className = className;
                        }

                        public String getClassScheduleId() {
                            return classScheduleId;
                        }

                        public void setClassScheduleId(String classScheduleId) {
                            this.classScheduleId = classScheduleId;
                        }

                        public String getEndTime() {
                            // endTime and startTime are independent strings; nothing here ensures
                            // that the start comes before the end.
                            return endTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }
                    }
                }
            }
        }

        /**
         * Root of the teacher side. It mirrors the student root field for field except for the
         * list key teacherClassAndOutsideConflictCheckResultDtos, so code written for the student
         * tree must be repeated against these types.
         */
        public static class AllTeacherConflictCheckResultDtoBean {
            /**
             * conflictNum : 0
             * post : string
             * teacherClassAndOutsideConflictCheckResultDtos : [{"conflictNum":0,"outsideConflictCheckResultDtoList":{"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]},"teacherName":"string","teacherOrStudentConflictCheckResultDtoList":[{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]}]
             */

            private int conflictNum;
            /**
             * Same as on the student root: a raw string that no code in this class interprets.
             */
            private String post;
            /**
             * Each element is one teacher's conflicts; null when the key is missing, never
             * replaced with an empty list here.
             */
            private List<TeacherClassAndOutsideConflictCheckResultDtosBean> teacherClassAndOutsideConflictCheckResultDtos;

            public int getConflictNum() {
                return conflictNum;
            }

            public void setConflictNum(int conflictNum) {
                this.conflictNum = conflictNum;
            }

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public List<TeacherClassAndOutsideConflictCheckResultDtosBean> getTeacherClassAndOutsideConflictCheckResultDtos() {
                // Returns the live list; callers that sort or filter it in place change this bean.
                return teacherClassAndOutsideConflictCheckResultDtos;
            }

            public void setTeacherClassAndOutsideConflictCheckResultDtos(List<TeacherClassAndOutsideConflictCheckResultDtosBean> teacherClassAndOutsideConflictCheckResultDtos) {
                this.teacherClassAndOutsideConflictCheckResultDtos = teacherClassAndOutsideConflictCheckResultDtos;
            }

            /**
             * One teacher's entry; it matches the student entry except that teacherName takes the
             * place of studentName.
             */
            public static class TeacherClassAndOutsideConflictCheckResultDtosBean {
                /**
                 * conflictNum : 0
                 * outsideConflictCheckResultDtoList : {"conflictName":"string","conflictNum":0,"teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}
                 * teacherName : string
                 * teacherOrStudentConflictCheckResultDtoList : [{"classConflictNum":0,"className":"string","teacherOrStudentConflictCheckResultDtos":[{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]}]
                 */

                private int conflictNum;
                /**
                 * Again a single object under a name ending in List; the JSON value has to be an
                 * object for parsing to succeed.
                 */
                private OutsideConflictCheckResultDtoListBeanX outsideConflictCheckResultDtoList;
                private String teacherName;
                /**
                 * Per-class groups for this teacher; element type
                 * TeacherOrStudentConflictCheckResultDtoListBeanX, not the student-side group
                 * class.
                 */
                private List<TeacherOrStudentConflictCheckResultDtoListBeanX> teacherOrStudentConflictCheckResultDtoList;

                public int getConflictNum() {
                    return conflictNum;
                }

                public void setConflictNum(int conflictNum) {
                    this.conflictNum = conflictNum;
                }

                public OutsideConflictCheckResultDtoListBeanX getOutsideConflictCheckResultDtoList() {
                    return outsideConflictCheckResultDtoList;
                }

                public void setOutsideConflictCheckResultDtoList(OutsideConflictCheckResultDtoListBeanX outsideConflictCheckResultDtoList) {
                    this.outsideConflictCheckResultDtoList = outsideConflictCheckResultDtoList;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }

                public List<TeacherOrStudentConflictCheckResultDtoListBeanX> getTeacherOrStudentConflictCheckResultDtoList() {
                    return teacherOrStudentConflictCheckResultDtoList;
                }

                public void setTeacherOrStudentConflictCheckResultDtoList(List<TeacherOrStudentConflictCheckResultDtoListBeanX> teacherOrStudentConflictCheckResultDtoList) {
                    this.teacherOrStudentConflictCheckResultDtoList = teacherOrStudentConflictCheckResultDtoList;
                }

                /**
                 * Teacher-side copy of the outside-conflict group; it holds
                 * TeacherOrStudentConflictCheckResultDtosBeanXX records, so values from the two
                 * sides are different Java types.
                 */
                public static class OutsideConflictCheckResultDtoListBeanX {
                    /**
                     * conflictName : string
                     * conflictNum : 0
                     * teacherOrStudentConflictCheckResultDtos : [{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]
                     */

                    private String conflictName;
                    /**
                     * This group's count as received, independent of the size of the records list
                     * below it.
                     */
                    private int conflictNum;
                    private List<TeacherOrStudentConflictCheckResultDtosBeanXX> teacherOrStudentConflictCheckResultDtos;

                    public String getConflictName() {
                        return conflictName;
                    }

                    public void setConflictName(String conflictName) {
                        this.conflictName = conflictName;
                    }

                    public int getConflictNum() {
                        return conflictNum;
                    }

                    public void setConflictNum(int conflictNum) {
                        this.conflictNum = conflictNum;
                    }

                    public List<TeacherOrStudentConflictCheckResultDtosBeanXX> getTeacherOrStudentConflictCheckResultDtos() {
                        return teacherOrStudentConflictCheckResultDtos;
                    }

                    public void setTeacherOrStudentConflictCheckResultDtos(List<TeacherOrStudentConflictCheckResultDtosBeanXX> teacherOrStudentConflictCheckResultDtos) {
                        this.teacherOrStudentConflictCheckResultDtos = teacherOrStudentConflictCheckResultDtos;
                    }

                    /**
                     * Teacher-side outside record. The four record classes in this file carry the
                     * same five string fields and share no supertype, so a helper that formats one
                     * must be overloaded or duplicated for the others.
                     */
                    public static class TeacherOrStudentConflictCheckResultDtosBeanXX {
                        /**
                         * className : string
                         * classScheduleId : string
                         * endTime : string
                         * name : string
                         * startTime : string
                         */

                        private String className;
                        private String classScheduleId;
                        private String endTime;
                        private String name;
                        private String startTime;

                        public String getClassName() {
                            return className;
                        }

                        public void setClassName(String className) {
                            this.className = className;
                        }

                        public String getClassScheduleId() {
                            return classScheduleId;
                        }

                        public void setClassScheduleId(String classScheduleId) {
                            this.classScheduleId = classScheduleId;
                        }

                        public String getEndTime() {
                            return endTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }
                    }
                }

                /**
                 * Teacher-side per-class group, shaped like the student one; classConflictNum is
                 * read as received, not counted from the list.
                 */
                public static class TeacherOrStudentConflictCheckResultDtoListBeanX {
                    /**
                     * classConflictNum : 0
                     * className : string
                     * teacherOrStudentConflictCheckResultDtos : [{"className":"string","classScheduleId":"string","endTime":"string","name":"string","startTime":"string"}]
                     */

                    private int classConflictNum;
                    private String className;
                    /**
                     * Records for this group; null when absent, and the getter returns this same
                     * list object rather than a copy.
                     */
                    private List<TeacherOrStudentConflictCheckResultDtosBeanXXX> teacherOrStudentConflictCheckResultDtos;

                    public int getClassConflictNum() {
                        return classConflictNum;
                    }

                    public void setClassConflictNum(int classConflictNum) {
                        this.classConflictNum = classConflictNum;
                    }

                    public String getClassName() {
                        return className;
                    }

                    public void setClassName(String className) {
                        this.className = className;
                    }

                    public List<TeacherOrStudentConflictCheckResultDtosBeanXXX> getTeacherOrStudentConflictCheckResultDtos() {
                        return teacherOrStudentConflictCheckResultDtos;
                    }

                    public void setTeacherOrStudentConflictCheckResultDtos(List<TeacherOrStudentConflictCheckResultDtosBeanXXX> teacherOrStudentConflictCheckResultDtos) {
                        this.teacherOrStudentConflictCheckResultDtos = teacherOrStudentConflictCheckResultDtos;
                    }

                    /**
                     * Record inside a teacher-side per-class group; the last of the four
                     * same-shaped record types.
                     */
                    public static class TeacherOrStudentConflictCheckResultDtosBeanXXX {
                        /**
                         * className : string
                         * classScheduleId : string
                         * endTime : string
                         * name : string
                         * startTime : string
                         */

                        private String className;
                        private String classScheduleId;
                        private String endTime;
                        private String name;
                        private String startTime;

                        public String getClassName() {
                            return className;
                        }

                        public void setClassName(String className) {
                            this.className = className;
                        }

                        public String getClassScheduleId() {
                            // Returns the schedule id string as received; it is not parsed or
                            // checked.
                            return classScheduleId;
                        }

                        public void setClassScheduleId(String classScheduleId) {
                            this.classScheduleId = classScheduleId;
                        }

                        public String getEndTime() {
                            return endTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public String getName() {
                            // Returns the raw name string, or null if the key was missing; the
                            // class gives it no further meaning.
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public void setStartTime(String startTime) {
                            // Setters here only store the value; no check ties startTime and
                            // endTime together, and null is accepted.
                            this.startTime = startTime;
                        }
                    }
                }
            }
        }
    }
}

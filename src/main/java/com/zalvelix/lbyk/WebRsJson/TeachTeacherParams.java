/*
 * Holds user id, token, course id and store id, set once by the constructor and never exposed.
 */
package com.zalvelix.lbyk.WebRsJson;

public class TeachTeacherParams {
    private String cuid;
    private String token;
    private String courseId;
    private String storeId;

    public TeachTeacherParams(String cuid, String token, String courseId, String storeId) {
        this.cuid = cuid;
        this.token = token;
        this.courseId = courseId;
        this.storeId = storeId;
    }
}

/*
 * Holds user id, token, course id, longitude and latitude, plus an optional store id. All are set
 * only through its constructors and exposed by no getters.
 */
package com.zalvelix.lbyk.WebRsJson;

public class CourseInfoParam {
    private String cuid;
    private String token;
    private String courseId;
    private String longitude;
    private String latitude;
    private String storeId;

    public CourseInfoParam(String cuid, String token, String courseId, String longitude, String latitude, String storeId) {
        this.cuid = cuid;
        this.token = token;
        this.courseId = courseId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.storeId = storeId;
    }

    /**
     * Same as the six-argument constructor except that storeId stays null.
     */
    public CourseInfoParam(String cuid, String token, String courseId, String longitude, String latitude) {
        this.cuid = cuid;
        this.token = token;
        this.courseId = courseId;
        this.longitude = longitude;
        this.latitude = latitude;
    }

}

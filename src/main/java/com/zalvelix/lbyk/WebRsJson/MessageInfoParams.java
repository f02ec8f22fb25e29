/*
 * Holds user id, token, mcid, type, class, store and student ids plus coordinates, all set once by
 * its single constructor.
 */
package com.zalvelix.lbyk.WebRsJson;

public class MessageInfoParams {
    private String cuid;
    private String token;
    private String mcid;
    private String type;
    private String classId;
    private String storeId;
    private String studentId;
    private String longitude;
    private String latitude;

    /**
     * All nine parameters are Strings, so passing them in the wrong order still compiles; callers
     * must follow this exact sequence.
     */
    public MessageInfoParams(String cuid, String token, String mcid, String type, String classId, String storeId, String studentId, String longitude, String latitude) {
        this.cuid = cuid;
        this.token = token;
        this.mcid = mcid;
        this.type = type;
        this.classId = classId;
        this.storeId = storeId;
        this.studentId = studentId;
        this.longitude = longitude;
        this.latitude = latitude;
    }

}

/*
 * Builds request URLs for two groups of content endpoints and holds fixed string keys. Each URL
 * property has a custom getter, so every read checks the studyroom.server system property again.
 * When that property is set, its value replaces both default hosts.
 */
package com.qi.TFSystem.base

object Constants {
    /**
     * If studyroom.server is set, this URL and the GELIN URLs below resolve to the same host; only
     * their fallback hosts differ.
     */
    val LAZY_REQUEST_GETBOOKID get() = System.getProperty("studyroom.server", "http://books.example") + "/aiscore/videoService/getVideoListByBookid"

    val GELIN_REQUEST_VIDEO_LIST get() = System.getProperty("studyroom.server", "http://content.example") + "/Apis/Video/getVideoList"
    val GELIN_REQUEST_VIDEO_URL get() = System.getProperty("studyroom.server", "http://content.example") + "/Apis/Video/getVideoUrl"
    val GELIN_REQUEST_SUBJECT_LIST get() = System.getProperty("studyroom.server", "http://content.example") + "/Apis/Attrbute/getSubjectList"
    val GELIN_REQUEST_VERSIONS_LIST get() = System.getProperty("studyroom.server", "http://content.example") + "/Apis/Attrbute/getVersionsList"
    val GELIN_REQUEST_CATALOG_LIST get() = System.getProperty("studyroom.server", "http://content.example") + "/Apis/Attrbute/getCatalogList"
    val GELIN_REQUEST_CLASS_LIST get() = System.getProperty("studyroom.server", "http://content.example") + "/Apis/Attrbute/getClassList"

    /**
     * These are plain vals rather than const, so callers read them at runtime instead of inlining
     * them.
     */
    val SN_BY_PHONE = "SN_BY_PHONE"

    val ACT_PHONE = "ActPhone"
    val LOGIN_Phone = "LOGIN_Phone"
    val CHILD_ID = "CHILD_ID"
    val STUDENT_INFO = "STUDENT_INFO"
    val SELECT_SUBJECT = "SELECTSUBJECT"
    val STUDENT_TOKEN = "STUDENTTOKEN"
    val ACCREDIT = "ACCREDIT"

    val COM_AISTUDYROOM_CHILD = "com.aistudyroom.child"
}

package com.qi.agora.api.example.bean;

/**
 * Answer of the licence activation. Nothing in the app calls it or reads its fields.
 */
public class AgoraLicenseBean {
}

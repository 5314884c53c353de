package com.jalnelia.app;

public class Constants {
    /** content type of the JSON request bodies */
    public static final String Mediatypes = "application/json; charset=utf-8";
    /** "about us" page, set from the configObj of /initApp */
    public static String ABOUT_URL = "";
    /** face-check service credentials (placeholders; the face-check stand-in takes any) */
    public static final String facidAppKey = "YOUR_FACE_APP_ID";
    public static final String facidappSercet = "YOUR_FACE_APP_SECRET";
}

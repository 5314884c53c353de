package com.jalnelia.cofig;

/**
 * Addresses of the older backend. The host comes from the system property app.server (as
 * HttpHelper reads it); the older services (cms, cxk, crm, map, ddfw) share that one server.
 */
public class Config {
    private static final String SERVER = System.getProperty("app.server", "https://api.example");

    /** Registration agreement page. */
    public static final String READ_PROTOCOL_URL = SERVER + "/h5/page?name=agreement";
    /** Platform notice page; callers append "GG_ID=" and the id. */
    public static final String PLATFORM_DETAIL_URL = SERVER + "/h5/page?name=notice&";

    /** Prefix of the image paths the backend sends (IMG_PATH, LOGO, GG_IMG ...). */
    public static String imageUrl() {
        return SERVER;
    }

    /** First step of the GeeTest captcha. */
    public static String getUUIDUrl() {
        return SERVER + "/myc-auth/auth/geetestInit";
    }

    /** Base of the region service (callers use relative paths). */
    public static String LocationURL() {
        return SERVER + "/";
    }
}

package com.miberix.mobilesdk.functions;

/********************************************************
 * Class for storing permissions.
 ********************************************************/
class Permissions {

    /**
     * Codes 1 to 5 pair with the PERM_ names below in the same order; if used as request codes
     * they must stay distinct, since results are matched by code.
     */
    public static int CODE_READ_PHONE_STATE = 1;
    public static int CODE_WRITE_EXTERNAL_STORAGE = 2;
    public static int CODE_GET_ACCOUNTS = 3;
    public static int CODE_ACCESS_FINE_LOCATION = 4;
    public static int CODE_ACCESS_COARSE_LOCATION = 5;

    /** Name of the permission to read the phone's state. */
    public static String PERM_READ_PHONE_STATE = android.Manifest.permission.READ_PHONE_STATE;

    /** Name of the permission to write to external storage. */
    public static String PERM_WRITE_EXTERNAL_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** Name of the permission to get accounts. */
    public static String PERM_GET_ACCOUNTS = android.Manifest.permission.GET_ACCOUNTS;

    /** Name of the permission to get location. */
    public static String PERM_ACCESS_FINE_LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION;

    /** Name of the permission to get location. */
    public static String PERM_ACCESS_COARSE_LOCATION = android.Manifest.permission.ACCESS_COARSE_LOCATION;
}

/*
 * Shared constants. EXTRA_MODEL and BUNDLE_NAME match the literal keys BaseViewModel uses to put
 * an ExtraModel into an intent and read it back.
 */
package com.torsator.peachy.base;

public class Swich {
    public static final boolean ISTEST = true;
    public static final String EXTRA_MODEL = "EXTRA_MODEL";
    public static final String FRAGMENT_EXTRA_MODEL = "FRAGMENT_EXTRA_MODEL";
    public static final String BUNDLE_NAME = "BUNDLE_NAME";
    public static final int TopBar_Left = 10002;
    public static final int TopBar_Right = 10003;


    public static final String STR_TARGET_ID= "target_id";

    public static final String STR_GROUP_NAME= "group_name";

    public static final String GROUP_ID= "group_id";



}

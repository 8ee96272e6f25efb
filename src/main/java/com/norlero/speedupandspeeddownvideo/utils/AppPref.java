/*
 * Stores four boolean app flags, for first launch, accepted terms, the rate-us action and rate-us,
 * in the private SharedPreferences file "widgetPref". Each flag has a static getter, which returns
 * false until the flag is set, and a setter that writes with commit(). Every method goes through
 * the application context, so any Context may be passed.
 */
package com.norlero.speedupandspeeddownvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    public static final String SHOW_NEVER = "SHOW_NEVER";
    static final String Widget_LIST = "WIDGET_LIST";
    static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String IS_RATE_US = "IS_RATE_US";

    /**
     * The name of the preferences file. Flags stored under one name are not read under another.
     */
    static final String MyPref = "widgetPref";
    public static boolean IsFirstLaunch(Context mContext) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // A key that was never written reads as false, so this returns false until
        // setIsFirstLaunch stores a value.
        return pref.getBoolean(IS_FIRST_LAUNCH, false);
    }
    public static void setIsFirstLaunch(Context mContext, boolean isFirstLaunch) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        // commit() writes before returning, so a read right afterwards sees the new value. Its
        // boolean result is ignored.
        editor.commit();
    }

    public static boolean IsTermsAccept(Context mContext) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }
    public static void setIsTermsAccept(Context mContext, boolean isTermsAccept) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    /**
     * IS_RATE_US_ACTION and IS_RATE_US are separate keys, and setting one leaves the other
     * unchanged.
     */
    public static boolean IsRateUsAction(Context mContext) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATE_US_ACTION, false);
    }
    public static void setRateUsAction(Context mContext, boolean isRateUsAction) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATE_US_ACTION, isRateUsAction);
        editor.commit();
    }
    public static boolean IsRateUs(Context mContext) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATE_US, false);
    }
    public static void setRateUs(Context mContext, boolean isRateUs) {
        SharedPreferences pref = mContext.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATE_US, isRateUs);
        editor.commit();
    }
}

/*
 * Small lookups for analytics fields: a carrier code from BCConfigUtils, numbers parsed with 0 as
 * the fallback, and page names read from a BaseActivity, either directly or through a fragment's
 * host activity.
 */
package com.galnera.component.ha.utils;

import android.content.Context;

import cn.zenvabex.bc.utils.BCConfigUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.utils.UserManager;

public class HaUtils {

    /**
     * 运营商类型
     *
     * UNKNOW
     * CMCC
     * CUCC
     * CTCC
     */
    public static int getCarrierType(Context context) {
        // Maps the carrier string to 1 for CMCC, 2 for CUCC and 3 for CTCC; an empty or any other
        // value gives 0.
        String car = BCConfigUtils.getCar(context);
        if (ObjectUtils.isEmpty(car)) {
            return 0;
        }
        int carrierType;
        switch (car) {
            case "CMCC":
                carrierType = 1;
                break;
            case "CUCC":
                carrierType = 2;
                break;
            case "CTCC":
                carrierType = 3;
                break;
            default:
                carrierType = 0;
        }
        return carrierType;
    }

    public static int getParseIntUidSafety() {
        int uid = 0;
        // Returns 0 for an empty uid, one that fails to parse such as "abc" or "2147483648" (past
        // int range), or any exception from the lookup, so 0 cannot be told apart from a real uid
        // of 0.
        try {
            String temp = UserManager.get().getUid();
            if (ObjectUtils.isEmpty(temp)) {
                return uid;
            }
            return Integer.parseInt(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uid;
    }

    public static int getParseIntSafety(String str) {
        int uid = 0;
        try {
            if (ObjectUtils.isEmpty(str)) {
                return uid;
            }
            // Same fallback as the uid parser: empty, non-numeric or out-of-range input gives 0
            // after printing the stack trace.
            return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uid;
    }

    public static long getParseLongSafety(String str) {
        long uid = 0;
        try {
            if (ObjectUtils.isEmpty(str)) {
                return uid;
            }
            // Long range accepts values such as "2147483648" that the int version turns into 0.
            return Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uid;
    }


    public static String getEventNameByContext(Context context) {
        if (context == null) {
            return null;
        }
        // Only a BaseActivity provides a page name; any other context yields null.
        if (context instanceof BaseActivity) {
            return ((BaseActivity) context).getCurrentPageName();
        }
        return null;
    }

    public static String getEventNameByContext(BaseFragment fragment) {
        if (fragment == null) {
            return null;
        }
        // A detached fragment has a null activity, which fails instanceof and yields null.
        if (fragment.getActivity() instanceof BaseActivity) {
            return ((BaseActivity) fragment.getActivity()).getCurrentPageName();
        }
        return null;
    }

    public static String getCurrentPageByContext(Context context) {
        // Current page and event name come from the same BaseActivity value.
        return getEventNameByContext(context);
    }

    public static String getCurrentPageByContext(BaseFragment fragment) {
        return getEventNameByContext(fragment);
    }

    public static String getPreviousPageByContext(Context context) {
        if (context == null) {
            return null;
        }

        if (context instanceof BaseActivity) {
            return ((BaseActivity) context).getPreviousPageName();
        }
        return null;
    }

    public static String getPreviousPageByContext(BaseFragment fragment) {
        if (fragment == null) {
            return null;
        }

        // Mirrors the fragment event-name lookup but reads the host activity's previous page name.
        if (fragment.getActivity() instanceof BaseActivity) {
            return ((BaseActivity) fragment.getActivity()).getPreviousPageName();
        }
        return null;
    }

}

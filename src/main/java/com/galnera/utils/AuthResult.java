package com.galnera.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of an Alipay authorisation: the status ("9000" is success), and from the result text
 * (pairs such as result_code="200"&auth_code="xyz") the result code and the auth code.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strip the quotes around the values of the result pairs
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With no map, every field stays null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Later pairs with the same key overwrite earlier ones.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no '=' (-1) or with an empty key (0) is skipped.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            // The value runs to the end of the pair, so an '=' inside the value is kept.
            String value = pair.substring(eq + 1);
            // Only a value quoted at both ends is stripped: "200" becomes 200. A lone quote mark,
            // or "200 with no closing quote, stays as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

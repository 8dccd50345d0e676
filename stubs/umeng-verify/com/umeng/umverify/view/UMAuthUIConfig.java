// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served: the look of the SDK's login
// page, kept as the values the app sets.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UMAuthUIConfig {

    /**
     * Each setter's arguments are only recorded under the setter's name, and nothing reads them
     * back. The stub helper never shows a login page, unlike Umeng's SDK, so none of these values
     * reaches the screen.
     */
    private final Map<String, Object[]> values;

    private UMAuthUIConfig(Map<String, Object[]> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static class Builder {
        private final Map<String, Object[]> values = new LinkedHashMap<>();

        private Builder put(String setter, Object... args) {
            values.put(setter, args);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            return put("setScreenOrientation", value);
        }

        public Builder setPageBackgroundPath(String value) {
            return put("setPageBackgroundPath", value);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("setAuthPageActIn", enterAnim, exitAnim);
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("setAuthPageActOut", enterAnim, exitAnim);
        }

        public Builder setStatusBarColor(int value) {
            return put("setStatusBarColor", value);
        }

        public Builder setLightColor(boolean value) {
            return put("setLightColor", value);
        }

        public Builder setNavText(String value) {
            return put("setNavText", value);
        }

        public Builder setNavColor(int value) {
            return put("setNavColor", value);
        }

        public Builder setNavReturnImgPath(String value) {
            return put("setNavReturnImgPath", value);
        }

        public Builder setNumberColor(int value) {
            return put("setNumberColor", value);
        }

        public Builder setNumberSize(int value) {
            return put("setNumberSize", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("setNumFieldOffsetY", value);
        }

        public Builder setSloganHidden(boolean value) {
            return put("setSloganHidden", value);
        }

        public Builder setSloganText(String value) {
            return put("setSloganText", value);
        }

        public Builder setSloganTextSize(int value) {
            return put("setSloganTextSize", value);
        }

        public Builder setSloganOffsetY(int value) {
            return put("setSloganOffsetY", value);
        }

        public Builder setLogBtnText(String value) {
            return put("setLogBtnText", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return put("setLogBtnTextColor", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return put("setLogBtnTextSize", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("setLogBtnHeight", value);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable value) {
            return put("setLogBtnBackgroundDrawable", value);
        }

        public Builder setLogBtnWidth(int value) {
            return put("setLogBtnWidth", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("setLogBtnOffsetY", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("setSwitchAccHidden", value);
        }

        public Builder setSwitchAccText(String value) {
            return put("setSwitchAccText", value);
        }

        public Builder setSwitchAccTextColor(int value) {
            return put("setSwitchAccTextColor", value);
        }

        public Builder setSwitchAccTextSize(int value) {
            return put("setSwitchAccTextSize", value);
        }

        public Builder setSwitchOffsetY(int value) {
            return put("setSwitchOffsetY", value);
        }

        public Builder setPrivacyBefore(String value) {
            return put("setPrivacyBefore", value);
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return put("setAppPrivacyColor", baseColor, protocolColor);
        }

        public Builder setPrivacyState(boolean value) {
            return put("setPrivacyState", value);
        }

        public Builder setCheckboxHidden(boolean value) {
            return put("setCheckboxHidden", value);
        }

        public Builder setPrivacyEnd(String value) {
            return put("setPrivacyEnd", value);
        }

        public Builder setPrivacyOffsetY_B(int value) {
            return put("setPrivacyOffsetY_B", value);
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return put("setLogBtnToastHidden", value);
        }

        public Builder setUncheckedImgPath(String value) {
            return put("setUncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(String value) {
            return put("setCheckedImgPath", value);
        }

        public Builder setCheckBoxHeight(int value) {
            return put("setCheckBoxHeight", value);
        }

        public Builder setCheckBoxWidth(int value) {
            return put("setCheckBoxWidth", value);
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(values);
        }
    }
}

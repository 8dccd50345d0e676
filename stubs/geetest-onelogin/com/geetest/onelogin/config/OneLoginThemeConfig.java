// Stand-in for the GeeTest OneLogin SDK (com.geetest.onelogin), which is not served: the look of the one-key
// login page, kept as the values the app sets.
package com.geetest.onelogin.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OneLoginThemeConfig {

    /**
     * Each setter's arguments are filed under its name, and nothing reads them back; the SDK's
     * config keeps each value in a field with a getter that its login page reads.
     */
    private final Map<String, Object[]> values;

    private OneLoginThemeConfig(Map<String, Object[]> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }


    public static class Builder {
        /**
         * A setter the app never calls leaves no entry here, where the SDK's builder starts with a
         * default for every value.
         */
        private final Map<String, Object[]> values = new LinkedHashMap<>();

        private Builder put(String setter, Object... args) {
            values.put(setter, args);
            return this;
        }

        public Builder setAuthNavLayout(int navColor, int authNavHeight, boolean authNavTransparent, boolean authNavGone) {
            return put("setAuthNavLayout", navColor, authNavHeight, authNavTransparent, authNavGone);
        }

        public Builder setStatusBar(int statusBarColor, int navigationBarColor, boolean isLightColor) {
            return put("setStatusBar", statusBarColor, navigationBarColor, isLightColor);
        }

        public Builder setLogoImgView(String logoImgPath, int logoWidth, int logoHeight, boolean logoHidden,
                                      int logoOffsetY, int logoOffsetY_B, int logoOffsetX) {
            return put("setLogoImgView", logoImgPath, logoWidth, logoHeight, logoHidden, logoOffsetY, logoOffsetY_B, logoOffsetX);
        }

        public Builder setAuthNavReturnImgView(String navReturnImgPath, int navReturnImgWidth, int navReturnImgHeight,
                                               boolean navReturnImgHidden, int navReturnImgOffsetX) {
            return put("setAuthNavReturnImgView", navReturnImgPath, navReturnImgWidth, navReturnImgHeight,
                    navReturnImgHidden, navReturnImgOffsetX);
        }

        public Builder setNumberView(int numberColor, int numberSize, int numFieldOffsetY, int numFieldOffsetY_B,
                                     int numFieldOffsetX) {
            return put("setNumberView", numberColor, numberSize, numFieldOffsetY, numFieldOffsetY_B, numFieldOffsetX);
        }

        public Builder setLogBtnTextView(String logBtnText, int logBtnColor, int logBtnTextSize) {
            return put("setLogBtnTextView", logBtnText, logBtnColor, logBtnTextSize);
        }

        public Builder setLogBtnLoadingView(String loadingImgPath, int loadingWidth, int loadingHeight, int loadingOffsetRightX) {
            return put("setLogBtnLoadingView", loadingImgPath, loadingWidth, loadingHeight, loadingOffsetRightX);
        }

        public Builder setLogBtnLayout(String logBtnImgPath, int logBtnWidth, int logBtnHeight, int logBtnOffsetY,
                                       int logBtnOffsetY_B, int logBtnOffsetX) {
            return put("setLogBtnLayout", logBtnImgPath, logBtnWidth, logBtnHeight, logBtnOffsetY, logBtnOffsetY_B, logBtnOffsetX);
        }

        public Builder setSwitchView(String switchText, int switchColor, int switchSize, boolean switchAccHidden,
                                     int switchOffsetY, int switchOffsetY_B, int switchOffsetX) {
            return put("setSwitchView", switchText, switchColor, switchSize, switchAccHidden, switchOffsetY, switchOffsetY_B, switchOffsetX);
        }

        public Builder setSloganView(int sloganColor, int sloganSize, int sloganOffsetY, int sloganOffsetY_B, int sloganOffsetX) {
            return put("setSloganView", sloganColor, sloganSize, sloganOffsetY, sloganOffsetY_B, sloganOffsetX);
        }

        public Builder setPrivacyCheckBox(String unCheckedImgPath, String checkedImgPath, boolean privacyState,
                                          int checkBoxWidth, int checkBoxHeight) {
            return put("setPrivacyCheckBox", unCheckedImgPath, checkedImgPath, privacyState, checkBoxWidth, checkBoxHeight);
        }

        public Builder setPrivacyTextView(String textBefore, String textAnd, String textAnd2, String textEnd) {
            return put("setPrivacyTextView", textBefore, textAnd, textAnd2, textEnd);
        }

        public Builder setPrivacyLayout(int privacyLayoutWidth, int privacyOffsetY, int privacyOffsetY_B,
                                        int privacyOffsetX, boolean isUseNormalWebActivity) {
            return put("setPrivacyLayout", privacyLayoutWidth, privacyOffsetY, privacyOffsetY_B, privacyOffsetX, isUseNormalWebActivity);
        }

        public Builder setPrivacyClauseView(int baseClauseColor, int clauseColor, int privacyClauseTextSize) {
            return put("setPrivacyClauseView", baseClauseColor, clauseColor, privacyClauseTextSize);
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(values);
        }
    }
}

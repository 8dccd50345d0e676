/*
 * Holds process-wide privacy-policy consent state in companion fields. initStatus loads this state
 * from persistent storage, and setInitPrivacyPolicyAgreement updates it. Full agreement requires
 * the initial agreement and no pending policy update. Before initStatus runs, the initial
 * agreement defaults to true and no config is loaded, so full agreement reads true.
 */
package com.galnera.utils

import android.content.Context

import com.galnera.component.net.model.PrivacyPolicyConfig
import com.galnera.db.sp.PersistenceUtils

class PrivacyPolicyStatus {
    companion object {

        @JvmStatic
        var isAgreementInitPrivacyPolicy = true


        @JvmStatic
        var isInterceptUDIDCreate = false


        @JvmStatic
        var privacyPolicyConfigJson: String? = null

        @JvmStatic
        var policyConfig: PrivacyPolicyConfig? = null


        @JvmStatic
        val isAgreementPrivacyPolicy: Boolean
            get() {
                // For example, an initial agreement combined with a config whose isUpdate() is
                // true gives true && false, which is false.
                return isAgreementInitPrivacyPolicy && isNotUpdatePrivacyPolicy
            }

        @JvmStatic
        val isDonNotAgreementPrivacyPolicy: Boolean
            get() {
                return !isAgreementPrivacyPolicy
            }

        @JvmStatic
        val isDonNotAgreementInitPrivacyPolicy: Boolean
            get() {
                return !isAgreementInitPrivacyPolicy
            }

        @JvmStatic
        val isUpdatePrivacyPolicy: Boolean
            get() {
                return isUpdate()
            }

        @JvmStatic
        val isNotUpdatePrivacyPolicy: Boolean
            get() {
                return !isUpdatePrivacyPolicy
            }


        @JvmStatic
        private fun isUpdate(): Boolean {
            // With no parsed config, whether never loaded or not yet loaded, no update is
            // reported.
            if (policyConfig == null) return false
            return policyConfig != null && policyConfig?.isUpdate() == true
        }


        @JvmStatic
        fun setInitPrivacyPolicyAgreement() {
            // Persisting before setting the memory flag means a later initStatus reads back true.
            PersistenceUtils.setCacheUserAgreementInit(true)
            isAgreementInitPrivacyPolicy = true
        }

        @JvmStatic
        fun initStatus(context: Context) {
            // Any failure is swallowed. Fields assigned before the failing step keep their new
            // values, and later ones keep their previous values; for example, a failed parse
            // leaves policyConfig unchanged while the agreement flag is already refreshed.
            try {
                isAgreementInitPrivacyPolicy =
                    PersistenceUtils.getCacheUserAgreementInit(context)
                privacyPolicyConfigJson =
                    PersistenceUtils.getPrivacyPolicyConfig(context)

                policyConfig = Utils.getData(
                    privacyPolicyConfigJson,
                    PrivacyPolicyConfig::class.java
                )



            } catch (e: Exception) {
            }
        }


    }

}

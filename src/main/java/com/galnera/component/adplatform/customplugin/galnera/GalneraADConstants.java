/*
 * Holds the product identifiers passed to the ad SDK configuration at plugin startup.
 */
package com.galnera.component.adplatform.customplugin.galnera;

import java.util.Collections;
import java.util.List;

public class GalneraADConstants {

    /**
     * 虎嗅广告产品名集合
     */
    public static final List<String> CUSTOM_PRODUCT_SN_LIST = Collections.singletonList("GalneRa_APP");

}

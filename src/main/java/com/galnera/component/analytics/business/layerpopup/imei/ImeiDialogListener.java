package com.galnera.component.analytics.business.layerpopup.imei;

/**
 * Told when the IMEI step is over, whether the permission was granted, denied or not asked.
 */
public interface ImeiDialogListener {

    /**
     * Called once the sequence reaches onNext, whatever happened with the permission.
     */
    void onImeiDone();
}

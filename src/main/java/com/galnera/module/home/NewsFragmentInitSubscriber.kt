/*
 * Rx subscriber for a Void signal, whose onCall does nothing.
 */
package com.galnera.module.home

import com.galnera.component.rxextension.SubscriberExtension

class NewsFragmentInitSubscriber : SubscriberExtension<Void>() {

    override fun onCall(t: Void?) {
    }
}

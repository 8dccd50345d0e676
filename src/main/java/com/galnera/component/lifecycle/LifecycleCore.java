/*
 * Keeps one lazily created shared instance that adds or removes ActivityLifecycleCallbacks on the
 * application returned by App.getInstance(). Both calls do nothing while that instance is null,
 * and both return this so that calls can be chained.
 */
package com.galnera.component.lifecycle;

import android.app.Application;

import com.galnera.base.App;

public class LifecycleCore {

	private static LifecycleCore mInstance;
	
	public static LifecycleCore get() {
		if (null == mInstance) {
			synchronized (LifecycleCore.class) {
				if (null == mInstance) {
					mInstance = new LifecycleCore();
				}
			}
		}
		return mInstance;
	}
	
	public LifecycleCore register(Application.ActivityLifecycleCallbacks callbacks) {
		if(App.getInstance()!=null) {
			App.getInstance().registerActivityLifecycleCallbacks(callbacks);
		}
		return this;
	}
	
	public LifecycleCore unregister(Application.ActivityLifecycleCallbacks callbacks) {
		if(App.getInstance()!=null) {
			App.getInstance().unregisterActivityLifecycleCallbacks(callbacks);
		}
		return this;
	}
	
}

package com.galnera.component.ha.logic.v2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galnera.component.ha.utils.HaUtils;

import java.util.Map;

/**
 * Builds one analytics log for {@link com.galnera.component.analytics.HaTracker}: the page it
 * happens on, its action type and event name, the module, the object and refer, and its params
 * (top level) and custom params (under "customize"). The param JSON is made as
 * {@link HXLogBuilder} makes it; every setter returns this builder.
 */
public class HaEventBuilder extends HXLogBuilder {

    public static HaEventBuilder newBuilder() {
        return new HaEventBuilder();
    }

    /**
     * Takes the current page (also the event name until one is set) and the previous page from the
     * screen of the context; a context that is no app screen leaves them empty.
     */
    public HaEventBuilder attachPage(Context context) {
        // A null context leaves every field of the builder as it was.
        if (context == null) {
            return this;
        }
        String pageName = HaUtils.getEventNameByContext(context);
        // The page name also becomes the event name, so call setEventName after attachPage, or it
        // is overwritten.
        setEventName(pageName);
        setCurrentPage(pageName);
        // The previous page is set even when the lookup gives nothing.
        setPreviousPage(HaUtils.getPreviousPageByContext(context));
        return this;
    }

    /**
     * The pages of the fragment's screen; a fragment not attached leaves them empty.
     */
    public HaEventBuilder attachPage(Fragment fragment) {
        // An unattached fragment has no activity, so this takes the null-context path and sets
        // nothing.
        return attachPage(fragment != null ? fragment.getActivity() : null);
    }

    /**
     * Leaves the page fields empty, for callers that set them by name.
     */
    public HaEventBuilder detachPage() {
        // Does nothing, so a chain can state that no page is attached.
        return this;
    }

    /**
     * Written straight onto the log being built; a second call replaces both values.
     */
    public HaEventBuilder setObject(int objectType, int objectId) {
        LOG.objectType = objectType;
        LOG.objectId = objectId;
        return this;
    }

    public HaEventBuilder setRefer(int refer, int referId) {
        LOG.refer = refer;
        LOG.referId = referId;
        return this;
    }

    /**
     * The overrides only narrow the return type, so a chain keeps the methods of this class.
     */
    @Override
    public HaEventBuilder setActionType(int actionType) {
        super.setActionType(actionType);
        return this;
    }

    @Override
    public HaEventBuilder setEventName(String eventName) {
        super.setEventName(eventName);
        return this;
    }

    @Override
    public HaEventBuilder setModuleName(String moduleName) {
        super.setModuleName(moduleName);
        return this;
    }

    @Override
    public HaEventBuilder setCurrentPage(String pageName) {
        super.setCurrentPage(pageName);
        return this;
    }

    @Override
    public HaEventBuilder setPreviousPage(String pageName) {
        super.setPreviousPage(pageName);
        return this;
    }

    @Override
    public HaEventBuilder setParams(Map<String, String> params) {
        super.setParams(params);
        return this;
    }

    @Override
    public HaEventBuilder addParams(Map<String, String> params) {
        super.addParams(params);
        return this;
    }

    @Override
    public HaEventBuilder addParam(String key, String value) {
        super.addParam(key, value);
        return this;
    }

    /**
     * A number or other value is put as its text; null stays null.
     */
    public HaEventBuilder addParam(String key, Object value) {
        // Unlike EventParams.put, a null value is passed on as null rather than dropped.
        return addParam(key, value == null ? null : String.valueOf(value));
    }

    @Override
    public HaEventBuilder setCustomParams(Map<String, String> params) {
        super.setCustomParams(params);
        return this;
    }

    @Override
    public HaEventBuilder addCustomParams(Map<String, String> params) {
        super.addCustomParams(params);
        return this;
    }

    @Override
    public HaEventBuilder addCustomParam(String key, String value) {
        super.addCustomParam(key, value);
        return this;
    }

    public HaEventBuilder addCustomParam(String key, Object value) {
        // Same conversion as addParam(String, Object): 12 becomes "12", and null stays null.
        return addCustomParam(key, value == null ? null : String.valueOf(value));
    }

}

package com.galnera.utils.exposure;

import android.content.Context;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.utils.ParseUtils;

import java.util.Map;

/**
 * Exposure logs of list items: the older kind keyed by action, refer and refer id, and the page
 * kind (event name and previous page of the screen) with module, position and content params.
 */
public class ExposureUtils {

    /**
     * An item shown in a list: action type (8 is exposure), the item's object, where it was shown
     * (refer, referId) and the item's algorithm.
     */
    public static HaLog createExposureEvent(FeedItem item, int actionType, int refer, int referId) {
        // item must not be null here, unlike in the FeedItem overload of createExposureLog. aid is
        // parsed to an int by ParseUtils.
        return HaLogFactory.create(actionType, item.object_type, ParseUtils.parseInt(item.aid), refer,
                referId, item.algorithm);
    }

    /**
     * An object shown on the screen of the context.
     *
     * @param module    the module (tab) code
     * @param subscribe the position in the list, 1-based
     * @param content   what was shown
     * @param customize extra params, or null
     */
    public static HaLog createExposureLog(Context context, int objectId, int objectType, String module,
                                          String subscribe, String content, Map<String, String> customize) {
        // The event name and previous page are looked up from the context. Pass the context of the
        // screen that shows the object, or the log names another page.
        HaLog log = HaLogFactory.createExposureLog(HaUtils.getEventNameByContext(context),
                HaUtils.getPreviousPageByContext(context),
                Param.createPvParams(module, subscribe, content, customize));
        // These are set after creation because the factory takes only the names and params.
        log.objectId = objectId;
        log.objectType = objectType;
        return log;
    }

    /**
     * A feed item shown on the screen of the context; an item that is null reports object 0.
     */
    public static HaLog createExposureLog(Context context, FeedItem item, String module, String subscribe,
                                          String content) {
        int objectId = item == null ? 0 : ParseUtils.parseInt(item.aid);
        int objectType = item == null ? 0 : item.object_type;
        return createExposureLog(context, objectId, objectType, module, subscribe, content, null);
    }
}

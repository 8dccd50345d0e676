/*
 * Static helpers decide whether two lists of timeline, anthology, feed or banner items hold the
 * same content. Each list method follows the same path: null and empty lists count as equal, a
 * size mismatch is unequal, then elements are compared position by position, and any exception
 * becomes false. They differ only in what makes two elements match: `equals`, one or two id
 * fields, or an ad's string form. `isEqualList` is the exception: it compares raw lists with
 * `Objects.equals` and lets errors propagate. No state is shared between calls.
 */
package com.galnera.common;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.article.info.Timeline;
import com.galnera.module.contentpage.anthology.Anthology;

import java.util.List;
import java.util.Objects;

public class ObjectsEqualUtils {


    /**
     * Equal when both lists are null or empty, or when they are the same size and each position
     * holds either two nulls or two elements that `Timeline.equals` accepts. For example, [t,
     * null] against [t, null] is true, and [t] against [null] is false.
     */
    public static boolean equalsTimeline(List<Timeline> list_a, List<Timeline> list_b) {
        // Any exception during the comparison, such as one thrown by an element's `equals`, is
        // reported as not equal rather than passed to the caller.
        try {
            // `ObjectUtils.isEmpty` treats a null list and a size-zero list alike, so null against
            // [] returns true here.
            if (ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return true;
            } else if (ObjectUtils.isEmpty(list_a) && !ObjectUtils.isEmpty(list_b)) {
                return false;
            } else if (!ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return false;
            } else {

                // Sizes are checked before the loop, so `get(i)` never runs past the end of the
                // shorter list.
                if (list_a.size() != list_b.size()) {
                    return false;
                }

                for (int i = 0; i < list_a.size(); i++) {

                    Timeline a = list_a.get(i);
                    Timeline b = list_b.get(i);

                    if (a == null && b != null) {
                        return false;
                    } else if (a != null && b == null) {
                        return false;
                    } else if (a != null && b != null) {
                        if (!a.equals(b)) {
                            return false;
                        }
                    }

                }

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Two items match when their aid values are equal and non-empty, or when their hid values are.
     * Only when both ids fail does the method return false. Example: {aid 1, hid 9} against {aid
     * 2, hid 9} gives `a_result` true and `b_result` false, so the pair counts as the same.
     */
    public static boolean equalsChoiceList(List<FeedItem> list_a, List<FeedItem> list_b) {
        try {
            if (ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return true;
            } else if (ObjectUtils.isEmpty(list_a) && !ObjectUtils.isEmpty(list_b)) {
                return false;
            } else if (!ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return false;
            } else {

                if (list_a.size() != list_b.size()) {
                    return false;
                }

                for (int i = 0; i < list_a.size(); i++) {

                    FeedItem a = list_a.get(i);
                    FeedItem b = list_b.get(i);

                    // A position holding two null items falls through to the id checks, where
                    // reading `a.aid` throws, so such lists return false through the catch.
                    if (a == null && b != null) {
                        return false;
                    } else if (a != null && b == null) {
                        return false;
                    } else {
                        // both empty ids count as a mismatch here
                        boolean textA = ObjectUtils.isEmpty(a.aid) && ObjectUtils.isEmpty(b.aid);
                        // When `a.aid` is null but `b.aid` is not, `a.aid.equals` throws and the
                        // method returns false whatever the hid values are. In the reverse case
                        // only `a_result` is set.
                        boolean a_result = textA || !a.aid.equals(b.aid);

                        boolean textB = ObjectUtils.isEmpty(a.hid) && ObjectUtils.isEmpty(b.hid);
                        boolean b_result = textB || !a.hid.equals(b.hid);


                        if (a != null && b != null && a_result && b_result) {
                            return false;
                        }
                    }

                }

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Same rules as `equalsTimeline`, with `Anthology.equals` deciding each non-null pair.
     */
    public static boolean equalsAnthologyList(List<Anthology> list_a, List<Anthology> list_b) {
        try {
            if (ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return true;
            } else if (ObjectUtils.isEmpty(list_a) && !ObjectUtils.isEmpty(list_b)) {
                return false;
            } else if (!ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return false;
            } else {

                if (list_a.size() != list_b.size()) {
                    return false;
                }

                for (int i = 0; i < list_a.size(); i++) {

                    Anthology a = list_a.get(i);
                    Anthology b = list_b.get(i);

                    if (a == null && b != null) {
                        return false;
                    } else if (a != null && b == null) {
                        return false;
                    } else if (a != null && b != null) {
                        if (!a.equals(b)) {
                            return false;
                        }
                    }

                }

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Items match on `getObjectId` alone. A position with two null items compares "" with "" and
     * passes. A null id on the first item throws and returns false, while a null id only on the
     * second just fails `equals`.
     */
    public static boolean equalsTopicList(List<FeedItem> list_a, List<FeedItem> list_b) {
        try {
            if (ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return true;
            } else if (ObjectUtils.isEmpty(list_a) && !ObjectUtils.isEmpty(list_b)) {
                return false;
            } else if (!ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return false;
            } else {

                if (list_a.size() != list_b.size()) {
                    return false;
                }

                for (int i = 0; i < list_a.size(); i++) {

                    FeedItem a = list_a.get(i);
                    FeedItem b = list_b.get(i);

                    if (a == null && b != null) {
                        return false;
                    } else if (a != null && b == null) {
                        return false;
                    } else {

                        String aid_a = "";
                        if (a != null) {
                            aid_a = a.getObjectId();
                        }

                        String aid_b = "";
                        if (b != null) {
                            aid_b = b.getObjectId();
                        }

                        if (!aid_a.equals(aid_b)) {
                            return false;
                        }

                    }

                }

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Banners match when their adData are both null or have equal `toString` output, and their aid
     * values are equal and non-empty. Equal ads with aids "5" and "5" match; with aids "" and ""
     * they don't.
     */
    public static boolean equalsNewsBanner(List<BannerItem> list_a, List<BannerItem> list_b) {
        try {
            if (ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return true;
            } else if (ObjectUtils.isEmpty(list_a) && !ObjectUtils.isEmpty(list_b)) {
                return false;
            } else if (!ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return false;
            } else {

                if (list_a.size() != list_b.size()) {
                    return false;
                }

                for (int i = 0; i < list_a.size(); i++) {

                    BannerItem a = list_a.get(i);
                    BannerItem b = list_b.get(i);

                    // Two null banners at one position reach `a.adData` below and throw, so the
                    // method returns false.
                    if (a == null && b != null) {
                        return false;
                    } else if (a != null && b == null) {
                        return false;
                    } else {

                        // Without this check, a banner with adData and one without would skip the
                        // `toString` comparison and could match on aid alone.
                        if ((a.adData != null && b.adData == null) || (a.adData == null && b.adData != null)) {
                            return false;
                        }
                        if (a.adData != null && b.adData != null) {
                            // Ads are compared by their string form, so two ads match exactly when
                            // `toString` gives identical text.
                            if (!a.adData.toString().equals(b.adData.toString())) {
                                return false;
                            }
                        }

                        boolean textA = ObjectUtils.isEmpty(a.aid) && ObjectUtils.isEmpty(b.aid);
                        boolean a_result = textA || !a.aid.equals(b.aid);

                        if (a != null && b != null && a_result) {
                            return false;
                        }

                    }

                }

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Items match only when their aid values are equal and non-empty. Unlike `equalsChoiceList`, a
     * shared hid does not rescue a differing aid, so {aid 1, hid 9} against {aid 2, hid 9} is
     * false here.
     */
    public static boolean equalsArticleList(List<FeedItem> list_a, List<FeedItem> list_b) {


        try {
            if (ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return true;
            } else if (ObjectUtils.isEmpty(list_a) && !ObjectUtils.isEmpty(list_b)) {
                return false;
            } else if (!ObjectUtils.isEmpty(list_a) && ObjectUtils.isEmpty(list_b)) {
                return false;
            } else {

                if (list_a.size() != list_b.size()) {
                    return false;
                }

                for (int i = 0; i < list_a.size(); i++) {

                    FeedItem a = list_a.get(i);
                    FeedItem b = list_b.get(i);

                    if (a == null && b != null) {
                        return false;
                    } else if (a != null && b == null) {
                        return false;
                    } else {
                        boolean textA = ObjectUtils.isEmpty(a.aid) && ObjectUtils.isEmpty(b.aid);
                        boolean a_result = textA || !a.aid.equals(b.aid);


                        if (a != null && b != null && a_result) {
                            return false;
                        }
                    }

                }

            }
        } catch (Exception e) {
            return false;
        }
        return true;

    }


    /**
     * Order-sensitive comparison with `Objects.equals`, so null elements match each other and [1,
     * 2] against [2, 1] is false. There is no try/catch and no empty-equals-null rule. The same
     * reference, including two nulls, returns true, but a null list paired with a different list
     * throws `NullPointerException` from `size()`.
     */
    public static boolean isEqualList(List unsortedList, List list) {
        if (unsortedList == list) {
            return true;
        } else if (unsortedList.size() != list.size()) {
            return false;
        } else {
            int N = unsortedList.size();
            for (int i = 0; i < N; ++i) {
                if (!Objects.equals(unsortedList.get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}

package com.galnera.common.manager;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.galnera.module.profile.guide.HXNikeNameGuideController;

import java.lang.ref.WeakReference;

/**
 * Offers the guide to set a nickname on the review pages. A page registers itself and says
 * whether the guide may show as soon as its content is shown and whether it may show after the
 * user agrees, comments, subscribes or posts there. HXNikeNameGuideController decides whether the
 * user needs it and how often it shows.
 */
public class GuideManager {

    private static final GuideManager INSTANCE = new GuideManager();

    /**
     * Weak, so the singleton never keeps a closed page alive; before any register, a non-null
     * activity never matches it.
     */
    private WeakReference<Activity> page = new WeakReference<>(null);
    private boolean showOnContent;
    private boolean showOnAction;

    private GuideManager() {
    }

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the page with its two switches; with showOnContent the guide is checked at once.
     */
    public void init(Activity activity, boolean showOnContent, boolean showOnAction) {
        register(activity);
        // The switches are shared: the page that called init last sets them, and register alone
        // keeps the previous ones.
        this.showOnContent = showOnContent;
        this.showOnAction = showOnAction;
        if (showOnContent) {
            check(activity);
        }
    }

    /**
     * Makes the activity the page the guide belongs to.
     */
    public void register(Activity activity) {
        page = new WeakReference<>(activity);
    }

    /**
     * The page finished loading its content.
     */
    public void onContentShown(Activity activity) {
        // Calls from any activity other than the registered one are ignored.
        if (showOnContent && activity == page.get()) {
            check(activity);
        }
    }

    /**
     * The user agreed, commented, subscribed or posted on the page.
     */
    public void showGuide(Activity activity) {
        if (showOnAction && activity == page.get()) {
            check(activity);
        }
    }

    private void check(Activity activity) {
        // Only a FragmentActivity can host the guide; a page that is finishing gets nothing.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            HXNikeNameGuideController.checkNikeNameGuideUpdate((FragmentActivity) activity);
        }
    }
}

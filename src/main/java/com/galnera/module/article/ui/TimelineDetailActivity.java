/*
 * Builds the timeline screen's intent from three entry points and, on creation, hands that whole
 * intent to the fragment as its argument. startWithId and start both reach createIntent and then
 * add the caller's flags, while startWithTransition adds a shared-element animation when it is
 * given views. onCreate adds the fragment only when the content container holds none, so a
 * recreated activity keeps the fragment the system restored.
 */
package com.galnera.module.article.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.galnera.R;
import com.galnera.base.BaseActivity;

import java.util.List;

/**
 * A timeline (the events of a story in order, with its comments): holds TimelineDetailFragment,
 * which reads the timeline id and the comment to show from this screen's intent.
 */
public class TimelineDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by createIntent and whatever reads this screen's intent; a changed key
     * breaks that reading.
     */
    private static final String EXTRA_ID = "com.galnera.arg_id";
    private static final String EXTRA_COMMENT_ID = "com.galnera.arg_comment__id";
    private static final String EXTRA_ORIGIN = "com.galnera.arg_origin";

    /**
     * A context that is not an Activity has no task for the new screen to join, so
     * FLAG_ACTIVITY_NEW_TASK is added there. A null commentId is still put, as a null extra.
     */
    private static Intent createIntent(Context context, String timelineId, @Nullable String commentId, int origin) {
        Intent intent = new Intent(context, TimelineDetailActivity.class);
        intent.putExtra(EXTRA_ID, timelineId);
        intent.putExtra(EXTRA_COMMENT_ID, commentId);
        intent.putExtra(EXTRA_ORIGIN, origin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the timeline with no comment, origin -1 and no extra flags.
     */
    public static void startWithId(Context context, String timelineId) {
        start(context, timelineId, null, -1, 0);
    }

    /** Opens the timeline, showing the comment commentId when given; flags go on the intent. */
    public static void start(Context context, String timelineId, @Nullable String commentId, int origin, int flags) {
        // A null context or a null or empty id returns without starting anything.
        if (context == null || timelineId == null || timelineId.isEmpty()) {
            return;
        }
        Intent intent = createIntent(context, timelineId, commentId, origin);
        // addFlags ORs into any NEW_TASK flag set by createIntent, so flags 0 leaves the intent as
        // built.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /** Opens the timeline from a list row, its views moving into the new screen. */
    public static void startWithTransition(Activity activity, String timelineId, int origin,
                                           @Nullable List<Pair<View, String>> sharedElements) {
        if (activity == null || timelineId == null || timelineId.isEmpty()) {
            return;
        }
        Intent intent = createIntent(activity, timelineId, null, origin);
        // With no shared views the screen opens with its default animation.
        if (sharedElements == null || sharedElements.isEmpty()) {
            activity.startActivity(intent);
            return;
        }
        // ActivityOptionsCompat takes androidx Pairs, so each android.util.Pair is copied into an
        // array of the same length; for example, two views give a two-element array.
        androidx.core.util.Pair<View, String>[] pairs = new androidx.core.util.Pair[sharedElements.size()];
        for (int i = 0; i < sharedElements.size(); i++) {
            pairs[i] = androidx.core.util.Pair.create(sharedElements.get(i).first, sharedElements.get(i).second);
        }
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After rotation or a restore the fragment manager brings back the old fragment, and
        // adding another would stack a second page on it.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            Bundle args = new Bundle();
            // The fragment gets the whole intent, extras included, under this key.
            args.putParcelable("com.galnera.arg_intent", getIntent());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TimelineDetailFragment.newInstance(args))
                    .commit();
        }
    }

    @Nullable
    @Override
    public String getCurrentPageName() {
        return "timeline_detail";
    }
}

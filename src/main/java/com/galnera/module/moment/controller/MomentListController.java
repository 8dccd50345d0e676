/*
 * Applies a moment's expand or collapse to every row of this list that shows it. Only events whose
 * origin extra matches this page's type are taken. The collapse flag is set on each row with that
 * moment id, and only rows that changed are redrawn. setAdapter and setLayoutManager must both be
 * called before events take effect.
 */
package com.galnera.module.moment.controller;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.Moment;

import java.util.List;

/**
 * Keeps the rows of one moment list in step when a moment's text is expanded or collapsed: every
 * row of this page showing the same moment takes the new state.
 */
public class MomentListController extends AbstractEventRoute {

    private final Activity activity;
    private LinearLayoutManager layoutManager;
    private MomentAdapter adapter;
    private int pageType;

    public MomentListController(Activity activity) {
        this.activity = activity;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(MomentAdapter adapter) {
        this.adapter = adapter;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onEvent(Event event) {
        // A missing layout manager also drops the event, although it is not used further.
        if (adapter == null || layoutManager == null || activity == null || activity.isFinishing()
                || !"com.galnera.actions_moment_content_expand_or_collapse".equals(event.getAction())) {
            return;
        }
        Bundle bundle = event.getBundle();
        // The origin is compared as text: a pageType of 3 matches only the origin "3".
        if (bundle == null || !String.valueOf(pageType).equals(bundle.getString("com.galnera.arg_origin"))) {
            return;
        }
        // Missing extras read as id 0 and collapse false, that is, expanded.
        int momentId = bundle.getInt("com.galnera.arg_id");
        boolean collapse = bundle.getBoolean("com.galnera.arg_bundle");
        List<Moment> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Moment moment = data.get(i);
            // The loop does not stop at the first match, since the same moment can appear in
            // several rows; rows already in the requested state are skipped and not redrawn.
            if (moment != null && moment.moment_id == momentId && moment.collapse != collapse) {
                moment.collapse = collapse;
                // The header count turns the data index into an adapter position.
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
            }
        }
    }
}

/*
 * Receives events from the event route and acts only on a brief removal. On one, it finds the
 * first brief row in the adapter's data and drops every column with that brief id. It then removes
 * the row if it is now empty, or redraws it if not. setAdapter must be called first, or events are
 * ignored.
 */
package com.galnera.module.moment.controller;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.module.brief.model.BriefColumn;
import com.galnera.module.moment2.adapter.MomentAdapter;
import com.galnera.module.moment2.model.Moment;

import java.util.List;

/**
 * Keeps the brief row of a moment list in step with the briefs: a brief read to the end (its
 * detail page posts "remove news brief") leaves the row.
 */
public class MomentBriefController extends AbstractEventRoute {

    private final Activity activity;
    private int origin;
    private MomentAdapter adapter;
    private LinearLayoutManager layoutManager;

    public MomentBriefController(Activity activity) {
        this.activity = activity;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setAdapter(MomentAdapter adapter) {
        this.adapter = adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onEvent(Event event) {
        // Events are dropped before setAdapter, once the activity is finishing, for any other
        // action, or when the event has no bundle.
        if (adapter == null || activity == null || activity.isFinishing()
                || !"com.galnera.action_remove_news_brief".equals(event.getAction()) || event.getBundle() == null) {
            return;
        }
        String briefId = event.getBundle().getString("com.galnera.arg_id");
        // A missing or empty id stops here.
        if (TextUtils.isEmpty(briefId)) {
            return;
        }
        List<Moment> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Moment moment = data.get(i);
            if (moment == null || moment.getItemType() != Moment.BRIEF || moment.momentBrief == null
                    || moment.momentBrief.getDataList() == null) {
                continue;
            }
            List<BriefColumn> columns = moment.momentBrief.getDataList();
            // Walks backward so that a removal does not shift columns not yet checked; for
            // example, [A, B, A] with id A loses index 2, keeps 1, loses 0, and leaves [B].
            for (int j = columns.size() - 1; j >= 0; j--) {
                if (briefId.equals(columns.get(j).getBriefId())) {
                    columns.remove(j);
                }
            }
            // Only the first brief row is handled, and the method returns after it whether or not
            // a column matched.
            if (columns.isEmpty()) {
                adapter.removeAt(i);
            } else {
                // Adapter positions count header views; for example, with one header, data index 3
                // is adapter position 4.
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
            }
            return;
        }
    }
}

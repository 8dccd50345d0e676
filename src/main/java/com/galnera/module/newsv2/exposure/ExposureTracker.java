package com.galnera.module.newsv2.exposure;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Sends a banner's exposure log at most once per slide position, while the banner is on screen,
 * until clear() starts a new round (a new bind).
 */
public class ExposureTracker {

    private final RecyclerView recyclerView;
    private final Set<Integer> reported = new HashSet<>();

    public ExposureTracker(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void report(int position, @Nullable HaLog log) {
        // One log per position per round: report(3, a) then report(3, b) sends only a, until
        // clear().
        if (log == null || reported.contains(position)) {
            return;
        }
        // While the list is not shown the position is not recorded, so it is still reported once
        // the list is shown; with no list, every new position is reported.
        if (recyclerView != null && !recyclerView.isShown()) {
            return;
        }
        // Recorded before sending, so the position counts as reported even if sending fails.
        reported.add(position);
        HaAgent.onEvent(log);
    }

    public void clear() {
        reported.clear();
    }
}

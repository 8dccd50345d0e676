package com.galnera.module.home.ai.model;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * A card of events the AI helper offers: its title (q), the helper's line under it (q1) and the
 * events (titles the reader may ask about).
 */
public class EventUnion extends BaseModel {
    public String q;
    public String q1;
    /**
     * Each entry is shown through its toString, and that same text is asked when the entry is
     * tapped.
     */
    public List<Object> list;
}

package com.galnera.module.news;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.NewestMoment;
import com.galnera.module.moment.info.Moment;

import java.util.List;

/**
 * Parsed body of the newer moment request: a list of NewestMoment entries plus one Moment in
 * moment_live.
 */
public class NewsMomentInfo extends BaseModel {
    public List<NewestMoment> moment;
    public Moment moment_live;
}

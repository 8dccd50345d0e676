/*
 * Carries three ints given to its constructor (adapter position, refer and id) as public fields.
 */
package com.galnera.component.event.subevent;

import com.galnera.component.net.model.BaseModel;

public class ExposureEvent extends BaseModel {
    public int adapterPosition;
    public int refer;
    public int id;

    public ExposureEvent(int adapterPosition, int refer, int id) {
        this.adapterPosition = adapterPosition;
        this.refer = refer;
        this.id = id;
    }
}

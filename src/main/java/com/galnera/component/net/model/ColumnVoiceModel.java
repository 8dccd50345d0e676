/*
 * Wraps a list of ColumnVoice entries under the datalist field.
 */
package com.galnera.component.net.model;

import java.util.List;

public class ColumnVoiceModel extends BaseModel {
    public List<ColumnVoice> datalist;
}

/*
 * Holds a list of integer amounts and, under the JSON key i_reader, an IReaderEntity.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.ireaderunion.entity.IReaderEntity;

import java.util.List;

public class CoinInfo extends BaseModel {
    public List<Integer> money;

    @SerializedName("i_reader")
    public IReaderEntity mIReaderEntity;
}

/*
 * Wraps the column list returned under datalist and finds a column's position in it.
 */
package com.galnera.component.fmaudio.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class AudioColumnList extends BaseModel {

    public List<AudioColumn> datalist;

    /**
     * Returns the first index whose column id matches, skipping null slots, or -1. For [null,
     * column 7] and id 7 the result is 1.
     */
    public int getIndexOfColumnId( int topColumnId ) {
        if ( ObjectUtils.isEmpty( datalist ) ) {
            return -1;
        }

        for ( int i = 0; i < datalist.size(); i++ ) {
            AudioColumn audioColumn = datalist.get( i );
            if ( audioColumn == null ) {
                continue;
            }

            if ( audioColumn.audioColumnId == topColumnId ) {
                return i;
            }
        }
        return -1;
    }
}

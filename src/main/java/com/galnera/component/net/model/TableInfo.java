/*
 * Carries a time, table id, lecturer name and theme as public fields.
 */
package com.galnera.component.net.model;

public class TableInfo extends BaseModel {

    public String  time;
    public String  table_id;
    public String  lecturer_name;
    public String theme;
}

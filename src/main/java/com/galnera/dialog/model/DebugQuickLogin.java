package com.galnera.dialog.model;

import com.galnera.component.net.model.BaseModel;

/**
 * A test account offered by the debug quick-login list: its login name and password, a note shown
 * under it, and whether it is the one picked.
 */
public class DebugQuickLogin extends BaseModel {

    public String username;
    public String password;
    public String description;
    /**
     * False by default, so a new entry starts unpicked.
     */
    public boolean isSelect;
}

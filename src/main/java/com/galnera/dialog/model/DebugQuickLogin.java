package com.galnera.dialog.model;

import java.io.Serializable;

/**
 * A test account kept for the debug quick-login picker: its login name and password, a line that
 * says what the account is for, and whether it is picked in the list.
 */
public class DebugQuickLogin implements Serializable {
    public String username;
    public String password;
    public String description;
    public boolean isSelect;
}

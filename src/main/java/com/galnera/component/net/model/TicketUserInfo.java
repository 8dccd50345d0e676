/*
 * Holds a ticket buyer's contact, company and invoice details plus integer role flags, with no
 * logic of its own.
 */
package com.galnera.component.net.model;

public class TicketUserInfo extends BaseModel{
    public String name;
    public String mobile;
    public String email;
    public String weixin;
    public String company;
    public String position;
    public String profession;
    public String invoice;
    public String credit_code;
    public int author_level;
    public int is_talent;
    public int is_team;
    public int is_author;
}

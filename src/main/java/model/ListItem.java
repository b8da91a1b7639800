package model;

/**
 * One choice of a ListDialog: its text ("key - value"), state ("0" greys it out and makes it
 * unclickable), the value sent when it is chosen, and its selected and checked marks.
 */
public final class ListItem {
    public String text;
    public String state = "1";
    public String value;
    public Boolean selected = Boolean.FALSE;
    public Boolean checked = Boolean.FALSE;
}

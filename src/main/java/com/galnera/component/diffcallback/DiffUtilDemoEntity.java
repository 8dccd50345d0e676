package com.galnera.component.diffcallback;

/**
 * One row of the list DiffDemoCallback compares: an id and what the row shows.
 */
public class DiffUtilDemoEntity {

    /**
     * The id tells rows apart. The other fields are only what the row shows.
     */
    private final int id;
    private final String title;
    private final String content;
    private final String date;

    /**
     * Every field is final, so a changed row has to be a new entity.
     */
    public DiffUtilDemoEntity(int id, String title, String content, String date) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}

/*
 * Plain data holder for a feedback category with two integer values and two strings, filled and
 * read only through its getters and setters.
 */
package com.weltezo.app.module.mine.http.bean;

public class FeedbackCategoryBean {
    /**
     * Held as int rather than boolean, so callers compare against numbers; an instance that was
     * never set reads as 0.
     */
    private int appIsShow;
    private int chooseUser;
    private String content;
    private String type;

    public int getAppIsShow() {
        return appIsShow;
    }

    public int getChooseUser() {
        return chooseUser;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setAppIsShow(int appIsShow) {
        this.appIsShow = appIsShow;
    }

    public void setChooseUser(int chooseUser) {
        this.chooseUser = chooseUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}

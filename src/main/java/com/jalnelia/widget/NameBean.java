package com.jalnelia.widget;

/**
 * One row's section name, fed to SectionDecoration in the same order as the list's rows.
 */
public class NameBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

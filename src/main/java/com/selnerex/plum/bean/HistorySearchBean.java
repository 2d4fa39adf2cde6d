package com.selnerex.plum.bean;

/**
 * Entity of one mall search word, stored by UserDBManager through HistorySearchBeanDao and shown
 * in the mall search history.
 */
public class HistorySearchBean {
    /**
     * Boxed Long, so null means the row has no id yet.
     */
    private Long id;
    /**
     * Nothing here trims or checks the word before it is stored.
     */
    private String name;

    /**
     * Takes the id as given. Pass null for a word that has no row yet.
     */
    public HistorySearchBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves both id and name null.
     */
    public HistorySearchBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

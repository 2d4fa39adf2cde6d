package com.selnerex.plum.bean.db;

/**
 * Entity of one text typed into the shop-claim search, stored by SearchDBManager through
 * SearchHistoryBeanDao.
 */
public class SearchHistoryBean {
    /**
     * Boxed Long, so null means the row has no id yet.
     */
    private Long id;
    private String content;

    /**
     * Passing null as id gives an entity that has no id yet.
     */
    public SearchHistoryBean(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    /**
     * No-arg constructor for an empty entity whose fields are set afterwards.
     */
    public SearchHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

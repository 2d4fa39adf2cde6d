/*
 * Pairs a goods id with one nested ComBean that holds the review text, the score as text and a
 * list of image addresses; the outer bean only stores and returns these references as given.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Review of one goods item as posted in JSON: the goods id and the review (text, score, images).
 */
public class CommentPostBean {
    private String goodId;
    private ComBean comBean;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public ComBean getComBean() {
        return comBean;
    }

    public void setComBean(ComBean comBean) {
        this.comBean = comBean;
    }

    /**
     * ComBean is a non-static inner class, so each instance needs an enclosing CommentPostBean and
     * is created as outer.new ComBean().
     */
    public class ComBean {
        private String comment;
        /**
         * Held as text; nothing here parses it or checks its range.
         */
        private String score;
        private List<String> evaluate_image;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<String> getEvaluate_image() {
            return evaluate_image;
        }

        public void setEvaluate_image(List<String> evaluate_image) {
            this.evaluate_image = evaluate_image;
        }
    }
}

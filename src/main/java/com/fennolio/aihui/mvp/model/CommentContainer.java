/*
 * One page of comments: comment holds the entries and pager the paging data. Each is left null
 * when the JSON lacks it.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

//课程评价
public class CommentContainer implements Model {

    private List<CommentList> comment;
    private Pager pager;

    public List<CommentList> getComment() {
        return comment;
    }

    public void setComment(List<CommentList> comment) {
        this.comment = comment;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}

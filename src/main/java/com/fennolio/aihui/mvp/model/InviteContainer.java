/*
 * Carries one page of UserRecommend entries with its Pager under invite_list, plus a max_level int
 * at the top level beside it.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

public class InviteContainer implements Model {

    private InviteListContainer invite_list;
    /**
     * Primitive int, so it reads 0 rather than null when the payload omits it, and a missing value
     * cannot be told apart from a real 0.
     */
    private int max_level;

    public int getMax_level() {
        return max_level;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public InviteListContainer getInvite_list() {
        return invite_list;
    }

    public void setInvite_list(InviteListContainer invite_list) {
        this.invite_list = invite_list;
    }

    /**
     * Static nested, so unlike the non-static list containers in CollectCourseContainer or
     * LecturerContainer it can be built without an InviteContainer instance.
     */
    public static class InviteListContainer implements Model {
        private List<UserRecommend> invite;
        private Pager pager;

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }

        public List<UserRecommend> getInvite() {
            return invite;
        }

        public void setInvite(List<UserRecommend> invite) {
            this.invite = invite;
        }
    }
}

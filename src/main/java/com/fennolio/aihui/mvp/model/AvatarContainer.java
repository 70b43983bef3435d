/*
 * Response wrapper for an avatar upload. Gson maps the nested avatar object into Avatar; avatar is
 * null when that key is absent, so check it before reading the id.
 */
package com.fennolio.aihui.mvp.model;

//上传头像
public class AvatarContainer implements Model {

    private Avatar avatar;

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public static class Avatar implements Model {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

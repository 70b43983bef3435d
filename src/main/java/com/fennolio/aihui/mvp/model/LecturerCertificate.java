/*
 * Holds a goto string and a LecCer whose only field is a url String.
 */
package com.fennolio.aihui.mvp.model;

import com.google.gson.annotations.SerializedName;

//电子证书
public class LecturerCertificate implements Model {

    /**
     * goto is a Java keyword, so Gson's SerializedName maps that JSON key onto gotoStr.
     */
    @SerializedName("goto")
    private String gotoStr;
    private LecCer certificate;

    public String getGotoStr() {
        return gotoStr;
    }

    public void setGotoStr(String gotoStr) {
        this.gotoStr = gotoStr;
    }

    public LecCer getCertificate() {
        return certificate;
    }

    public void setCertificate(LecCer certificate) {
        this.certificate = certificate;
    }

    /**
     * Non-static inner class: every LecCer holds a hidden reference to an enclosing
     * LecturerCertificate and can only be created through one.
     */
    public class LecCer implements Model {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

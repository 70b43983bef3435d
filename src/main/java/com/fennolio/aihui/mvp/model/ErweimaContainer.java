/*
 * Holds two independent nested objects: erweima with only a url, and erweima_share with logo, url
 * and text. Gson fills each only when its key is present, so either one can be null on its own.
 */
package com.fennolio.aihui.mvp.model;

//推荐二维码
public class ErweimaContainer implements Model {

    private Erweima erweima;
    /**
     * The JSON key is erweima_share with an underscore, and Gson matches it to this field name
     * exactly.
     */
    private ErweimaShare erweima_share;

    public Erweima getErweima() {
        return erweima;
    }

    public void setErweima(Erweima erweima) {
        this.erweima = erweima;
    }

    public ErweimaShare getErweima_share() {
        return erweima_share;
    }

    public void setErweima_share(ErweimaShare erweima_share) {
        this.erweima_share = erweima_share;
    }

    public static class Erweima implements Model {
        /**
         * Erweima.url and ErweimaShare.url are separate fields; the same key name under different
         * parent objects lands in different classes.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * All three strings default to null when absent, so share code must handle a partial object.
     */
    public static class ErweimaShare implements Model {
        private String logo;
        private String url;
        private String text;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

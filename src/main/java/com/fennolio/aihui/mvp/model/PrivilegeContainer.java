/*
 * Holds seven Privilege entries, each set and read on its own. None is derived from another, and
 * any entry the data omits stays null. CreditDetail carries this container as its privilege field,
 * so callers reach an entry as getPrivilege() followed by the entry's getter.
 */
package com.fennolio.aihui.mvp.model;

public class PrivilegeContainer implements Model {

    /**
     * The field name is the key a name-based mapper matches. Renaming it without adding a
     * SerializedName annotation stops it being filled, and getEnrill then returns null.
     */
    private Privilege enrill;
    private Privilege referralrewards;
    private Privilege exclusivetitle;
    private Privilege lecturercertificate;
    private Privilege exclusivecourse;
    /**
     * scoreformoney and moneyforscore share their names with the description fields of
     * GlobalConfig.OauthEntry, but no code ties the two together.
     */
    private Privilege scoreformoney;
    private Privilege moneyforscore;

    public Privilege getEnrill() {
        return enrill;
    }

    public void setEnrill(Privilege enrill) {
        this.enrill = enrill;
    }

    public Privilege getReferralrewards() {
        return referralrewards;
    }

    public void setReferralrewards(Privilege referralrewards) {
        this.referralrewards = referralrewards;
    }

    public Privilege getExclusivetitle() {
        return exclusivetitle;
    }

    public void setExclusivetitle(Privilege exclusivetitle) {
        this.exclusivetitle = exclusivetitle;
    }

    public Privilege getLecturercertificate() {
        return lecturercertificate;
    }

    public void setLecturercertificate(Privilege lecturercertificate) {
        this.lecturercertificate = lecturercertificate;
    }

    public Privilege getExclusivecourse() {
        return exclusivecourse;
    }

    public void setExclusivecourse(Privilege exclusivecourse) {
        this.exclusivecourse = exclusivecourse;
    }

    public Privilege getScoreformoney() {
        return scoreformoney;
    }

    public void setScoreformoney(Privilege scoreformoney) {
        this.scoreformoney = scoreformoney;
    }

    public Privilege getMoneyforscore() {
        return moneyforscore;
    }

    public void setMoneyforscore(Privilege moneyforscore) {
        this.moneyforscore = moneyforscore;
    }
}

/*
 * Realm-stored form of the customer profile, holding the same twenty-one string fields as
 * Customer, including accessToken, without JSON annotations. Each field has a getter and setter
 * pair. On a managed object Realm works through these accessors, so code should not touch the
 * fields directly. Values keep the string form the server sent.
 */
package com.dornelor.data.model.authorisation.profile.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCustomer extends RealmObject {

    /**
     * Realm keeps at most one RealmCustomer per id. On a managed object this key can't be changed,
     * and setId then throws.
     */
    @PrimaryKey
    private String id;
    private String companyId;
    private String name;
    private String surname;
    private String patronymic;
    private String sex;
    private String birthdate;
    private String email;
    private String photo;
    private String bonuses;
    private String refId;
    private String refCode;
    /**
     * Kept as the server's string, not a boolean.
     */
    private String banned;
    private String banReason;
    private String banEnding;
    private String vk;
    private String fb;
    private String instagram;
    private String created;
    private String modified;
    /**
     * Matches Customer's only unannotated field; storing it here keeps the token with the saved
     * profile.
     */
    private String accessToken;

    /**
     * On a managed object, getters read live data and must run on the thread of the Realm instance
     * that produced the object.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBonuses() {
        return bonuses;
    }

    public void setBonuses(String bonuses) {
        this.bonuses = bonuses;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getBanned() {
        return banned;
    }

    public void setBanned(String banned) {
        this.banned = banned;
    }

    public String getBanReason() {
        return banReason;
    }

    public void setBanReason(String banReason) {
        this.banReason = banReason;
    }

    public String getBanEnding() {
        return banEnding;
    }

    public void setBanEnding(String banEnding) {
        this.banEnding = banEnding;
    }

    public String getVk() {
        return vk;
    }

    public void setVk(String vk) {
        this.vk = vk;
    }

    public String getFb() {
        return fb;
    }

    public void setFb(String fb) {
        this.fb = fb;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * A plain setter. On a managed object it must run inside a Realm write transaction, as must
     * every setter in this class.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

/*
 * Holds a contact's name and mobile number and renders them as a JSON-style object string.
 */
package com.cyvadex.stalk.mvp.http.entity;

public class PhoneDto {
    private String name;
    private String mobile ;

    public PhoneDto() {
    }

    public PhoneDto(String name, String telPhone) {
        this.name = name;
        // Spaces are stripped only here, so "138 0000 0000" becomes "13800000000", while
        // setTelPhone stores its argument unchanged; a null telPhone throws NullPointerException.
        this.mobile = telPhone.replace(" ", "");
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelPhone(String telPhone) {
        this.mobile = telPhone;
    }

    @Override
    public String toString() {
        // Fields are concatenated as they are, so a null field appears as "null" inside quotes.
        return "{" +
                "\"name\":\"" + name + '\"' +
                ", \"mobile\":\"" + mobile + '\"' +
                '}';
    }
}

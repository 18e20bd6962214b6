package com.cyvadex.stalk.mvp.http.entity;

/**
 * Sign-in result: the token pair the requests are signed with and the IM user sig.
 */
public class RegisterBean {

    private String access_token;
    private String token_type;
    private String sig;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getSig() {
        return sig;
    }
}

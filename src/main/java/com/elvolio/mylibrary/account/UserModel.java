package com.elvolio.mylibrary.account;

/**
 * The signed-in session: the member id, token and nickname the login answer carries.
 */
public class UserModel {

    private String member_id;
    private String token;
    private String nickName;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

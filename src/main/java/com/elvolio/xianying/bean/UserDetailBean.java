package com.elvolio.xianying.bean;

import java.io.Serializable;

/**
 * Java, because Kotlin callers use both the property and the getter forms.
 */
public class UserDetailBean implements Serializable {
    private User user;
    private UserInfo user_info;

    public User getUser() {
        return user;
    }

    public UserInfo getUser_info() {
        return user_info;
    }
}

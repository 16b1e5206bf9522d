package com.elvolio.xianying.bean;

import java.io.Serializable;

/**
 * Result of a red-packet ad. message is not in the data: the client copies the envelope's msg into
 * it. Java, because Kotlin callers use both the property and the getter forms.
 */
public class DramaAdFinishBean implements Serializable {
    private User user;
    private int is_pure;
    private String message;

    public User getUser() {
        return user;
    }

    public int is_pure() {
        return is_pure;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

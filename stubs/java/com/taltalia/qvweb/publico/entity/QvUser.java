/*
 * Holds a user's fields as plain fields with getters and setters and no checks; getNick and
 * getNickName return the same field, and the token is set only through setToken.
 */
package com.taltalia.qvweb.publico.entity;

/**
 * Stand-in for the web library's user: the account that logs in to the cloud and what the cloud
 * knows of it.
 */
public class QvUser {
    private String id;
    private String account;
    private String pwd;
    private int type;
    private String email;
    private String nickName;
    private String authCode;
    private String mobile;
    private String token;

    public QvUser() {
    }

    public QvUser(String id, String pwd, int type, String email, String nickName, String authCode,
                  String account, String mobile) {
        this.id = id;
        this.pwd = pwd;
        this.type = type;
        this.email = email;
        this.nickName = nickName;
        this.authCode = authCode;
        this.account = account;
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public String getNick() {
        return nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * The logged-in client's id and contact phone. Serializable, so it can travel as an Intent or
 * Bundle extra.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

/**
 * 登录后的客户信息
 */
public class ClientDTO implements Serializable {

    private Integer clientId;
    private String linkPhone;

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }
}

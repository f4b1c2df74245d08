/*
 * One stored user name with its row id, mapped by InsUserDetailDao to table INS_USER_DETAIL. The
 * id stays null until the row is inserted, when the DAO writes the new row id back.
 */
package com.obtetro.likeinstagram.databaseAPI;

/**
 * A user name that was loaded before, as greenDAO stores it.
 */
public class InsUserDetail {

    private Long id;
    private String userName;

    public InsUserDetail(Long id, String userName) {
        this.id = id;
        this.userName = userName;
    }

    public InsUserDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

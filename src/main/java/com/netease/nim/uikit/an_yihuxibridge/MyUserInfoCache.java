package com.netease.nim.uikit.an_yihuxibridge;

import com.netease.nim.uikit.NimUIKit;

import java.util.HashMap;
import java.util.Map;

/**
 * The profiles of the accounts on this device, by account. myinfo is the active account's.
 */
public class MyUserInfoCache {
    private static final MyUserInfoCache instance = new MyUserInfoCache();
    public static UserInfo myinfo = new UserInfo();
    private final Map<String, UserInfo> infos = new HashMap<>();

    public static MyUserInfoCache getInstance() {
        return instance;
    }

    /**
     * Never null: an account not seen yet gets an empty profile.
     */
    public UserInfo getUserInfo(String account) {
        UserInfo info = infos.get(account);
        if (info == null) {
            info = new UserInfo();
            info.account = account;
            setUserInfo(info);
        }
        return info;
    }

    public void setUserInfo(UserInfo info) {
        infos.put(info.account, info);
        if (info.account != null && info.account.equals(NimUIKit.getAccount())) {
            myinfo = info;
        }
    }

    /**
     * The nickname of the active account.
     */
    public String getFamilyNickname() {
        return getUserInfo(NimUIKit.getAccount()).nickname;
    }

    public static class UserInfo {
        public String account;
        public String nickname;
        public String phone;
        public String idcard;
        public String sex;
        public String birth;
        public String address;
        public String high;
        public String weight;
        public String shengli;
        public String avatar;
        /**
         * The relation of this account to the main account.
         */
        public String familyName;
    }
}

/*
 * Stand-in for the chat kit's NimUIKit (a chat and sign-in service that can't be had here). It
 * holds the account and token that a sign-in leaves, and signs nobody in by itself; a chat
 * session asked for is only logged.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.util.Log;

public class NimUIKit {
    public static String token;
    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static void startP2PSession(Context context, String account) {
        Log.i("NimUIKit", "startP2PSession " + account);
    }
}

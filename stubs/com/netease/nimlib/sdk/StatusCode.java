// Stand-in for the chat SDK's online status codes: the two kicks that the module tells apart, and a
// plain login.
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * Only three of the SDK's status values are here, so a status such as NET_BROKEN cannot be
     * delivered.
     */
    LOGINED,
    KICKOUT,
    KICK_BY_OTHER_CLIENT
}

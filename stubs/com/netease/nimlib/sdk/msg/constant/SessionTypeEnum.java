// Stand-in for the chat SDK's session types; the module names the type only.
package com.netease.nimlib.sdk.msg.constant;

/**
 * This enum has no constants, unlike the SDK's enum, which has P2P and Team among others.
 */
public enum SessionTypeEnum {
}

// Stand-in for the RTC engine's video view; the module only keeps views per account.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoView {
}

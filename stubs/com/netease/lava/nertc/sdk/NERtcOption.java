// Stand-in for the RTC engine's init options; the module passes none.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}

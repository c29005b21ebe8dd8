// Stand-in for the chat SDK's TeamMember; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.team.model;

public class TeamMember {
}

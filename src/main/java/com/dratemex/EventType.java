/*
 * The codes run from 1 to 12 with no gaps, in the order of the flows: init, login, account switch,
 * payment, logout, then video playback.
 */
package com.dratemex;

/**
 * The "ret" codes SdkPlatform sends to JS, one for each result.
 */
public class EventType {
	public static final int InitSdkSuccess = 1;
	public static final int InitSdkFail = 2;
	public static final int LoginSuccess = 3;
	public static final int LoginFail = 4;
	public static final int LoginCancel = 5;
	public static final int SwitchAccountSuccess = 6;
	public static final int PaySuccess = 7;
	public static final int PayCancel = 8;
	public static final int LogoutSuccess = 9;
	public static final int PlayVideoSuccess = 10;
	public static final int PlayVideoSkip = 11;
	public static final int PlayVideoFail = 12;
}

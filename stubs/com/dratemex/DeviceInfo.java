// Stand-in for the game engine's JS runtime: prints each call it would hand to the engine.
package com.dratemex;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfo {
	/** The last calls handed to JS, as printed: function(json), oldest first. */
	public static final List<String> CALLS = new ArrayList<>();

	public static void runJavaScriptFunc(String function, String json) {
		String call = function + "(" + json + ")";
		System.out.println("JS <- " + call);
		synchronized (CALLS) {
			CALLS.add(call);
			if (CALLS.size() > 20) {
				CALLS.remove(0);
			}
		}
	}
}

// Stand-in for the channel platform SDK, which no registry serves: only the members this project calls.
package com.duoku.platform.single.callback;

/** Receives each platform answer as a JSON string. */
public interface IDKSDKCallBack {
    void onResponse(String paramString);
}

// Stand-in for the channel platform SDK, which no registry serves: only the members this project calls.
package com.duoku.platform.single;

public class DKPlatformSettings {

    public enum SdkMode {
        SDK_PAY
    }
}
